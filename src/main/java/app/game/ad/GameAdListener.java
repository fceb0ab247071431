/*
 * Callbacks passed to GameAdProvider.show that follow one ad from showing through click, skip,
 * reward, close or error.
 */
package app.game.ad;

public interface GameAdListener {

    /**
     * 游戏广告展示
     */void onAdShow();

    /**
     * 游戏广告完成
     */void onAdComplete();

    /**
     * 游戏广告关闭
     */void onAdClose();

    /**
     * 游戏广告点击
     */void onAdClick();

    /**
     * 游戏广告跳过
     */void onSkippedVideo();

    /**
     * 游戏广告激励发放
     */void onAdReward();

    /**
     * 游戏广告错误
     */void onAdError(String errorMsg);
}
