/*
 * Adapter delegate that claims layout entries whose view type is "card_reward", inflates the
 * incentives layout and wraps it in a RewardHolder. matchesItem casts every item to
 * CubeLayoutInfo, so the list must hold only that type.
 */
package app.cube.reward;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class RewardItemFactory extends CardDelegate {

    public RewardItemFactory(CardContext host) {
        super(host);
    }

    @Override
    public boolean matchesItem(Object item, int position) {
        return "card_reward".equals(((CubeLayoutInfo) item).getView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_incentives;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new RewardHolder(itemView);
    }
}
