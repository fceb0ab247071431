/*
 * RecyclerView adapter for a card's game grid. It inflates the grid item layout into a GameHolder,
 * fills that holder from a GameInfo and the card context, and hands cleanup to
 * GameHolder.onRecycled. The owning card sets presenter and viewId before it attaches the adapter,
 * and setGames replaces the whole list.
 */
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

public class GameListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setGames swaps its contents in
     * place.
     */
    public List<GameInfo> games = new ArrayList<>();
    /**
     * Card context copied into each holder. Its tabId is read during binding, so it must be set
     * before any item binds.
     */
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
        GameHolder gameHolder = (GameHolder) holder;
        GameInfo info = games.get(position);
        // These holder fields are set before the null check, so a null entry still carries this
        // card's context and id.
        gameHolder.tabInfo = presenter;
        gameHolder.themeName = viewId;
        gameHolder.iconPending = true;
        gameHolder.gameInfo = info;
        if (info != null) {
            gameHolder.nameView.setText(info.getName());
            // stored online count per game, seeded randomly and raised a little on every bind
            int base = SdkUtils.getInt(info.getGameId(), RandomUtils.randomBetween(10000, 20000));
            // Example: with no stored count, a seed of 15000 and a random add of 30 shows 15030
            // and stores it. The next bind then starts from 15030.
            int online = RandomUtils.randomInt(50) + base;
            SdkUtils.putInt(info.getGameId(), online);
            TextView onlineView = gameHolder.onlineNumView;
            onlineView.setText(String.format(onlineView.getResources().getString(R.string.cmgame_sdk_format_online_num),
                    online));
            gameHolder.onlineNumView.setVisibility(View.VISIBLE);
            gameHolder.itemView.setOnClickListener(new GameItemClickListener(gameHolder, info));
            gameHolder.gameItemView.setGameInfo(gameHolder.gameInfo);
            gameHolder.gameItemView.setThemeName(gameHolder.themeName);
            gameHolder.gameItemView.setStyleVer("v4");
            gameHolder.gameItemView.setTabId(gameHolder.tabInfo.tabId);
            // Grid coordinates from the card description, when present, override the holder's
            // indices. Otherwise the values from the holder's previous bind stay.
            Point point = gameHolder.gameInfo.getPoint();
            if (point != null) {
                gameHolder.recycleIndexX = point.x;
                gameHolder.recycleIndexY = point.y;
            }
            gameHolder.gameItemView.setRecycleViewIndexX(gameHolder.recycleIndexX);
            gameHolder.gameItemView.setRecycleViewIndexY(gameHolder.recycleIndexY);
            // Layout and exposure checks are posted to the item view's queue rather than run
            // during binding.
            gameHolder.itemView.post(new ItemLayoutTask(gameHolder));
            // Added on every bind and on attach, removed in GameHolder.onRecycled and on detach.
            Dispatcher.Holder.INSTANCE.addListener(gameHolder.visibilityListener);
            gameHolder.itemView.post(new ExposureCheckTask(gameHolder));
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        GameHolder gameHolder = (GameHolder) holder;
        gameHolder.onRecycled();
    }

    public void setGames(List<GameInfo> list) {
        // A null or empty list is ignored, so the grid keeps showing its previous games instead of
        // clearing.
        if (list == null || list.size() == 0) {
            return;
        }
        games.clear();
        games.addAll(list);
        notifyDataSetChanged();
    }
}
