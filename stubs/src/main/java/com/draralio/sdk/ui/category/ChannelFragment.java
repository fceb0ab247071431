// Stand-in for the video SDK's channel feed: the cloud's first channel's videos, with the same placeholder player.
package com.draralio.sdk.ui.category;

import com.draralio.sdk.data.entity.ChannelList;
import com.draralio.sdk.data.net.YLCallBack;
import com.draralio.sdk.data.net.request.YLCloudRequest;
import com.draralio.sdk.ui.little.YLLittleVideoFragment;

public class ChannelFragment extends YLLittleVideoFragment {

    public ChannelFragment() {
        source = "channel";
    }

    @Override
    public void load() {
        YLCloudRequest.instance().getChannels(new YLCallBack<ChannelList>() {
            @Override
            public void onSuccess(ChannelList channels) {
                String id = channels.data == null || channels.data.isEmpty() ? "" : channels.data.get(0).id;
                YLCloudRequest.instance().feedList(id, 0, listCallBack);
            }

            @Override
            public void onError(int code, String errorCode, String message) {
                player.setText(message);
            }
        });
    }
}
