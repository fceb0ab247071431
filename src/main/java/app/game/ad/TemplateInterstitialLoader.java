/*
 * Loads one template interstitial for an H5 game activity through a GameLoader chain. It binds the
 * first result and shows that ad when binding reports success. When the ad closes, the activity
 * gets fullscreen flags if it is still alive, and is then finished through ActivityHelper.
 */
package app.game.ad;

import android.app.Activity;
import android.view.WindowManager;

import app.ads.callback.AdCloseListener;
import app.ads.callback.AdLoadListener;
import app.ads.config.AdRequestConfig;
import app.ads.result.AdResult;

import com.cmcm.cmgame.activity.BaseH5GameActivity;

import game.loader.GameLoader;

import java.util.List;

import sdk.util.ActivityHelper;

public class TemplateInterstitialLoader {

    public BaseH5GameActivity activity;
    public AdResult<?> ad;

    public TemplateInterstitialLoader(BaseH5GameActivity activity) {
        this.activity = activity;
    }

    public void load(String adId) {
        // The same config object carries the code id into the load and into the later bindAd call.
        final AdRequestConfig config = AdRequestConfig.getInstance().config;
        config.codeId = adId;
        new GameLoader("游戏加载模板插屏", activity, config, new AdLoadListener() {
            @Override
            public void onAdLoaded(List<AdResult<?>> adResults) {
                // Nothing is bound when the activity is gone or no ad arrived. Only the first
                // result is used, and any others are ignored.
                if(activity== null || adResults==null||adResults.isEmpty()){
                    return;
                }
                ad = adResults.get(0);
                ad.bindAd(activity, config, new AdCloseListener() {

                    @Override
                    public void onAdShown(boolean success) {
                        if (success && activity != null && ad != null) {
                            // Showing requires a bound ad. An unbound one throws here instead of
                            // being shown.
                            if (!ad.isBound) {
                                throw new IllegalStateException("call bindAd(……) first");
                            }
                            ad.show(activity);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        final Activity target = activity;
                        if (target != null) {
                            // Flags are only set on a window whose activity is not finishing, but
                            // the activity is finished in both cases.
                            if (!target.isFinishing()) {
                                target.getWindow().
                                        setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            }
                            ActivityHelper.finish(activity);
                        }
                    }

                });
            }
        }).buildChain();
    }
}
