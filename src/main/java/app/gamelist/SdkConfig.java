/*
 * Holds the SDK configuration as Gson maps it from JSON, with each field's annotation naming its
 * key. Because Gson uses the implicit no-arg constructor, field initializers supply the defaults
 * kept when a key is absent. TtAdIds and GdtAdIds hold ad ids under tt_info and gdt_info. The two
 * setters return this so calls can chain.
 */
package app.gamelist;

import com.google.gson.annotations.SerializedName;

public class SdkConfig {

    @SerializedName("appid")
    public String appId = "";
    @SerializedName("apphost")
    public String appHost = "";
    /**
     * The value= form reads the same single key as the plain annotations.
     */
    @SerializedName(value = "defaultGameList")
    public boolean defaultGameList = true;
    //退出游戏二次确认开关，默认打开
    @SerializedName("quitGameConfirmFlag")
    public boolean quitGameConfirmFlag = true;
    //游戏退出二次确认时，若开启推荐，是否展示
    @SerializedName("quitGameConfirmRecommand")
    public boolean quitGameConfirmRecommand = true;
    /**
     * Defaults to an empty string rather than null.
     */
    @SerializedName("quitGameConfirmTip")
    public String quitGameConfirmTip = "";
    //今日头条的广告ID
    @SerializedName("tt_info")
    public TtAdIds ttAdIds = new TtAdIds();
    //腾讯广点通广告ID
    @SerializedName("gdt_info")
    public GdtAdIds gdtAdIds = new GdtAdIds();
    //开关和广告概率
    @SerializedName("mute")
    public boolean mute = false;
    @SerializedName("screenOn")
    public boolean screenOn = false;
    //是否显示VIP入口
    @SerializedName("showVip")
    public boolean showVip = false;
    //激励视频播放概率
    @SerializedName("rv_ad_p")
    public int rewardAdProbability = -1;
    //banner播放概率
    @SerializedName("bn_ad_p")
    public int bannerAdProbability = -1;
    //插屏展示概率
    @SerializedName("exi_ad_p")
    public int interstitialAdProbability = -1;
    /**
     * The JSON key showBaoQuLogo maps to showBrandLogo. Renaming the field keeps the key, while
     * editing the annotation changes which key is read.
     */
    @SerializedName("showBaoQuLogo")
    public boolean showBrandLogo = true;
    //是否开启支付渠道
    @SerializedName("h5_pay")
    public boolean h5Pay = true;
    //是否显示game list tab
    @SerializedName("showGameMenu")
    public boolean showGameMenu = true;
    // 是否显示登录入口
    @SerializedName("show_login")
    public boolean showLogin = true;

    @SerializedName("firstPackageSwitch")
    public boolean firstPackageSwitch = true;
    @SerializedName("showSearch")
    public boolean showSearch = true;

    @SerializedName("showRewardChallenge")
    public boolean showRewardChallenge = true;

    /**
     * Has no initializer, so an absent key leaves false.
     */
    @SerializedName("enableMobileRecovery")
    public boolean enableMobileRecovery;

    /**
     * Null when the key is absent, unlike ttAdIds and gdtAdIds, which default to empty objects;
     * check it before reading.
     */
    @SerializedName("loadingAdProbability")
    public AdProbability loadingAdProbability;

    /**
     * An absent key leaves 0, unlike the three probability fields above, which default to -1, a
     * value no 0 to 100 percentage can equal.
     */
    @SerializedName("gameListAdProbability")
    public int gameListAdProbability;

    /**
     * Every id defaults to an empty string, so an absent key reads as empty rather than null.
     */
    public static final class TtAdIds {

        @SerializedName("reward_video_id")
        public String rewardVideoId = "";
        @SerializedName("inter_id")
        public String interId = "";
        @SerializedName("full_video_id")
        public String fullVideoId = "";
        @SerializedName("native_banner_id")
        public String nativeBannerId = "";
        @SerializedName("loading_native_id")
        public String loadingNativeId = "";
        @SerializedName("express_banner_id")
        public String expressBannerId = "";
        @SerializedName(value = "express_interaction_id")
        public String expressInteractionId = "";
        @SerializedName(value = "gamelist_express_interaction_id")
        public String gamelistExpressInteractionId = "";
        @SerializedName(value = "gamelist_feed_id")
        public String gamelistFeedId = "";

        @SerializedName(value = "gamelist_express_feed_id")
        public String gamelistExpressFeedId = "";

        @SerializedName(value = "gameload_exadid")
        public String gameLoadExadId = "";

        @SerializedName(value = "game_end_feed_ad_id")
        public String gameEndFeedAdId = "";

        @SerializedName(value = "game_end_express_feed_ad_id")
        public String gameEndExpressFeedAdId = "";


        /**
         * These bodies are empty. The same-named methods in GameSdkUtils call them, so those calls
         * change no state.
         */
        public void prepareAds() {

        }

        public void releaseAds() {

        }

        public void resetAds() {

        }
    }

    /**
     * Every id defaults to an empty string except gameListExpressFeedId.
     */
    public static final class GdtAdIds {

        @SerializedName("app_id")
        public String appId = "";
        @SerializedName("reward_video_id")
        public String rewardVideoId = "";
        @SerializedName("banner_id")
        public String bannerId = "";
        @SerializedName("inter_id")
        public String interId = "";
        @SerializedName("game_load_inter_id")
        public String gameLoadInterId = "";
        /**
         * Has no initializer, so it is null when the key is absent.
         */
        @SerializedName(value = "gameListExpressFeedId")
        public String gameListExpressFeedId;
    }

    /**
     * Stores the value as given, without a null check, and returns this for chaining.
     */
    public SdkConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public SdkConfig setAppHost(String appHost) {
        this.appHost = appHost;
        return this;
    }
}
