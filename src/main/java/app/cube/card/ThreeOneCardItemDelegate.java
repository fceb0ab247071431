/*
 * Card delegate that claims layout items whose view is card_three_one and builds a
 * ThreeOneCardHolder on the group-card layout for them.
 */
package app.cube.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class ThreeOneCardItemDelegate extends CardDelegate {


    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ThreeOneCardHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_group_card;
    }

    @Override
    public boolean isForViewType(Object data, int viewType) {
        // The cast assumes every item offered here is a CubeLayoutInfo. A null view string simply
        // does not match.
        return "card_three_one".equals(((CubeLayoutInfo) data).getView());
    }

    public ThreeOneCardItemDelegate(CardContext host) {
        super(host);
    }
}
