/*
 * Registers the video card type. A layout entry whose view string is "card_video" is shown in the
 * titled card group layout through a VideoGroupHolder.
 */
package app.card.video;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import app.sdk.core.base.adapter.delegate.CardDelegate;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class VideoCardDelegate extends CardDelegate {
    public VideoCardDelegate(CardContext cardContext) {
        super(cardContext);
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_item_view_group_card;
    }

    @Override
    public boolean matches(Object item, int position) {
        // The cast assumes every list item is a CubeLayoutInfo. Anything else throws
        // ClassCastException.
        CubeLayoutInfo info = (CubeLayoutInfo) item;
        return "card_video".equals(info.getView());
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new VideoGroupHolder(view);
    }
}
