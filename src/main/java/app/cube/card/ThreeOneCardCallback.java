package app.cube.card;

import app.cube.layout.CubeModel;

/**
 * Keeps the presenter and the scene name that were captured when the refresh was requested.
 */
public class ThreeOneCardCallback implements CubeModel.PartLayoutCallback {

    public final ThreeOneCardPresenter presenter;
    public final String sceneName;

    public ThreeOneCardCallback(ThreeOneCardPresenter presenter, String scene) {
        this.presenter = presenter;
        this.sceneName = scene;
    }

}
