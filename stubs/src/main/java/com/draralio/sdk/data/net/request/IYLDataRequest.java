// Stand-in for the video SDK's cloud request contract, which the tree's YLCloudRequest fills.
package com.draralio.sdk.data.net.request;

import com.draralio.sdk.common.net.BaseEntity;
import com.draralio.sdk.data.entity.ChannelList;
import com.draralio.sdk.data.entity.CpInfo;
import com.draralio.sdk.data.entity.CpIsFollowEntity;
import com.draralio.sdk.data.entity.CpListEntity;
import com.draralio.sdk.data.entity.FollowCpListEntity;
import com.draralio.sdk.data.entity.MediaDetail;
import com.draralio.sdk.data.entity.MediaList;
import com.draralio.sdk.data.entity.PlayUrlList;
import com.draralio.sdk.data.entity.UgcIsLike;
import com.draralio.sdk.data.net.YLCallBack;

public interface IYLDataRequest {
    void ugcFeed(int loadType, YLCallBack<MediaList> callBack);
    void feedList(String channel_id, int loadType, YLCallBack<MediaList> callBack);
    void cpInfo(String cpId, int source, YLCallBack<CpInfo> callBack);
    void cpVideos(String cpId, int loadType, int source, int page, int size, YLCallBack<MediaList> callBack);
    void videoDetail(String videoId, int source, YLCallBack<MediaDetail> callBack);
    void getRelateVideos(String videoId, YLCallBack<MediaList> callBack);
    void getDetailFeed(String videoId, String cacheId, YLCallBack<MediaList> callBack);
    void videoPlay(String videoId, int source, YLCallBack<PlayUrlList> callBack);
    void myVideoList(int page, int size, YLCallBack<MediaList> callBack);
    void deleteVideo(String videoId, YLCallBack<BaseEntity> callBack);
    void getFollowCps(int page, int loadType, YLCallBack<FollowCpListEntity> callBack);
    void getFollowVideo(int page, int loadType, YLCallBack<MediaList> callBack);
    void getLikeVideo(int page, int size, YLCallBack<MediaList> callback);
    void getHotCps(int page, int loadType, YLCallBack<CpListEntity> callBack);
    void getVideoUpdateByIDs(String videoIds, int filter, long cursor, int loadType, YLCallBack<MediaList> callBack);
    void searchVideo(String keyword, int filter, String lastVid, int loadType, YLCallBack<MediaList> callBack);
    void getSubFeed(int filter, int lastFeed, String lastVid, YLCallBack<MediaList> callBack);
    void getChannels(YLCallBack<ChannelList> callBack);
    void followCp(String cpId, int type, YLCallBack<BaseEntity> callback);
    void isFollowCp(String cpIds, YLCallBack<CpIsFollowEntity> callBack);
    void likeVideo(String videoId, int type, YLCallBack<BaseEntity> callback);
    void isLikeVideo(String videoIds, YLCallBack<UgcIsLike> callBack);
}
