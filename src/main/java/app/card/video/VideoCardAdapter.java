/*
 * Shows video card items in a two-column grid. Each bind sets the title, description and icon,
 * builds a new CardVideoPlayer inside the item's ratio container, and starts it when the item has
 * a video URL. The player and the click listener both get a game id cut from the item's target.
 * VideoCardPresenter supplies items and ratio, and VideoGroupHolder sets cardContext and
 * themeName, which every bind reads.
 */
package app.card.video;

import android.content.Context;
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
import app.gamelist.GameSdkUtils;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.view.RatioFrameLayout;
import com.cmcm.cmgame.video.player.CardVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class VideoCardAdapter extends RecyclerView.Adapter {
    public ArrayList<VideoCardInfo.VideoCardItem> items = new ArrayList<>();
    /**
     * Width divided by height. 0 leaves the player container's ratio unchanged.
     */
    public float ratio = 0;
    public String themeName;
    public CardContext cardContext;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.cmgame_sdk_item_video, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Context context = viewHolder.itemView.getContext();
        if (ratio != 0) {
            viewHolder.playerContainer.setRatio(ratio);
        }

        VideoCardInfo.VideoCardItem item = items.get(position);
        viewHolder.titleView.setText(item.title);
        viewHolder.subtitleView.setText(item.description);
        GameSdkUtils.loadImage(context, item.iconUrl, viewHolder.iconView);
        CardVideoPlayer player = new CardVideoPlayer(context);
        // The game id is everything after the first '=', so "a?id=123" gives "123". With no '=',
        // indexOf returns -1 and the whole target is used. A null target gives an empty id.
        String target = item.getTarget();
        String gameId = "";
        if (target != null) {
            gameId = target.substring(target.indexOf('=') + 1, target.length());
        }
        player.setGameId(gameId);
        // cardContext must be set before binding, or this line throws NullPointerException.
        player.setTabId(cardContext.tabId);
        player.setTemplateId(themeName);
        player.setRootView(viewHolder.playerContainer);
        // Context.getDrawable exists only from API 21, so older devices get no preview image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            player.setPreviewImage(context.getDrawable(R.drawable.cmgame_sdk_bg_rectangle_gray));
        }
        // Without a video URL the player is still attached with its ids, but start is never
        // called.
        if (!TextUtils.isEmpty(item.getVideoUrl())) {
            player.setVideoUrl(item.getVideoUrl());
            player.start();
        }

        viewHolder.itemView.setOnClickListener(new VideoClickListener(this, item, gameId));

    }

    /**
     * Same rule as the half card: 16 and 9 give about 1.78, and a zero height keeps the previous
     * ratio.
     */
    public void updateRatio(int widthScale, int heightScale) {
        if (heightScale != 0) {
            ratio = widthScale * 1f / heightScale;
        }
    }

    /**
     * A null list is ignored. Otherwise the list is replaced and all tiles rebind, each creating a
     * new player.
     */
    public void setItems(List<VideoCardInfo.VideoCardItem> infoList) {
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

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public ImageView iconView;
        public RatioFrameLayout playerContainer;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            playerContainer = itemView.findViewById(R.id.video_player_container);
            titleView = itemView.findViewById(R.id.title_tv);
            subtitleView = itemView.findViewById(R.id.subtitle_tv);
            iconView = itemView.findViewById(R.id.icon_img);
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
