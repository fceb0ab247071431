// Stand-in for the game SDK's card video player: shows the preview in its root; start marks it playing.
package com.cmcm.cmgame.video.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.cmcm.cmgame.common.view.RatioFrameLayout;

public class CardVideoPlayer extends ImageView {
    public String gameId, tabId, templateId, videoUrl;
    public boolean playing;

    public CardVideoPlayer(Context context) {
        super(context);
    }

    public void setGameId(String gameId) { this.gameId = gameId; }
    public void setTabId(String tabId) { this.tabId = tabId; }
    public void setTemplateId(String templateId) { this.templateId = templateId; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }

    public void setPreviewImage(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setRootView(RatioFrameLayout root) {
        if (getParent() == null) {
            root.addView(this);
        }
    }

    public void start() {
        playing = videoUrl != null;
    }
}
