/*
 * Clears the search view's text box when the view this listener is attached to is clicked.
 */
package app.search.ui;

import android.view.View;

import com.cmcm.cmgame.search.CmSearchView;

public class ClearTextListener implements View.OnClickListener{
    public final CmSearchView searchView;

    public ClearTextListener(CmSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        searchView.searchEditText.setText("");
    }
}
