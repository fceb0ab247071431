// Stand-in for the video SDK's list of channels.
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

import java.util.List;

public class ChannelList extends BaseEntity {
    public List<Channel> data;

    public static class Channel {
        public String id;
        public String name;
    }
}
