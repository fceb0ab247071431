/*
 * Lists the games of a card, using one row layout for every item. setGames copies the data in.
 * onBindViewHolder fills a GameViewHolder, builds the GameReporter arguments, reports the show at
 * once and gives the row a GameClickListener. A visibility listener registered with the Dispatcher
 * sends one further report the first time a row whose game asks for it is on screen. presenter and
 * themeName are copied into each holder on bind, so they must be set before rows bind.
 */
package c.h.a.d0.cardgame;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.cube.CardContext;
import c.h.a.report.GameMainReport;
import sdk.util.ViewUtils;
import app.listeners.Dispatcher;
import app.gamelist.GameSdkUtils;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

import java.util.ArrayList;
import java.util.List;

public class GameListAdapter extends RecyclerView.Adapter {

    public ArrayList<GameInfo> games = new ArrayList<>();
    public CardContext presenter;
    public String searchKeyword = "";
    public String themeName;

    public void setGames(List<GameInfo> data) {
        // A null list is ignored and the old games stay shown. Otherwise the elements are copied,
        // so later changes to the caller's list don't reach the adapter.
        if (data == null) {
            return;
        }
        games.clear();
        games.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The show type becomes the view type, although onCreateViewHolder inflates the same
        // layout whatever the type.
        return games.get(position).getShowType();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Every holder is a GameViewHolder because onCreateViewHolder makes nothing else.
        // Unregistering stops a recycled row from reporting visibility for its old game.
        GameViewHolder viewHolder = (GameViewHolder)holder;
        super.onViewRecycled(viewHolder);
        viewHolder.unregisterVisibility();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_search_item_layout, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameViewHolder gameViewHolder = (GameViewHolder)holder;
        GameInfo gameInfo = games.get(position);
        gameViewHolder.presenter = presenter;
        gameViewHolder.themeName = themeName;

        GameSdkUtils.loadImage(GameViewHolder.getIconView(gameViewHolder).getContext(), gameInfo.getIconUrlSquare(), GameViewHolder.getIconView(gameViewHolder));
        gameViewHolder.titleView.setText(gameInfo.getName());
        // Only the last row hides its divider: with 5 games, position 4 gets GONE and positions 0
        // to 3 get VISIBLE.
        gameViewHolder.dividerView.setVisibility(position == (games.size() - 1) ? View.GONE : View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        // Tags are joined with " | " and no trailing separator, e.g. [Puzzle, Casual] gives
        // "Puzzle | Casual". An empty list gives an empty tag line.
        for (int i = 0; i < gameInfo.getTypeTagList().size(); i++) {
            builder.append(gameInfo.getTypeTagList().get(i));
            if (i < gameInfo.getTypeTagList().size() - 1) {
                builder.append(" | ");
            }
        }

        int adapterPosition = gameViewHolder.getAdapterPosition();

        // 上报时往前找tag
        String reportName = "";
        // Walks back from this row, itself included, to the nearest entry with show type 100 and
        // uses its name. If none is found, the name stays empty and the reported position drops by
        // one, e.g. row 3 reports position 2.
        for (int i = adapterPosition; i >= 0; --i) {
            GameInfo info = games.get(i);
            if (info.getShowType() == 100) {
                reportName = info.getName();
                break;
            }
        }
        if (TextUtils.isEmpty(reportName)) {
            --adapterPosition;
        }

        // Only a null keyword yields "favorite_page"; the default empty string counts as a search.
        String page = searchKeyword != null ? "search_page" : "favorite_page";

        String version = "v2";
        int type = 0;

        GameReporter.ReportArgs reportData = new GameReporter.ReportArgs(page, reportName, version, type, adapterPosition);

        gameViewHolder.tagView.setText(builder);
        gameViewHolder.descView.setText(gameInfo.getSlogan());
        gameViewHolder.rootView.setOnClickListener(new GameClickListener(this, gameInfo, reportData));

        // The show is reported on every bind, so a row that is rebound reports again.
        GameReporter.GameReporterHolder.instance.reportShow(gameInfo.getGameId(),
                searchKeyword,
                gameInfo.getTypeTagList(),
                reportData.page,
                reportData.name,
                reportData.version,
                reportData.type,
                reportData.position);

        gameViewHolder.gameInfo = gameInfo;

        // Registered on every bind and on attach, removed in onViewRecycled and on detach.
        Dispatcher.InstanceHolder.instance.addListener(gameViewHolder.visibilityListener);
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public ImageView iconView;
        public TextView titleView;
        public TextView tagView;
        public TextView descView;
        public View dividerView;

        public GameInfo gameInfo;
        public String themeName;
        public CardContext presenter;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.game_icon_img);
            titleView = itemView.findViewById(R.id.game_title_tv);
            tagView = itemView.findViewById(R.id.game_tag_tv);
            descView = itemView.findViewById(R.id.game_desc_tv);
            TextView playBtnView = itemView.findViewById(R.id.play_btn);
            dividerView = itemView.findViewById(R.id.divider_view);
            // visibilityListener is already set here, because field initializers run before the
            // rest of the constructor body, wherever they appear in the class.
            Dispatcher.InstanceHolder.instance.listenWhileAttached(itemView, visibilityListener);
        }

        public void unregisterVisibility() {
            Dispatcher.InstanceHolder.instance.removeListener(visibilityListener);
        }

        public static ImageView getIconView(GameViewHolder holder) {
            return holder.iconView;
        }

        public Dispatcher.Listener visibilityListener = new Dispatcher.Listener() {
            @Override
            public void onEvent() {
                // Reports only once per GameInfo object: the flag is cleared after sending, so
                // later events, or another row bound to the same object, send nothing. presenter
                // must be non-null when a report is sent.
                if (gameInfo == null) {
                    return;
                }
                if (!gameInfo.isNeedReportVisible()) {
                    return;
                }
                if (ViewUtils.isVisibleOnScreen(itemView)) {
                    GameMainReport report = new GameMainReport();
                    report.setAction(6);
                    report.putString("gamename", gameInfo.getName());
                    report.putString("tab", presenter.tabName);
                    report.putString("theme_name", themeName);
                    report.send();
                    gameInfo.setNeedReportVisible(false);
                }
            }
        };
    }

}
