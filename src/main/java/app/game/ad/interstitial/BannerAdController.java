package app.game.ad.interstitial;

import android.app.Activity;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

/**
 * The banner side of a game's ads: the game and the containers that GameAdManager hands it.
 */
public class BannerAdController {
    public final Activity activity;
    public final GameInfo gameInfo;
    public final ViewGroup guideContainer;
    public final ViewGroup floatAdContainer;

    public BannerAdController(Activity activity, GameInfo gameInfo, ViewGroup guideContainer, ViewGroup floatAdContainer) {
        this.activity = activity;
        this.gameInfo = gameInfo;
        this.guideContainer = guideContainer;
        this.floatAdContainer = floatAdContainer;
    }
}
