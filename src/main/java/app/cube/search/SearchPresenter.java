/*
 * Binds a search card by passing the cached description to SearchHolder and storing its hot
 * keywords in the static SearchResultLoader.hotKeywords when present. It also requests related
 * games for the search page on every bind, whether or not the cache had an entry.
 */
package app.cube.search;

import app.cube.CubeItemBinder;
import app.sdk.core.gamelist.data.cache.CardCache;
import app.search.ui.SearchResultLoader;
import app.session.GameDataApi;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class SearchPresenter extends CubeItemBinder<SearchView> {

    public SearchPresenter(SearchView data) {
        super(data);
    }

    @Override
    public void bind(CubeLayoutInfo layout, int position) {
        final SearchDescInfo searchInfo = (SearchDescInfo) CardCache.instance.get(host.cacheKey, layout.getId());
        if (searchInfo != null) {
            ((SearchHolder) data).setSearchInfo(searchInfo);
            if (searchInfo.hotKey != null) {
                SearchResultLoader.hotKeywords = searchInfo.hotKey;
            }
        }
        GameDataApi.fetchRelatedGames("search_page", null);
    }

}
