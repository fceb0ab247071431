// Stand-in for the video SDK's record of which videos already had their pre-roll shown and post-roll requested.
package com.draralio.sdk.ylad.util;

import java.util.HashSet;
import java.util.Set;

public class AdShowRecorder {
    static final AdShowRecorder INSTANCE = new AdShowRecorder();
    final Set<String> preShown = new HashSet<>();
    final Set<String> postRequested = new HashSet<>();

    public static AdShowRecorder getInstance() {
        return INSTANCE;
    }

    public boolean hasPreAdShown(String videoId) {
        return preShown.contains(videoId);
    }

    public void recordPreAdShown(String videoId) {
        preShown.add(videoId);
    }

    public boolean hasPostAdRequested(String videoId) {
        return postRequested.contains(videoId);
    }

    public void recordPostAdRequested(String videoId) {
        postRequested.add(videoId);
    }
}
