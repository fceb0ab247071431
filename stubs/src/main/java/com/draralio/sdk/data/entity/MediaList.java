// Stand-in for the video SDK's list of videos.
package com.draralio.sdk.data.entity;

import com.draralio.sdk.common.net.BaseEntity;

import java.util.List;

public class MediaList extends BaseEntity {
    public List<Media> data;

    public static class Media {
        public String id;
        public String title;
        public int duration;
    }
}
