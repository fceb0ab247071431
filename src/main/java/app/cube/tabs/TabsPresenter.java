/*
 * Binds a tabs card by reading its TabsDescInfo from CardCache. For each "sub_tab" entry whose
 * stub is also cached, it collects the stub id, title and page layouts into three parallel lists.
 * The lists are rebuilt on every bind and passed together to the holder's TabsPagerView, after the
 * pager gets the card context.
 */
package app.cube.tabs;

import app.cube.CubeItemBinder;
import app.sdk.core.gamelist.data.cache.CardCache;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.TabStubDescInfo;
import com.cmcm.cmgame.gamedata.bean.TabsDescInfo;

import java.util.ArrayList;
import java.util.List;

public class TabsPresenter extends CubeItemBinder<TabsView> {

    public TabsDescInfo tabsInfo;
    public List<List<CubeLayoutInfo>> tabData;
    public List<String> tabTitles;
    public List<String> tabIds;

    public TabsPresenter(TabsView data) {
        super(data);
    }

    @Override
    public void bind(CubeLayoutInfo layout, int position) {
        String id = layout.getId();
        TabsDescInfo info = (TabsDescInfo) CardCache.instance.get(host.cacheKey, id);
        this.tabsInfo = info;

        if (tabsInfo != null) {
            final List<CubeLayoutInfo> tabs = tabsInfo.getData();
            // Sized to the full entry count as an upper bound, so skipped entries leave the lists
            // shorter. Index i of each list always refers to the same tab, since all three are
            // appended together.
            tabData = new ArrayList<>(tabs.size());
            tabTitles = new ArrayList<>(tabs.size());
            tabIds = new ArrayList<>(tabs.size());
            for (CubeLayoutInfo tab : tabs) {
                if ("sub_tab".equals(tab.getView())) {
                    // Ids, titles and page data are added only when the entry's stub is cached.
                    String stubId = tab.getId();
                    TabStubDescInfo stubInfo = (TabStubDescInfo) CardCache.instance.get(host.cacheKey, stubId);
                    if (stubInfo != null) {
                        tabIds.add(stubId);
                        tabData.add(stubInfo.getData());
                        tabTitles.add(stubInfo.getTitle());
                    }
                }
            }

            TabsHolder holder = (TabsHolder) data;
            CardContext cardContext = ((TabsPresenter) holder.content).host;
            holder.pagerView.setCubeContext(cardContext);
            holder.pagerView.setTabs(tabIds, tabTitles, tabData);
        }
    }

}
