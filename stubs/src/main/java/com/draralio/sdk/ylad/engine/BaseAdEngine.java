// Stand-in for the video SDK's ad engine: the stand-in serves no ad, so a request reports onAdEmpty and the engine ends in DESTROY.
package com.draralio.sdk.ylad.engine;

import android.view.ViewGroup;

import com.draralio.sdk.ylad.YLAdListener;
import com.draralio.sdk.ylad.entity.AdState;

public class BaseAdEngine implements IYLAdEngine {
    public AdState state = AdState.DESTROY;
    public YLAdListener listener;

    @Override
    public void reset() {
        state = AdState.DESTROY;
    }

    @Override
    public void preRequest(ViewGroup container) {
        state = AdState.DESTROY;
    }

    @Override
    public void request(ViewGroup container) {
        state = AdState.DESTROY;
        if (listener != null) {
            listener.onAdEmpty("", 0, "", "");
        }
    }

    @Override
    public AdState getState() {
        return state;
    }

    @Override
    public void renderAd() {
    }

    @Override
    public void setAdListener(YLAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy() {
        state = AdState.DESTROY;
    }
}
