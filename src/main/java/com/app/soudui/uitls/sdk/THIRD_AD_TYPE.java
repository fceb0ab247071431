/*
 * Holds string keys that name third-party ad, task and mini-game sources. The @Keep annotation
 * stops code shrinking from removing or renaming the class, so its constants stay reachable.
 */
package com.app.soudui.uitls.sdk;

import androidx.annotation.Keep;

@Keep
public class THIRD_AD_TYPE {

    public final static String XIAN_YU_TASK = "xian_yu_task";
    public final static String DY_AD_LIST = "dy_ad_list";
    public final static String DY_AD_DETAIL = "dy_ad_detail";
    public final static String DY_AD_MINE = "dy_ad_mine";
    public final static String MD_CPA_TASK = "md_cpa_task";
    public final static String MD_WECHAT_TASK = "md_wechat_task";
    public final static String XIAN_WAN_AD = "xian_wan_ad";
    public final static String BAO_QU_LITTLE_GAME = "bao_qu_little_game";
}
