/*
 * Wraps an SDK express interstitial. load connects its interaction callbacks to listener and
 * requests a render; a successful render sets rendered and reports onReady(true), while a failure
 * only sets a status and logs. show hands the activity to the SDK, which displays the ad itself,
 * so getView returns null and no container is used.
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
import app.log.LogUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * 插屏广告
 */
public class InteractionExpressAd extends AdResult<TTNativeExpressAd> {

    /**
     * Once true, a repeated load reports onReady(true) immediately, ahead of the new render
     * request.
     */
    public boolean rendered;//渲染成功标记

    public InteractionExpressAd(@NonNull TTNativeExpressAd ad, @NonNull AdConfig config, @NonNull AdInfo data) {
        super(ad, config, data);
    }


    @Override
    public void load(@NonNull Activity context, @Nullable AdConfig2 config, @Nullable AdListener adListener) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                listener.onAdClosed();
            }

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
                // A render failure never reaches listener here; it only records status 40 and logs
                // the SDK's code and msg under the gamesdk_AdResult tag.
                setStatus((byte) 40);
                StringBuilder sb = new StringBuilder();
                sb.append("TTInteractionAdResult onRenderFail , code : ");
                sb.append(code);
                sb.append(", msg : ");
                sb.append(msg);
                LogUtil.instance.print("gamesdk_AdResult", sb.toString());
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                rendered = true;
                listener.onReady(true);
            }
        });
        if (rendered){
            listener.onReady(true);
        }
        ad.render();

    }

    @Override
    public void show(Activity activity) {
        // Nothing is shown when no SDK ad is held.
        if (ad!=null){

            ad.showInteractionExpressAd(activity);
        }
    }

    @Nullable
    @Override
    public View getView() {
        return null;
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
