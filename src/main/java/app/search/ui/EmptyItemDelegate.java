/*
 * Item delegate for rows whose GameInfo has show type -1, inflating the search empty layout with a
 * holder that binds nothing.
 */
package app.search.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemDelegate;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class EmptyItemDelegate extends ItemDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(View v) {
        return new EmptyViewHolder(v);
    }

    @Override
    public boolean matches(Object data, int index) {
        // data must be a GameInfo, since it is cast without a check.
        GameInfo gameInfo = (GameInfo)data;
        return gameInfo.getShowType() == -1;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.cmgame_sdk_search_empty_layout;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object data, int index) {
        // Binding only casts and sets no views.
        EmptyViewHolder viewHolder = (EmptyViewHolder) holder;
        GameInfo gameInfo = (GameInfo)data;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
