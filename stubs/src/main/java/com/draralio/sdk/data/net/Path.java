// Stand-in for the video SDK's cloud paths (the strings are this stand-in's, served by stubs/server's VideoRoutes).
package com.draralio.sdk.data.net;

public enum Path {
    VIDEO_UGC_FEED("/ugc/feed"), VIDEO_FEED("/feed"), VIDEO_CP_INFO("/cp/info"), VIDEO_CP_VIDEO("/cp/videos"),
    VIDEO_DETAIL("/video/detail"), VIDEO_RELATE("/video/relate"), VIDEO_DETAIL_FEED("/video/detail_feed"),
    VIDEO_PLAY("/video/play"), MY_VIDEO("/my/videos"), DELETE_VIDEO("/my/delete"), FOLLOW_CP_LIST("/follow/cps"),
    FOLLOW_CP_VIDEO("/follow/videos"), GET_UGC_LIKE("/like/videos"), VIDEO_CHANNEL_LIST("/channels"),
    COMMU_USER_FOLLOW("/follow"), COMMU_USER_CHECK_FOLLOW("/follow/check"), LIKE_UGC_VIDEO("/like"),
    CHECK_UGC_LIKE("/like/check"), CP_HOT("/cp/hot"), VIDEO_CP_VIDEO_UPDATE("/cp/update"), VIDEO_SEARCH("/search");

    public final String path;

    Path(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
