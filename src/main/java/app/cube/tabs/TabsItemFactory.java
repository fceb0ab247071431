/*
 * Adapter delegate for layout entries whose view is "tabs", creating TabsHolder items from the
 * tabs layout. TextUtils.equals is null-safe, so an entry with no view simply does not match, but
 * every item is still cast to CubeLayoutInfo.
 */
package app.cube.tabs;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.base.adapter.delegate.CardDelegate;
import app.sdk.core.cube.CardContext;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class TabsItemFactory extends CardDelegate {

    public TabsItemFactory(CardContext host) {
        super(host);
    }

    @Override
    public boolean matchesItem(Object item, int position) {
        return TextUtils.equals(((CubeLayoutInfo) item).getView(), "tabs");
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_tabs;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new TabsHolder(itemView);
    }
}
