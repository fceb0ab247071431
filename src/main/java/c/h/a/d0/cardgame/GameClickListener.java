/*
 * Handles a tap on one game row. When the owning adapter has a non-null search keyword, it sends a
 * click report to GameReporter with the row's bound report arguments, plus a GameMainReport with
 * action 2. In every case it then starts the game.
 */
package c.h.a.d0.cardgame;

import android.view.View;

import c.h.a.report.GameMainReport;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameReporter;

public class GameClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;
    public final GameInfo gameInfo;
    public final GameReporter.ReportArgs reportData;

    public GameClickListener(GameListAdapter adapter, GameInfo gameInfo, GameReporter.ReportArgs reportData) {
        this.adapter = adapter;
        this.gameInfo = gameInfo;
        this.reportData = reportData;
    }

    @Override
    public void onClick(View v) {
        // The keyword is read at click time, not at bind time, so a change on the adapter after
        // binding still decides whether reports go out. adapter.presenter must be set by then to
        // supply the tab name.
        if (adapter.searchKeyword != null) {
            GameReporter.GameReporterHolder.instance.reportClick(gameInfo.getGameId(),
                    adapter.searchKeyword,
                    gameInfo.getTypeTagList(),
                    reportData.page,
                    reportData.name,
                    reportData.version,
                    reportData.type,
                    reportData.position);
            GameMainReport report = new GameMainReport();
            report.setAction(2);
            report.putString("gamename", gameInfo.getName());
            report.putString("tab", adapter.presenter.tabName);
            report.putString("theme_name", adapter.themeName);
            report.send();
        }
        SdkUtils.startGame(gameInfo, reportData);
    }
}
