/*
 * Each layout entry gets as its view type the index of the first delegate that accepts it.
 * onCreateViewHolder inflates that delegate's layout and holder. Entries no delegate accepts get
 * type -1 and an empty view. Binding passes the entry and the shared card context to holders that
 * are BaseLayoutHolder.
 */
package app.sdk.core.base.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

import java.util.ArrayList;
import java.util.List;

import app.card.half.HalfCardDelegate;
import app.card.video.VideoCardDelegate;
import app.cube.banner.BannerItemFactory;
import app.cube.card.ThreeOneCardItemDelegate;
import app.cube.reward.RewardItemFactory;
import app.cube.search.SearchItemFactory;
import app.cube.tabs.TabsItemFactory;
import app.sdk.core.cube.CardContext;
import c.h.a.d0.cardgame.CardGameDelegate;
import c.h.a.d0.flowad.FlowAdDelegate;
import cmgame.ui.game.BaseLayoutHolder;
import sdk.util.AdLoaderImpl;

/** The cards of a layout list, each shown by the first delegate that takes it. */
public class CubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CardContext context;
    public final List<CardDelegate> delegates = new ArrayList<>();
    public final List<CubeLayoutInfo> layouts = new ArrayList<>();

    public CubeAdapter(CardContext context) {
        this.context = context;
        // Order matters: an entry that several delegates accept goes to the one added earliest.
        delegates.add(new BannerItemFactory(context));
        delegates.add(new TabsItemFactory(context));
        delegates.add(new SearchItemFactory(context));
        delegates.add(new RewardItemFactory(context));
        delegates.add(new ThreeOneCardItemDelegate(context));
        delegates.add(new CardGameDelegate(context));
        delegates.add(new HalfCardDelegate(context));
        delegates.add(new VideoCardDelegate(context));
        delegates.add(new FlowAdDelegate(context, new AdLoaderImpl()));
    }

    public void setLayouts(List<CubeLayoutInfo> list) {
        layouts.clear();
        // Copies the list, so later changes to the caller's list are not seen; the list must not
        // be null.
        layouts.addAll(list);
        notifyDataSetChanged();
    }

    public void appendLayouts(List<CubeLayoutInfo> list) {
        layouts.addAll(list);
        // Appends without replacing, then redraws the whole list rather than only the new range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return layouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Checked again for every position: an entry accepted by delegates 2 and 5 gets type 2.
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).accepts(layouts.get(position), position)) {
                return i;
            }
        }
        // No delegate accepted the entry.
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            // An empty view, so an unknown card takes no space and is never bound.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) { };
        }
        CardDelegate delegate = delegates.get(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(delegate.getLayoutId(), parent, false);
        return delegate.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any other holder, including the empty one, is left unbound.
        if (holder instanceof BaseLayoutHolder) {
            ((BaseLayoutHolder<?>) holder).bind(layouts.get(position), context, position);
        }
    }
}
