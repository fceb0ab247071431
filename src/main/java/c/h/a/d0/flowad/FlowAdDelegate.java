/*
 * Matches layout entries whose view name is "flow_ad" and builds FlowAdViewHolders over the flow
 * ad layout, handing each one the AdLoader given to this delegate.
 */
package c.h.a.d0.flowad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;
import sdk.util.AdLoader;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

/**
 * 广告Delegate
 */
public class FlowAdDelegate extends CardDelegate {

    public AdLoader adLoader;

    public FlowAdDelegate(CardContext presenter, AdLoader adLoader) {
        super(presenter);
        this.adLoader = adLoader;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_flow_ad;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new FlowAdViewHolder(view, adLoader);
    }

    @Override
    public boolean isForViewType(Object layoutInfoObject, int type) {
        // The literal's equals yields false rather than throwing when getView() is null.
        CubeLayoutInfo layoutInfo = (CubeLayoutInfo) layoutInfoObject;
        return "flow_ad".equals(layoutInfo.getView());
    }
}
