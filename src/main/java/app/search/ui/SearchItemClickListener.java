/*
 * Handles a tap on a search result row. It sends a click report built from the row's report
 * arguments, then asks the adapter to open the game by id, using the row view's context for any
 * toast.
 */
package app.search.ui;

import android.view.View;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

public class SearchItemClickListener implements View.OnClickListener {

        public final String keyword;

        public final GameInfo gameInfo;

        public final GameReporter.ReportArgs reportInfo;

        public final SearchResultAdapter.ResultViewHolder holder;

        public final SearchResultAdapter adapter;

        public SearchItemClickListener(SearchResultAdapter adapter, String keyword, GameInfo gameInfo, GameReporter.ReportArgs reportInfo, SearchResultAdapter.ResultViewHolder holder) {
            this.adapter = adapter;
            this.keyword = keyword;
            this.gameInfo = gameInfo;
            this.reportInfo = reportInfo;
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // A null keyword skips the click report, but the game is still opened below.
            if (keyword != null) {
                // The report uses the same page name, tab, style version, section and position as
                // the show report sent when the row was bound.
                GameReporter.InstanceHolder.INSTANCE.reportClick(gameInfo.getGameId(), keyword, gameInfo.getTypeTagList(),
                        reportInfo.pageName, reportInfo.tabName, reportInfo.styleVersion, reportInfo.section, reportInfo.position);
            }
            adapter.openGame(holder.itemView.getContext(), gameInfo.getGameId());
        }
    }
