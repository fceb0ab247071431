// Stand-in for the video SDK's ad engine contract: request an ad into a container, render it, reset or destroy it.
package com.draralio.sdk.ylad.engine;

import android.view.ViewGroup;

import com.draralio.sdk.ylad.YLAdListener;
import com.draralio.sdk.ylad.entity.AdState;

public interface IYLAdEngine {
    void reset();

    void preRequest(ViewGroup container);

    void request(ViewGroup container);

    AdState getState();

    void renderAd();

    void setAdListener(YLAdListener listener);

    void onDestroy();
}
