/*
 * Matches layout entries whose view name is "card_game_list" and builds a CardGameViewHolder over
 * the cmgame_sdk_item_view_group_card layout for each of them.
 */
package c.h.a.d0.cardgame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class CardGameDelegate extends CardDelegate {

    public CardGameDelegate(CardContext presenter) {
        super(presenter);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CardGameViewHolder(itemView);
    }

    @Override
    public boolean isForViewType(Object layoutInfoObject, int type) {
        // The cast assumes every layout object is a CubeLayoutInfo. Calling equals on the literal
        // gives false, not an exception, when getView() returns null.
        CubeLayoutInfo layoutInfo = (CubeLayoutInfo) layoutInfoObject;
        return "card_game_list".equals(layoutInfo.getView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_group_card;
    }
}
