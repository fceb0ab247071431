/*
 * Hosts one half card row. The constructor builds a two-column grid RecyclerView with its own
 * HalfCardAdapter. bind then looks up the card's HalfCardInfo in CardCache, turns its scale string
 * into a ratio and hands the items to the adapter. If the cache has no entry, the adapter keeps
 * its previous items.
 */
package app.card.half;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.LogUtil;
import app.sdk.core.cube.Bindable;
import app.sdk.core.cube.CardContext;
import app.sdk.core.gamelist.data.cache.CardCache;
import cmgame.ui.game.BaseLayoutHolder;
import app.cube.CubeItemBinder;
import sdk.util.GridSpacingDecoration;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

public class HalfCardHolder extends BaseLayoutHolder implements Bindable {
    public RecyclerView recyclerView;
    public HalfCardAdapter adapter;
    public GridLayoutManager layoutManager;

    public HalfCardHolder(@NonNull View itemView) {
        super(itemView);

        Context context = itemView.getContext();
        recyclerView = (RecyclerView) itemView.findViewById(R.id.cmgame_sdk_item_recyclerview);

        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);

        // Two columns, with the same pixel margin used for horizontal and vertical spacing between
        // cards.
        layoutManager = new GridLayoutManager(context, 2);

        recyclerView.setLayoutManager(layoutManager);
        int margin = context.getResources()
                .getDimensionPixelOffset(R.dimen.cmgame_sdk_video_card_margin);
        recyclerView.addItemDecoration(new GridSpacingDecoration(margin, margin));
        adapter = new HalfCardAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bind(CubeLayoutInfo info, CardContext cardContext, int position) {
        content.host = cardContext;
        content.bindInfo(info, position);
        HalfCardInfo cardInfo = (HalfCardInfo) CardCache.Holder.INSTANCE.get(cardContext.cacheKey, info.getId());
        if (cardInfo == null) {
            return;
        }
        LogUtil.AppLogger.log("VideoGroupHolder",
                "onResult() called with: result = [" + cardInfo + "]");
        // Scale is "width:height", so "16:9" gives 16 and 9. A value with no colon, such as "4",
        // leaves height at "0", which updateRatio ignores. A null or non-numeric scale throws, is
        // logged, and the ratio stays as it was.
        try {
            String[] p = cardInfo.scale.split(":");
            String w = p[0];
            String h = "0";
            if (p.length >= 2) {
                h = p[1];
            }
            int widthScale = Integer.parseInt(w);
            int heightScale = Integer.parseInt(h);
            adapter.updateRatio(widthScale, heightScale);
        } catch (Exception e) {
            LogUtil.AppLogger.logError("VideoGroupHolder",
                    "BannerCardItemPresenter#refreshScale", e);
        }
        // These are set before setItems because setItems triggers the rebind that reads them.
        adapter.cardContext = cardContext;
        adapter.themeName = info.getId();
        adapter.setItems(cardInfo.items);
    }

    @Override
    public CubeItemBinder createContent() {
        return new HalfCardPresenter(this);
    }
}
