/*
 * Registers the half card type. A layout entry whose view string is "card_half" is shown in the
 * item view group layout through a HalfCardHolder.
 */
package app.card.half;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import app.sdk.core.base.adapter.delegate.CardDelegate;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class HalfCardDelegate extends CardDelegate {
    public HalfCardDelegate(CardContext cardContext) {
        super(cardContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_group;
    }

    @Override
    public boolean matches(Object item, int position) {
        // The cast assumes every list item is a CubeLayoutInfo. Any other type throws
        // ClassCastException.
        CubeLayoutInfo info = (CubeLayoutInfo) item;
        return "card_half".equals(info.getView());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new HalfCardHolder(view);
    }
}
