/*
 * Click handler for a hot game row. It reports the click through GameReporter with the stored
 * keyword and report arguments, then starts the game with those same arguments.
 */
package app.search.ui;

import android.view.View;

import sdk.util.SdkUtils;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

public class ReportClickListener implements View.OnClickListener {

    public final GameInfo gameInfo;
    public final String keyword;
    /**
     * Built at bind time, so the page type and positions reflect the keyword when the row was
     * bound, not when it is clicked.
     */
    public final GameReporter.ReportArgs reportArgs;

    @Override
    public void onClick(View v) {
        GameReporter.Holder.instance.reportClick(gameInfo.getGameId(),
                keyword,
                gameInfo.getTypeTagList(),
                reportArgs.pageType,
                reportArgs.title,
                reportArgs.version,
                reportArgs.position,
                reportArgs.index);

        SdkUtils.startGame(gameInfo, reportArgs);
    }

    public ReportClickListener(HotGameDelegate hotGameDelegate, GameInfo gameInfo, String keyword, GameReporter.ReportArgs reportArgs) {
        this.gameInfo = gameInfo;
        this.keyword = keyword;
        this.reportArgs = reportArgs;
    }
}
