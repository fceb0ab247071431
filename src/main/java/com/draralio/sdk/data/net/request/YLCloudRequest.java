/*
 * Builds query-parameter maps for feed, video, CP, like and follow operations and sends each one
 * as a GET through YLCommonRequest.request, passing the caller's callback through unchanged so
 * results arrive there. The endpoint base for each call comes from Urls with a Path constant, so
 * backend addresses are chosen there rather than here. Input and login checks fail synchronously:
 * they call onError(0, "0", message) and return before any network call. Calls that need a user
 * read the token from the YLUser singleton at call time. A single shared instance is obtained
 * through instance().
 */
package com.draralio.sdk.data.net.request;

import android.text.TextUtils;

import com.draralio.sdk.common.net.BaseEntity;
import com.draralio.sdk.common.net.YLCommonRequest;
import com.draralio.sdk.common.util.FSLogcat;
import com.draralio.sdk.data.entity.ChannelList;
import com.draralio.sdk.data.entity.CpInfo;
import com.draralio.sdk.data.entity.CpIsFollowEntity;
import com.draralio.sdk.data.entity.CpListEntity;
import com.draralio.sdk.data.entity.FollowCpListEntity;
import com.draralio.sdk.data.entity.MediaDetail;
import com.draralio.sdk.data.entity.MediaList;
import com.draralio.sdk.data.entity.PlayUrlList;
import com.draralio.sdk.data.entity.UgcIsLike;
import com.draralio.sdk.data.net.Path;
import com.draralio.sdk.data.net.Urls;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.user.YLUser;

import java.util.HashMap;
import java.util.Map;

public class YLCloudRequest implements IYLDataRequest {
    /**
     * Log tag for the validation errors written through FSLogcat.
     */
    public final String TAG = "YL_DATA_REQUEST";

