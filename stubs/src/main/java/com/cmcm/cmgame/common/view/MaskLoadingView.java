// Stand-in for the game SDK's loading mask over a game tile: shows the load progress.
package com.cmcm.cmgame.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class MaskLoadingView extends TextView {
    public int progress = -1;

    public MaskLoadingView(Context context) {
        super(context);
    }

    public MaskLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isLoading() {
        return progress >= 0 && progress < 100;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        setText(progress + "%");
        setVisibility(VISIBLE);
    }

    public void hideLoading() {
        progress = -1;
        setVisibility(GONE);
    }
}
