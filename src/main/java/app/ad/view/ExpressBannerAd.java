/*
 * Wraps an SDK express banner. load connects the SDK's interaction callbacks to listener, attaches
 * a dislike dialog when filter words exist, and then requests a render; a successful render sets
 * rendered and reports onReady(true). show places the SDK's view into the inherited config's
 * container. Choosing a dislike reason removes that view and reports onAdClosed, and destroy
 * releases the SDK ad.
 */
package app.ad.view;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.config.AdConfig;
import app.ad.config.AdConfig2;
import app.ad.core.AdResult;
import app.ad.info.AdInfo;
import app.ad.listener.AdListener;
import app.widget.DislikeDialog;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class ExpressBannerAd extends AdResult<TTNativeExpressAd> {

    /**
     * Set only by onRenderSuccess. Once it is true, a repeated load reports onReady(true) at once,
     * before render is requested again.
     */
    public boolean rendered;//渲染成功标记

    public ExpressBannerAd(@NonNull TTNativeExpressAd ad, @NonNull AdConfig config, @NonNull AdInfo data) {
        super(ad, config,data);
    }

    @Override
    public void show(Activity activity) {
        View view = getView();
        // A view that already has a parent is skipped, because Android's addView throws
        // IllegalStateException for a child attached elsewhere; this also keeps a repeated show
        // from adding the banner twice.
        if (view != null && view.getParent() == null){
            if (config != null && config.container != null){
                config.container.addView(view);
            }
        }
    }

    @Override
    public void load(@NonNull Activity activity, @Nullable AdConfig2 config, @Nullable AdListener adListener) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    listener.onAdClicked();
                }

                @Override
                public void onAdShow(View view, int type) {
                    listener.onAdShow();
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    listener.onAdError();
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    rendered = true;
                    listener.onReady(true);
                }
            });
            DislikeInfo dislikeInfo = ad.getDislikeInfo();

            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                DislikeDialog dislikeDialog = new DislikeDialog(activity, dislikeInfo.getFilterWords());
                dislikeDialog.listener = new DislikeDialog.OnDislikeListener() {
                    @Override
                    public void onSelected(FilterWord filterWord) {
                        // Here config is the AdConfig2 parameter of load, which shadows the
                        // inherited field, so the banner is removed from that container; when it
                        // is null, onAdClosed is still reported.
                        if (config != null && config.container != null){
                            config.container.removeView(ExpressBannerAd.this.getView());
                        }
                        listener.onAdClosed();
                    }
                };
                ad.setDislikeDialog(dislikeDialog);
            }
            if (rendered){
                listener.onReady(true);
            }
            ad.render();
    }

    @Nullable
    @Override
    public View getView() {
        return ad != null ? ad.getExpressAdView() : null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void destroy() {
        if (ad != null){
            ad.destroy();
        }
    }
}