    /**
     * Volatile so that a thread reading it outside the lock in instance() sees a fully constructed
     * object.
     */
    public static volatile YLCloudRequest request;
    public static YLCloudRequest instance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // under the lock stops two threads that both saw null from each creating one.
        if (request == null) {
            synchronized (YLCloudRequest.class) {
                if (request == null) {
                    request = new YLCloudRequest();
                }
            }
        }
        return request;
    }

    @Override
    public void ugcFeed(int loadType, YLCallBack<MediaList> callBack) {
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as decimal strings, e.g. loadType 1 becomes "1".
        params.put("load_type", String.valueOf(loadType));

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_UGC_FEED), params, callBack);
    }

    @Override
    public void feedList(String channel_id, int loadType, YLCallBack<MediaList> callBack) {
        // TextUtils.isEmpty treats null and "" alike, so either one reaches onError with code 0
        // and no request is sent.
        if (TextUtils.isEmpty(channel_id)) {
            String msg = "channelId id \u4e0d\u80fd\u4e3a\u7a7a \uff01\uff01\uff01";
            FSLogcat.e(TAG, msg);
            callBack.onError(0, "0", msg);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("load_type", String.valueOf(loadType));
        params.put("channel_id", channel_id);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_FEED), params, callBack);
    }

    @Override
    public void cpInfo(String cpId, int source, YLCallBack<CpInfo> callBack) {
        // cpId is not checked here, unlike the channel and video ids in other methods, so a null
        // value goes into the map as it is.
        Map<String, String> params = new HashMap<>();
        params.put("cp_id", cpId);
        params.put("source", "" + source);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_CP_INFO), params, callBack);
    }

    @Override
    public void cpVideos(String cpId, int loadType, int source, int page, int size, YLCallBack<MediaList> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cp_id", cpId);
        // This endpoint uses the short keys sz and pg for size and page.
        params.put("sz", "" + size);
        params.put("pg", "" + page);
        params.put("source", "" + source);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_CP_VIDEO), params, callBack);
    }

    @Override
    public void videoDetail(String videoId, int source, YLCallBack<MediaDetail> callBack) {
        // The same text is logged and reported, so the callback receives exactly what the log
        // shows.
        if (TextUtils.isEmpty(videoId)) {
            FSLogcat.e(TAG, "videoId \u4e0d\u80fd\u4e3a\u7a7a \uff01\uff01\uff01");
            callBack.onError(0, "0", "videoId \u4e0d\u80fd\u4e3a\u7a7a \uff01\uff01\uff01");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        params.put("source", "" + source);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_DETAIL), params, callBack);
    }

    @Override
    public void getRelateVideos(String videoId, YLCallBack<MediaList> callBack) {
        if (TextUtils.isEmpty(videoId)) {
            String msg = "videoId \u4e0d\u80fd\u4e3a\u7a7a \uff01\uff01\uff01";
            FSLogcat.e(TAG, msg);
            callBack.onError(0, "0", msg);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);

        // Related videos come from the static base rather than the common base that most calls
        // use.
        YLCommonRequest.request.requestGet(Urls.getStaticUrl(Path.VIDEO_RELATE), params, callBack);
    }

    @Override
    public void getDetailFeed(String videoId, String cacheId, YLCallBack<MediaList> callBack) {
        if (TextUtils.isEmpty(videoId)) {
            String msg = "videoId \u4e0d\u80fd\u4e3a\u7a7a \uff01\uff01\uff01";
            FSLogcat.e(TAG, msg);
            callBack.onError(0, "0", msg);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        // cacheId doubles as the page number: null or empty becomes "0", and any other value is
        // sent unchanged, e.g. "3" gives pg=3.
        String pageNo = TextUtils.isEmpty(cacheId) ? "0" : cacheId;
        params.put("pg", pageNo);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_DETAIL_FEED), params, callBack);
    }

    @Override
    public void videoPlay(String videoId, int source, YLCallBack<PlayUrlList> callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("id", videoId);
        params.put("source", "" + source);

        // Playback addresses are the only request here served from the core base.
        YLCommonRequest.request.requestGet(Urls.getCoreUrl(Path.VIDEO_PLAY), params, callBack);
    }

    @Override
    public void myVideoList(int page, int size, YLCallBack<MediaList> callBack) {
        // Checked before the token is read, so a logged-out user gets onError and never reaches
        // getToken here.
        if (!YLUser.getInstance().isLogin()) {
            callBack.onError(0, "0", "\u8bf7\u5148\u767b\u9646");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The token is read on each call, so a login change takes effect on the next request.
        params.put("token", YLUser.getInstance().getToken());
        params.put("pg", "" + page);
        params.put("sz", "" + size);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.MY_VIDEO), params, callBack);
    }

    @Override
    public void deleteVideo(String videoId, YLCallBack<BaseEntity> callBack) {
        // Deleting also requires login; video_id is not checked for emptiness.
        if (!YLUser.getInstance().isLogin()) {
            callBack.onError(0, "0", "\u8bf7\u5148\u767b\u9646");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("token", YLUser.getInstance().getToken());

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.DELETE_VIDEO), params, callBack);
    }

    @Override
    public void getFollowCps(int page, int loadType, YLCallBack<FollowCpListEntity> callBack) {
        if (!YLUser.getInstance().isLogin()) {
            callBack.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", YLUser.getInstance().getToken());
        // action 2 with object_type 2 is the same pair that followCp and isFollowCp send;
        // getFollowVideo sends object_type 1 instead.
        params.put("action", "2");
        params.put("object_type", "2");
        params.put("page", page +"");
        params.put("size", loadType +"");
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.FOLLOW_CP_LIST), params, callBack);
    }

    @Override
    public void getFollowVideo(int page, int loadType, YLCallBack<MediaList> callBack) {
        if (!YLUser.getInstance().isLogin()) {
            callBack.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", YLUser.getInstance().getToken());
        params.put("action", "2");
        params.put("object_type", "1");
        params.put("page", page +"");
        params.put("size", loadType +"");
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.FOLLOW_CP_VIDEO), params, callBack);
    }

    /**
     * 获取Ugc点赞列表
     * @param page
     * @param size
     * @param callback
     */
    @Override
    public void getLikeVideo(int page, int size, YLCallBack<MediaList> callback) {
        if (!YLUser.getInstance().isLogin()) {
            callback.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("token", YLUser.getInstance().getToken());
        // Like-related calls send action 1 and object_type 1, matching likeVideo and isLikeVideo.
        params.put("action", "1");
        params.put("object_type", "1");
        params.put("page", page +"");
        params.put("size", size +"");
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.GET_UGC_LIKE), params, callback);
    }

    @Override
    public void getHotCps(int page, int loadType, YLCallBack<CpListEntity> callBack) {
        // Not supported by this backend: onError is reported at once, with the endpoint path
        // appended to the message so the caller can tell which call failed.
        callBack.onError(0, "0", new StringBuilder("cloud \u6682\u4e0d\u652f\u6301\u8be5\u63a5\u53e3:").append(Path.CP_HOT.getPath()).toString());
    }

    @Override
    public void getVideoUpdateByIDs(String videoIds, int filter, long cursor, int loadType, YLCallBack<MediaList> callBack) {
        // Same immediate onError as getHotCps; none of the arguments are inspected.
        callBack.onError(0, "0", new StringBuilder("cloud \u6682\u4e0d\u652f\u6301\u8be5\u63a5\u53e3:").append(Path.VIDEO_CP_VIDEO_UPDATE.getPath()).toString());
    }

    /**搜索视频接口*/
    @Override
    public void searchVideo(String keyword, int filter, String lastVid, int loadType, YLCallBack<MediaList> callBack) {
        // Also answered with an immediate onError that names the search path.
        callBack.onError(0, "0", new StringBuilder("cloud \u6682\u4e0d\u652f\u6301\u8be5\u63a5\u53e3:").append(Path.VIDEO_SEARCH.getPath()).toString());
    }

    @Override
    public void getSubFeed(int filter, int lastFeed, String lastVid, YLCallBack<MediaList> callBack) {
        Map<String, String> params = new HashMap<>();
        // Reuses the UGC feed endpoint with load_type fixed at "0", and lastFeed is sent as the
        // size value.
        params.put("load_type", "0");
        params.put("size", "" + lastFeed);

        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.VIDEO_UGC_FEED), params, callBack);
    }

    @Override
    public void getChannels(YLCallBack<ChannelList> callBack) {
        // No parameters and no login check; the map argument is null.
        YLCommonRequest.request.requestGet(Urls.getStaticUrl(Path.VIDEO_CHANNEL_LIST), null, callBack);
    }

    /**
     * 关注CP
     * @param cpId
     * @param type
     * @param callback
     */
    @Override
    public void followCp(String cpId, int type, YLCallBack<BaseEntity> callback) {
        if(!YLUser.getInstance().isLogin()){
            callback.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String,String> params = new HashMap<>();
        // type is passed through as is_del with no range check, so the caller chooses its value.
        params.put("is_del", type +"");
        params.put("token", YLUser.getInstance().getToken());
        params.put("action", "2");
        params.put("object_type", "2");
        params.put("object_id", cpId);
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.COMMU_USER_FOLLOW), params, callback);
    }

    /**
     * 判断是否关注CP
     * @param cpIds
     * @param callBack
     */
    @Override
    public void isFollowCp(String cpIds, YLCallBack<CpIsFollowEntity> callBack) {
        // Login is checked first, so a logged-out caller needs no token.
        if (!YLUser.getInstance().isLogin()){
            callBack.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("token", YLUser.getInstance().getToken());
        params.put("action", "2");
        params.put("object_type", "2");
        // cpIds is sent as one object_ids value, with no splitting or joining here.
        params.put("object_ids", cpIds);
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.COMMU_USER_CHECK_FOLLOW), params, callBack);
    }

    /**
     * 点赞视频
     * @param videoId
     * @param type
     * @param callback
     */
    @Override
    public void likeVideo(String videoId, int type ,YLCallBack<BaseEntity> callback) {
        if(!YLUser.getInstance().isLogin()){
            callback.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String,String> params = new HashMap<>();
        // Same shape as followCp but with action 1, object_type 1 and the LIKE_UGC_VIDEO path.
        params.put("is_del", type+"" );
        params.put("token", YLUser.getInstance().getToken());
        params.put("action", "1");
        params.put("object_type", "1");
        params.put("object_id", videoId);
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.LIKE_UGC_VIDEO), params, callback);
    }

    /**
     * 判断是否点赞视频
     * @param videoIds
     * @param callBack
     */
    @Override
    public void isLikeVideo(String videoIds, YLCallBack<UgcIsLike> callBack) {
        if (!YLUser.getInstance().isLogin()){
            callBack.onError(0, "0", "please login first\uff01");
            return;
        }
        Map<String,String> params = new HashMap<>();
        params.put("token", YLUser.getInstance().getToken());
        params.put("action", "1");
        params.put("object_type", "1");
        // videoIds goes out unchanged as a single object_ids value.
        params.put("object_ids", videoIds);
        YLCommonRequest.request.requestGet(Urls.getCommonUrl(Path.CHECK_UGC_LIKE), params, callBack);
    }
}
