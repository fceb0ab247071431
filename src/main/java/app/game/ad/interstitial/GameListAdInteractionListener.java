/*
 * Forwards the express ad's callbacks to its owner as event codes: a show, a click and a render
 * failure each become a reportEvent call, and a render failure is also logged with its code and
 * message. A successful render reports nothing.
 */
package app.game.ad.interstitial;

import android.view.View;

import app.log.LogUtil;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Reports the game list interstitial's express ad events through its GameListInterstitialAd.
 */
public class GameListAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final GameListInterstitialAd owner;

    public GameListAdInteractionListener(GameListInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShow(View view, int type) {
        owner.reportEvent((byte) 1);
    }

    @Override
    public void onAdClicked(View view, int type) {
        owner.reportEvent((byte) 2);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        owner.reportEvent((byte) 40);
        LogUtil.AppLogger.info("gamesdk_GL_EI_AD", "express onRenderFail:" + code + ":" + msg);
    }
}
