/*
 * Displays the half-width card items in a grid cell. Each bound item gets its text overlay,
 * button, icon and background. It also gets a click listener and a report sent through
 * GameMainReport with action 14. HalfCardHolder sets cardContext and themeName and then calls
 * setItems, optionally after updateRatio, so each bound card takes the width-to-height ratio of
 * the card's scale string.
 */
package app.card.half;

import android.graphics.Outline;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import app.card.half.HalfCardInfo.HalfCardItem;
import app.gamelist.GameSdkUtils;
import c.h.a.report.GameMainReport;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.view.RatioFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class HalfCardAdapter extends RecyclerView.Adapter {
    public ArrayList<HalfCardItem> items = new ArrayList<>();
    /**
     * Width divided by height. 0 means no ratio was given, and bound cards then keep the ratio
     * their layout already has.
     */
    public float ratio = 0;
    public String themeName;
    /**
     * Must be set before any item binds, because onBindViewHolder and the click listener read its
     * tabId.
     */
    public CardContext cardContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cmgame_sdk_item_half_card, parent, false);
        return new HalfCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HalfCardViewHolder viewHolder = (HalfCardViewHolder) holder;
        HalfCardItem item = items.get(position);
        // A null entry returns before touching the holder, so a recycled holder keeps whatever it
        // showed last.
        if (item == null) {
            return;
        }
        if (ratio != 0) {
            viewHolder.rootLayout.setRatio(ratio);
        }

        // Without a title the whole overlay is hidden and the click listener is removed, so an
        // image-only card does not respond to taps.
        if (TextUtils.isEmpty(item.getTitle())) {
            viewHolder.contentLayout.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(null);
        } else {
            viewHolder.contentLayout.setVisibility(View.VISIBLE);
            viewHolder.titleView.setText(item.getTitle());
            viewHolder.subtitleView.setText(item.subtitle);
            viewHolder.buttonView.setText(item.getButtonText());
            // An empty button text hides the button so no blank button is drawn.
            if (TextUtils.isEmpty(item.getButtonText())) {
                viewHolder.buttonView.setVisibility(View.GONE);
            } else {
                viewHolder.buttonView.setVisibility(View.VISIBLE);
            }
            viewHolder.itemView.setOnClickListener(new HalfCardClickListener(this, item));
        }
        GameSdkUtils.loadImage(viewHolder.itemView.getContext(), item.backgroundUrl, viewHolder.backgroundView);

        // Clearing the icon for an empty URL keeps a recycled holder from showing the previous
        // item's icon.
        if (!TextUtils.isEmpty(item.getIconUrl())) {
            GameSdkUtils.loadImage(viewHolder.itemView.getContext(), item.getIconUrl(), viewHolder.iconView);
        } else {
            viewHolder.iconView.setImageDrawable(null);
        }
        // Sent on every bind, so an item scrolled back into view is reported again.
        GameMainReport gameMainReport = new GameMainReport();
        gameMainReport.setAction(14);
        gameMainReport.putString("gamename", item.target);
        gameMainReport.putString("tab", cardContext.tabId);
        gameMainReport.putString("theme_name", themeName);
        gameMainReport.send();
    }

    /**
     * Stores widthScale / heightScale as a float, so 16 and 9 give about 1.78. A zero height keeps
     * the previous ratio instead of storing an infinite or NaN result of float division.
     */
    public void updateRatio(int widthScale, int heightScale) {
        if (heightScale != 0) {
            ratio = widthScale * 1f / heightScale;
        }
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the contents are replaced and
     * every visible card is rebound.
     */
    public void setItems(List<HalfCardItem> infoList) {
        if (infoList == null) {
            return;
        }
        items.clear();
        items.addAll(infoList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class HalfCardViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView buttonView;
        public ImageView iconView;
        public ImageView backgroundView;
        public RatioFrameLayout rootLayout;
        public View contentLayout;

        public HalfCardViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_tv);
            subtitleView = itemView.findViewById(R.id.subtitle_tv);
            buttonView = itemView.findViewById(R.id.target_btn);
            iconView = itemView.findViewById(R.id.icon_img);
            backgroundView = itemView.findViewById(R.id.background_img);
            contentLayout = itemView.findViewById(R.id.content_layout);
            rootLayout = itemView.findViewById(R.id.game_card_root);

            // Outline clipping needs API 21, so older devices draw square corners. The outline is
            // built from the view's current size on each request, so it follows resizes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                final int radius = (int) itemView.getContext()
                        .getResources().getDimension(R.dimen.cmgame_sdk_video_card_radius);
                itemView.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0,
                                view.getWidth(), view.getHeight(), radius);
                    }
                });
                itemView.setClipToOutline(true);
            }
        }
    }
}
