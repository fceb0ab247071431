/*
 * List delegate that draws hot-keyword items, the GameInfo entries with show type 101, as text
 * buttons on the search page. Binding puts each item's name on the button and attaches a
 * GameClickListener that holds this adapter and the item. A tap then searches for that name
 * through the adapter's activity.
 */
package app.search.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.search.CmSearchActivity;

import app.adapter.ItemDelegate;

public class HotkeyAdapter extends ItemDelegate {

    public CmSearchActivity activity;

    public HotkeyAdapter(CmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_search_hotkey_layout;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new HotkeyViewHolder(view);
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        // The cast is unchecked, so every item offered to this delegate must be a GameInfo. Show
        // type 101 is the type SearchResultLoader.loadHotKeywords gives its keyword items.
        return ((GameInfo) data).getShowType() == 101;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data, int position) {
        HotkeyViewHolder keyViewHolder = (HotkeyViewHolder) viewHolder;
        GameInfo gameInfo = (GameInfo) data;
        String keyText = gameInfo.getName();
        keyViewHolder.keyButton.setText(keyText);

        // A new listener is set on every bind, so a recycled holder drops the listener of the item
        // it showed before.
        keyViewHolder.keyButton.setOnClickListener(new GameClickListener(this, gameInfo));
    }

    public static class HotkeyViewHolder extends RecyclerView.ViewHolder {

        public TextView keyButton;

        public HotkeyViewHolder(@NonNull View itemView) {
            super(itemView);
            keyButton = itemView.findViewById(R.id.keyBtn);
        }
    }
}
