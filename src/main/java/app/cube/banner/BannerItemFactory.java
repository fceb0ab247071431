/*
 * Adapter delegate that claims layout entries whose view type is "banner", inflates the banner
 * item layout for them and wraps it in a BannerHolder. matchesItem casts every item to
 * CubeLayoutInfo, so the list must hold only that type.
 */
package app.cube.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class BannerItemFactory extends CardDelegate {

    public BannerItemFactory(CardContext host) {
        super(host);
    }

    @Override
    public boolean matchesItem(Object item, int position) {
        return "banner".equals(((CubeLayoutInfo) item).getView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_banner;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new BannerHolder(itemView);
    }
}
