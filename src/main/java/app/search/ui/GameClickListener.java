/*
 * Handles a tap on a hot-keyword button by starting a search for that item's name. It reads the
 * adapter's activity at click time and does nothing if that field is null.
 */
package app.search.ui;

import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameClickListener implements View.OnClickListener {

    public final GameInfo gameInfo;

    public final HotkeyAdapter adapter;

    public GameClickListener(HotkeyAdapter adapter, GameInfo gameInfo) {
        this.adapter = adapter;
        this.gameInfo = gameInfo;
    }

    @Override
    public void onClick(View view) {
        if (adapter.activity != null) {
            adapter.activity.searchKeyword(gameInfo.getName());
        }
    }
}
