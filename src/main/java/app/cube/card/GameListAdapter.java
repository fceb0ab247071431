package app.cube.card;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import app.listeners.Dispatcher;
import cmgame.ui.game.ExposureCheckTask;
import cmgame.ui.game.GameHolder;
import cmgame.ui.game.GameItemClickListener;
import game.sdk.core.gamelist.holder.ItemLayoutTask;
import sdk.util.RandomUtils;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Game grid for one card. The holder sets presenter and viewId before attaching the adapter.
 */
public class GameListAdapter extends RecyclerView.Adapter {

    public List<GameInfo> games = new ArrayList<>();
    public CardContext presenter;
    public String viewId;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_item_game_classify_grid, parent, false);
        return new GameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameHolder holder1 = (GameHolder) holder;
        GameInfo info = games.get(position);
        holder1.tabInfo = presenter;
        holder1.themeName = viewId;
        holder1.iconPending = true;
        holder1.gameInfo = info;
        // A null entry is skipped, leaving the holder's text and listeners unset.
        if (info != null) {
            holder1.nameView.setText(info.getName());
            // stored online count per game, seeded randomly and raised a little on every bind
            int base = SdkUtils.getInt(info.getGameId(), RandomUtils.randomBetween(10000, 20000));
            int online = RandomUtils.randomInt(50) + base;
            SdkUtils.putInt(info.getGameId(), online);
            TextView onlineView = holder1.onlineNumView;
            onlineView.setText(String.format(onlineView.getResources().getString(R.string.cmgame_sdk_format_online_num),
                    online));
            holder1.onlineNumView.setVisibility(View.VISIBLE);
            holder1.itemView.setOnClickListener(new GameItemClickListener(holder1, info));
            holder1.gameItemView.setGameInfo(holder1.gameInfo);
            holder1.gameItemView.setThemeName(holder1.themeName);
            holder1.gameItemView.setStyleVer("v4");
            holder1.gameItemView.setTabId(holder1.tabInfo.tabId);
            // With no point, the indexes keep whatever this recycled holder had from its previous
            // bind.
            Point point = holder1.gameInfo.getPoint();
            if (point != null) {
                holder1.recycleIndexX = point.x;
                holder1.recycleIndexY = point.y;
            }
            holder1.gameItemView.setRecycleViewIndexX(holder1.recycleIndexX);
            holder1.gameItemView.setRecycleViewIndexY(holder1.recycleIndexY);
            holder1.itemView.post(new ItemLayoutTask(holder1));
            // Added on every bind and on attach, removed in GameHolder.onRecycled and on detach.
            Dispatcher.Holder.INSTANCE.addListener(holder1.visibilityListener);
            holder1.itemView.post(new ExposureCheckTask(holder1));
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        GameHolder holder1 = (GameHolder) holder;
        holder1.onRecycled();
    }

    /**
     * A null or empty list is ignored, so the previous games stay. A non-empty list replaces
     * everything.
     */
    public void setGames(List<GameInfo> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        games.clear();
        games.addAll(list);
        notifyDataSetChanged();
    }
}
