/*
 * Forwards a refreshed part layout for its scene to the presenter's loadGames. An invalid part is
 * ignored, and the card keeps its current content.
 */
package app.cube.card;

import app.cube.layout.CubeModel;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.List;

public class ThreeOneCardCallback implements CubeModel.PartLayoutCallback {

    public final ThreeOneCardPresenter presenter;
    public final String sceneName;

    public ThreeOneCardCallback(ThreeOneCardPresenter presenter, String scene) {
        this.presenter = presenter;
        this.sceneName = scene;
    }

    @Override
    public void onPartLayoutUpdated(List<CubeLayoutInfo> data) {
        presenter.loadGames(sceneName, data);
    }

    @Override
    public void onPartInvalid(Throwable e) {
    }

}
