/*
 * Callbacks a card presenter uses to drive its view: a title, one text or icon action, the game
 * grid, and a visibility check.
 */
package app.cube.card;

import android.net.Uri;

import app.sdk.core.cube.Bindable;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public interface CardView2 extends Bindable {

    void showTextAction(String title, Uri action);

    void showIconAction(String icon, Uri action);

    void showGames(List<GameInfo> list);

    void showTitle(String title);

    void hideTitleBar();

    boolean isVisible();
}
