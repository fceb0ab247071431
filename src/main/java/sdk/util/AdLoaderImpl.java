package sdk.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cmcm.cmgame.R;

import c.h.a.i.a.AdConfig2;
import c.h.a.i.b.AdCloseListener;
import c.h.a.i.e.AdResult;

/** Loads a feed ad for a card id: the native feed layout with the ad's title and a close tap. */
public class AdLoaderImpl implements AdLoader {

    public void load(final String id, final AdLoadCallback callback) {
        callback.onAdLoaded(new AdResult<String>(id) {
            View view;

            @Override
            public void show(Activity activity, AdConfig2 config, final AdCloseListener listener) {
                view = LayoutInflater.from(activity).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, config.container, false);
                ((TextView) view.findViewById(R.id.cmgame_sdk_ad_title)).setText(ad);
                view.findViewById(R.id.cmgame_sdk_ad_logo).setOnClickListener(v -> listener.onAdClosed());
            }

            @Override
            public View getView() {
                return view;
            }
        });
    }
}
