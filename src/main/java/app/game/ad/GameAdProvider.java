/*
 * Contract for a game ad source that GameAdManager creates by reflection and then initializes with
 * the activity, game and two containers. load fetches an ad, isReady is meant to be checked before
 * show, and the remaining methods carry lifecycle events.
 */
package app.game.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public interface GameAdProvider {

    void init(Activity context, GameInfo gameInfo, ViewGroup adContainer, ViewGroup floatAdContainer);

    /**
     * 是否可以播放游戏广告
     *
     * @see #show(GameAdListener)
     */boolean isReady();

    /**
     * 展示广告，true为成功展示
     *
     * @param advertClickListener
     */boolean show(GameAdListener advertClickListener);

    /**
     * 判断是否正在播放广告
     *
     * @return
     */boolean isShowing();

    /**
     * 加载广告
     */void load();

    void onPause();

    void onResume();

    void onDestroy();

    void onStop();

}
