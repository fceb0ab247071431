/*
 * Handles the keyboard's search action in the search box. It first marks the search as confirmed
 * on the view, then passes the box's current text to the view's search listener if one is set.
 */
package app.search.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cmcm.cmgame.search.CmSearchActivity;
import com.cmcm.cmgame.search.CmSearchView;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final CmSearchView searchView;

    public SearchEditorActionListener(CmSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            CmSearchView.onSearchConfirmed(searchView);
            // The listener is cast to CmSearchActivity.SearchQueryListener, so it must be of that
            // type.
            if (searchView.searchListener != null) {
                String text = searchView.searchEditText.getText().toString();
                ((CmSearchActivity.SearchQueryListener) searchView.searchListener).onSearch(text);
            }
            // Returning true consumes the search action. Any other action id returns false, so the
            // default handling still runs.
            return true;
        }
        return false;
    }
}
