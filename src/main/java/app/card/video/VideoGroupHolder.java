/*
 * Hosts one titled video card group. The constructor builds a two-column grid RecyclerView with
 * its own VideoCardAdapter. createContent supplies the VideoCardPresenter, whose bindInfo fills
 * the items and title. onBind gives the adapter the card context and layout id that each tile
 * needs for its player and reports.
 */
package app.card.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import cmgame.ui.game.BaseLayoutHolder;
import app.cube.CubeItemBinder;
import sdk.util.GridSpacingDecoration;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class VideoGroupHolder extends BaseLayoutHolder implements VideoCardView {
    public TextView titleView;
    public RecyclerView recyclerView;
    public VideoCardAdapter adapter;
    public GridLayoutManager layoutManager;

    public VideoGroupHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        TextView rightTextView = (TextView) itemView.findViewById(R.id.cmgame_sdk_right_text);

        ImageView rightImageView = (ImageView) itemView.findViewById(R.id.cmgame_sdk_right_img);
        View titleContainer = itemView.findViewById(R.id.title_container);

        Context context = itemView.getContext();
        recyclerView = (RecyclerView) itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        // Two columns, with one pixel margin for both horizontal and vertical spacing between
        // tiles.
        layoutManager = new GridLayoutManager(context, 2);

        recyclerView.setLayoutManager(layoutManager);
        int margin = context.getResources()
                .getDimensionPixelOffset(R.dimen.cmgame_sdk_video_card_margin);
        recyclerView.addItemDecoration(new GridSpacingDecoration(margin, margin));
        adapter = new VideoCardAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public CubeItemBinder createContent() {
        return new VideoCardPresenter(this);
    }

    @Override
    public void onBind(CubeLayoutInfo info, CardContext cardContext, int position) {
        adapter.cardContext = cardContext;
        adapter.themeName = info.getId();
    }

}
