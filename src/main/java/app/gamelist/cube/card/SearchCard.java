/*
 * Parses a search layout description into a SearchDescInfo bean.
 */
package app.gamelist.cube.card;

import app.cube.search.SearchDescInfo;

/** The search card. */
public class SearchCard extends Card {
    @Override
    public Class<?> descType() {
        return SearchDescInfo.class;
    }
}
