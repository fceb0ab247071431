/*
 * List delegate that draws game result rows, the entries with show type 0, and opens a game when a
 * row is tapped. Binding loads the square icon, fills the title, a tag line and the slogan, builds
 * the report arguments, attaches a SearchItemClickListener and sends a show report. openGame looks
 * the id up through GameDataCache and starts the first game returned, or shows a not-supported
 * toast when the lookup returns no items.
 */
package app.search.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;
import com.cmcm.cmgame.search.CmSearchActivity;

import java.util.ArrayList;
import java.util.List;

import app.gamelist.GameDataCache;
import app.gamelist.GameSdkUtils;
import sdk.util.SdkUtils;
import app.adapter.ItemDelegate;

public class SearchResultAdapter extends ItemDelegate {

    public CmSearchActivity activity;

    public SearchResultAdapter(CmSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cmgame_sdk_search_item_layout;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new ResultViewHolder(view);
    }

    @Override
    public boolean isForViewType(Object data, int position) {
        // Show type 0 is the type SearchResultLoader.loadRelatedGames sets. Hot-game entries use
        // 102 and titles use 100, so this delegate does not take them.
        return ((GameInfo) data).getShowType() == 0;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data, int position) {
        ResultViewHolder resultViewHolder = (ResultViewHolder) viewHolder;

        GameInfo gameInfo = (GameInfo) data;
        // The keyword is read from the activity on each bind, so rows bound after a new search
        // carry the new keyword.
        String keyword = activity.getKeyword();
        GameSdkUtils.loadImage(resultViewHolder.iconView.getContext(), gameInfo.getIconUrlSquare(), resultViewHolder.iconView);
        resultViewHolder.titleView.setText(gameInfo.getName());

        // Joins the type tags with " | " and adds no trailing separator. For example, ["puzzle",
        // "casual"] gives "puzzle | casual", and an empty tag list gives an empty line.
        StringBuilder tagBuilder = new StringBuilder();
        for (int i = 0; i < gameInfo.getTypeTagList().size(); i++) {
            tagBuilder.append(gameInfo.getTypeTagList().get(i));
            if (i < gameInfo.getTypeTagList().size() - 1) {
                tagBuilder.append(" | ");
            }
        }

        if (TextUtils.isEmpty("")) {
            position--;
        }

        // The page name is "search_page" when a keyword is set and "favorite_page" when it is
        // null. The tab name is empty, the style version is "v2" and the section is 0.
        GameReporter.ReportArgs reportInfo = new GameReporter.ReportArgs(
                keyword != null ? "search_page" : "favorite_page",
                "",
                "v2",
                0,
                position);
        resultViewHolder.tagView.setText(tagBuilder);
        resultViewHolder.descView.setText(gameInfo.getSlogan());
        resultViewHolder.itemView.setOnClickListener(new SearchItemClickListener(this, keyword, gameInfo, reportInfo, resultViewHolder));

        // A show report is sent on every bind, so a row scrolled back into view is reported again.
        GameReporter.InstanceHolder.INSTANCE.reportShow(gameInfo.getGameId(), keyword, gameInfo.getTypeTagList(), reportInfo.pageName, reportInfo.tabName, reportInfo.styleVersion, reportInfo.section, reportInfo.position);
    }

    /**
     * Wraps the id in a one-item list for the cache lookup. Only the first game returned is
     * started, with null as the second argument.
     */
    public final void openGame(final Context context, final String gameId) {
        GameDataCache.fetchGameInfos(new ArrayList<String>(1) {{ add(gameId); }}, new GameDataCache.GameInfoListener() {
            @Override
            public void onGameInfosLoaded(List<GameInfo> gameInfos) {
                if (SdkUtils.hasItems(gameInfos)) {
                    SdkUtils.startGame(gameInfos.get(0), null);
                } else {
                    // The toast uses the context passed in, which the click listener takes from
                    // the row view.
                    Toast.makeText(context, context.getString(R.string.cmgame_sdk_not_support_game), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public TextView tagView;
        public TextView descView;
        /**
         * This field hides RecyclerView.ViewHolder's own itemView. The constructor sets it to the
         * same view the super call receives.
         */
        public View itemView;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.game_icon_img);
            titleView = itemView.findViewById(R.id.game_title_tv);
            tagView = itemView.findViewById(R.id.game_tag_tv);
            descView = itemView.findViewById(R.id.game_desc_tv);
            // The play button is looked up here but kept in no field.
            TextView playButton = itemView.findViewById(R.id.play_btn);
        }

        /**
         * Static accessor that returns the holder's iconView field.
         */
        public static ImageView getIconView(ResultViewHolder holder) {
            return holder.iconView;
        }
    }
}
