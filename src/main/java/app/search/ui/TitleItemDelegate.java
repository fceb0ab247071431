/*
 * Item delegate for section title rows (show type 100), inflating the second title layout and
 * setting its text to the GameInfo name.
 */
package app.search.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemDelegate;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class TitleItemDelegate extends ItemDelegate {
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new TitleItemHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object data, int index) {
        TitleItemHolder titleHolder = (TitleItemHolder) holder;
        GameInfo game = (GameInfo) data;
        titleHolder.titleView.setText(game.getName());
    }

    @Override
    public boolean matches(Object data, int index) {
        GameInfo game = (GameInfo) data;
        // data must be a GameInfo, as it is cast unchecked. The value 100 matches the title type
        // used by SearchResultAdapter2.
        return game.getShowType() == 100;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cmgame_sdk_search_title_layout2;
    }

    public static class TitleItemHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleItemHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the title text view once per holder, so binding only sets the text.
            titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        }
    }
}
