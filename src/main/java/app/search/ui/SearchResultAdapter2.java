/*
 * Shows search results as a flat list in which each GameInfo's show type selects the row kind: 100
 * is a section title and anything else is a game row. setResults replaces the list and the
 * keyword. Binding a game row fills the icon, name, joined tags and slogan, and finds the nearest
 * title above it to build GameReporter arguments. It then reports an exposure and sets a click
 * handler that notifies the listener, reports the click and starts the game.
 */
package app.search.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.gamelist.GameSdkUtils;
import sdk.util.SdkUtils;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.activity.RecentPlayActivity.RecentPlayCallback;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

import java.util.ArrayList;

public class SearchResultAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public GameClickListener listener;
    /**
     * Chooses between the two title layouts for show type 100 rows.
     */
    public boolean compactTitle;

    public SearchResultAdapter2(boolean compactTitle, GameClickListener listener) {
        this.listener = listener;
        this.compactTitle = compactTitle;
    }

    public String searchKeyword = "";

    public ArrayList<GameInfo> games = new ArrayList<>();

    /**
     * A null list is ignored and leaves the keyword unchanged; otherwise the contents are replaced
     * and the whole list is redrawn.
     */
    public void setResults(ArrayList<GameInfo> results, String keyword) {
        if (null != results) {
            searchKeyword = keyword;
            games.clear();
            games.addAll(results);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return games.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The show type is used as the view type, so onCreateViewHolder and the show-type checks
        // below share the same values.
        return games.get(position).getShowType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 and every type other than 100 get the same game layout, so unknown show types
        // render as game rows.
        if (viewType == 0) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.cmgame_sdk_search_item_layout, parent, false);
            return new GameViewHolder(root);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            if (viewType == 100) {
                View root = layoutInflater.inflate(compactTitle ? R.layout.cmgame_sdk_search_title_layout : R.layout.cmgame_sdk_search_title_layout2, parent, false);
                return new TitleViewHolder(root);
            } else {
                View root = layoutInflater.inflate(R.layout.cmgame_sdk_search_item_layout, parent, false);
                return new GameViewHolder(root);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GameInfo game = games.get(position);
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            titleHolder.titleView.setText(game.getName());
        } else if (holder instanceof GameViewHolder) {
            GameViewHolder gameHolder = (GameViewHolder) holder;
            GameSdkUtils.loadImage(gameHolder.iconView.getContext(), game.getIconUrlSquare(), gameHolder.iconView);
            gameHolder.titleView.setText(game.getName());
            StringBuilder tagStringBuilder = new StringBuilder();
            for (int i = 0; i < game.getTypeTagList().size(); i++) {
                // Joins tags with " | ", so Puzzle and Casual become "Puzzle | Casual"; an empty
                // list gives an empty string.
                tagStringBuilder.append(game.getTypeTagList().get(i));
                if (i < game.getTypeTagList().size() - 1) {
                    tagStringBuilder.append(" | ");
                }
            }

            // find the title of the section this item belongs to
            String title = "";
            int myPosition = holder.getAdapterPosition();
            int nearTitle = myPosition;
            // Walks back from this row, itself included, to the nearest show type 100 row. If
            // there is none, or the position is -1, title stays empty.
            do {
                if (nearTitle < 0) {
                    break;
                }
                if (games.get(nearTitle).getShowType() == 100) {
                    title = games.get(nearTitle).getName();
                    break;
                }
                nearTitle--;
            } while (true);

            // cardId is the adapter position, reduced by one when no title was found. A game at
            // position 3 below a title gives 3; one at position 2 with no title gives 1.
            int cardId = myPosition;
            if (TextUtils.isEmpty(title)) {
                cardId = myPosition - 1;
            }

            // A null keyword marks the report as favorite_page, otherwise search_page.
            GameReporter.ReportArgs args = new GameReporter.ReportArgs(searchKeyword != null ? "search_page" : "favorite_page", title, "v2", 0, cardId);

            gameHolder.tagView.setText(tagStringBuilder);
            gameHolder.descView.setText(game.getSlogan());
            gameHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener must be a RecentPlayCallback, since it is cast before onItemClick
                    // is called.
                    if (listener != null) {
                        ((RecentPlayCallback) listener).onItemClick(game);
                    }
                    // Clicks are reported only when there is a keyword, but the game starts either
                    // way.
                    if (searchKeyword != null) {
                        GameReporter.Holder.instance.reportClick(game.getGameId(), searchKeyword, game.getTypeTagList(), args.pageType, args.title, args.version, args.position, args.index);
                    }
                    SdkUtils.startGame(game, args);
                }
            });
            // Exposure is reported on every bind of a game row.
            GameReporter.Holder.instance.reportExpose(game.getGameId(), searchKeyword, game.getTypeTagList(), args.pageType, args.title, args.version, args.position, args.index);
        }
    }


    /**
     * Marker interface with no methods; a listener is cast to RecentPlayCallback when a row is
     * clicked.
     */
    public static interface GameClickListener {
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.cmgame_sdk_tvTitle);
        }
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView tagView;
        public TextView descView;
        public View itemView;

        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.game_icon_img);
            titleView = itemView.findViewById(R.id.game_title_tv);
            tagView = itemView.findViewById(R.id.game_tag_tv);
            descView = itemView.findViewById(R.id.game_desc_tv);
            TextView playBtn = itemView.findViewById(R.id.play_btn);
        }
    }
}
