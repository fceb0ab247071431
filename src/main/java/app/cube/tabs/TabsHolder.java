/*
 * Item view holder for a tabs card. It only finds the TabsPagerView in the layout and supplies a
 * TabsPresenter, which fills the pager with the tab ids, titles and page data.
 */
package app.cube.tabs;

import android.view.View;

import androidx.annotation.NonNull;

import app.cube.CubeItemBinder;

import cmgame.ui.game.BaseLayoutHolder;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.TabsPagerView;

public class TabsHolder extends BaseLayoutHolder implements TabsView {

    public TabsPagerView pagerView;

    public TabsHolder(@NonNull View itemView) {
        super(itemView);

        pagerView = itemView.findViewById(R.id.cmgamesdk_tabs_pager_view);
    }

    @Override
    public CubeItemBinder createContent() {
        return new TabsPresenter(this);
    }
}
