// Stand-in for the game SDK's search bar: an edit field with a clear button; the tree's listeners
// do the work.
package com.cmcm.cmgame.search;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.search.ui.ClearTextListener;
import app.search.ui.SearchEditorActionListener;
import app.search.ui.SearchTextWatcher;

public class CmSearchView extends LinearLayout {
    public final EditText searchEditText;
    public final EditText editText;
    public final ImageView clearButton;
    public Object searchListener;
    public Object listener;
    public boolean confirmed;

    public CmSearchView(Context context) {
        super(context);
        editText = searchEditText = new EditText(context);
        searchEditText.setSingleLine(true);
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        clearButton.setVisibility(GONE);
        addView(clearButton);
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        clearButton.setOnClickListener(new ClearTextListener(this));
    }

    public void setSearchListener(Object listener) {
        this.searchListener = listener;
        this.listener = listener;
    }

    public static void onSearchConfirmed(CmSearchView view) {
        view.confirmed = true;
    }
}
