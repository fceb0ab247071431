/*
 * Requests one native feed ad from the ad SDK and hands it to the caller as an ad result whose
 * show step inflates the feed layout with the ad's title and description. The code id is the
 * info-flow feed id, or the template feed id when that is empty. The callback hears only a
 * successful load; on error nothing is called. The view exists only after show, and a tap on the
 * logo reports the ad as closed.
 */
package sdk.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.List;

import app.session.AdSdk;
import c.h.a.i.a.AdConfig2;
import c.h.a.i.b.AdCloseListener;
import c.h.a.i.e.AdResult;

/** Loads the game list's feed ad (the startup config's feed id) from the ad SDK: the native feed layout with the ad's title and a close tap. */
public class AdLoaderImpl implements AdLoader {

    public void load(final String id, final AdLoadCallback callback) {
        String feedId = AdSdk.appConfig.gameConfig.infoFlowFeedId;
        // Example: an empty info-flow id with a template id set loads the template slot; one ad is
        // requested.
        AdSlot slot = new AdSlot.Builder().setCodeId(TextUtils.isEmpty(feedId) ? AdSdk.appConfig.gameConfig.templateFeedId : feedId)
                .setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(AppContext.get()).loadNativeAd(slot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // No ad: the card stays collapsed.
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // The first ad of the list is cast to the feed-ad type and becomes the result's
                // ad.
                callback.onAdLoaded(new AdResult<TTFeedAd>((TTFeedAd) ads.get(0)) {
                    View view;

                    @Override
                    public void show(Activity activity, AdConfig2 config, final AdCloseListener listener) {
                        // Inflated against the container for its layout params but not attached;
                        // the caller adds the view it gets from getView.
                        view = LayoutInflater.from(activity).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, config.container, false);
                        ((TextView) view.findViewById(R.id.cmgame_sdk_ad_title)).setText(ad.getTitle());
                        ((TextView) view.findViewById(R.id.cmgame_sdk_ad_desc)).setText(ad.getDescription());
                        view.findViewById(R.id.cmgame_sdk_ad_logo).setOnClickListener(v -> listener.onAdClosed());
                    }

                    @Override
                    public View getView() {
                        // Null until show has run.
                        return view;
                    }
                });
            }
        });
    }
}
