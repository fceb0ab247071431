/*
 * Reacts to edits in CmSearchView by storing the new text as the search activity's keyword and
 * restarting a delayed search message. It also shows the clear button only while the field has
 * text.
 */
package app.search.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.cmcm.cmgame.search.CmSearchActivity;
import com.cmcm.cmgame.search.CmSearchActivity.SearchQueryListener;
import com.cmcm.cmgame.search.CmSearchView;

public class SearchTextWatcher implements TextWatcher {

    public final CmSearchView view;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (view.listener != null) {
            String key = s.toString();
            // view.listener must be a SearchQueryListener, since it is cast.
            SearchQueryListener queryListener = (CmSearchActivity.SearchQueryListener) view.listener;
            CmSearchActivity.setKeyword(queryListener.activity, key);
            // restart the delayed search so it only runs once typing pauses
            queryListener.activity.handler.removeMessages(100);
            // With a 300 ms delay, typing a and then b 100 ms apart leaves only the message posted
            // after b, which fires 300 ms later.
            queryListener.activity.handler.sendEmptyMessageDelayed(100, 300);
            Log.d("CmSearchActivity", "onQueryTextChange() called with: key = [" + key + "]");
        }

        // Runs even without a listener, so the clear button always follows the field's text.
        view.clearButton.setVisibility(view.editText.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public SearchTextWatcher(CmSearchView view) {
        this.view = view;
    }
}
