/*
 * Routes the HTTP outcome of requestLayout back into CubeModel. A response is parsed as network
 * data, so it is written to the scene's cache file. An error goes through notifyLayoutError, which
 * falls back to the default layout for "main", and is then logged.
 */
package app.cube.layout;

import app.log.LogUtil;
import sdk.util.HttpClient;

/**
 * 请求布局的回调
 */
public final class LayoutRequestCallback implements HttpClient.HttpCallback {

    public final CubeModel.LayoutListener listener;

    public final String sceneId;

    public LayoutRequestCallback(String sceneId, CubeModel.LayoutListener listener) {
        this.sceneId = sceneId;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        CubeModel.parseLayoutResponse(sceneId, response, listener, false);
    }

    @Override
    public void onError(Throwable e) {
        CubeModel.notifyLayoutError(sceneId, listener, e);
        LogUtil.instance.e("gamesdk_GameData", "onRequestLayoutDataFailed", e);
    }
}
