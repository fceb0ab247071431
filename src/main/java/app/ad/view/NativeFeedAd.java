/*
 * Builds a self-rendered feed ad from SDK data inside an inflated layout. initViews creates the
 * four view fields together on first use. load fills them with the ad's cover image, title,
 * description and logo and registers the container with the SDK. show adds that container to the
 * inherited config's container when it has no parent, and clicks and impressions reported by the
 * SDK are forwarded to listener.
 */
package app.ad.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.config.AdConfig;
import app.ad.config.AdConfig2;
import app.ad.core.AdResult;
import app.ad.info.AdInfo;
import app.ad.listener.AdListener;
import app.gamelist.GameSdkUtils;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;

import java.util.ArrayList;
import java.util.List;

import sdk.util.AppContext;

/**
 * 信息流调用
 */
public class NativeFeedAd extends AdResult<TTFeedAd> {
    public ViewGroup container;
    public ImageView coverImage;

    public ImageView logoImage;
    public TextView descText;
    public TextView titleText;

    public NativeFeedAd(@NonNull TTFeedAd ad, @NonNull AdConfig config, @NonNull AdInfo data) {
        super(ad, config, data);
    }

    @Override
    public void show(Activity activity) {
        View view = getView();
        if (view != null && view.getParent() == null){

            if (config != null && config.container != null){
                config.container.addView(view);
            }
        }

    }

    @Override
    public void load(@NonNull Activity activity, @Nullable AdConfig2 config, @Nullable AdListener adListener) {
        initViews();

        // The cover is loaded only when the first image entry has a non-empty URL; with no images
        // or an empty URL the cover view is left untouched.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()
                && !TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
            GameSdkUtils.loadImage(AppContext.get(), ad.getImageList().get(0).getImageUrl(), coverImage);
        }
        descText.setText(ad.getDescription());
        titleText.setText(ad.getTitle());
        logoImage.setImageBitmap(ad.getAdLogo());

        // The same one-item list is passed as both the click views and the creative views, so a
        // tap on the cover can arrive through either callback; both report onAdClicked.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(coverImage);
        ad.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                listener.onAdClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                listener.onAdClicked();

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                listener.onAdShow();
            }

        });

    }

    @Nullable
    @Override
    public View getView() {
        initViews();
        return container;
    }

    public final void initViews() {
        // The null check on container makes inflation happen once, and the other views are looked
        // up in the same step, so all four are either null or set together.
        if (container == null) {
            container = (ViewGroup) LayoutInflater.from(AppContext.get()).inflate(R.layout.cmgame_sdk_native_feed_ad_layout, null);
            coverImage = container.findViewById(R.id.cmgame_sdk_flow_ad_image);
            logoImage = container.findViewById(R.id.cmgame_sdk_ad_logo);
            descText = container.findViewById(R.id.cmgame_sdk_ad_desc);
            titleText = container.findViewById(R.id.cmgame_sdk_ad_title);
        }
    }

}
