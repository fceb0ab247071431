/*
 * Handles a tap on a video tile: it opens the item's target and sends a report with action 17.
 */
package app.card.video;

import android.view.View;

import app.gamelist.GameSdkUtils;
import c.h.a.report.GameMainReport;

public class VideoClickListener implements View.OnClickListener {
    public final VideoCardAdapter adapter;
    public final VideoCardInfo.VideoCardItem item;
    public final String gameId;

    public VideoClickListener(VideoCardAdapter adapter,
                              VideoCardInfo.VideoCardItem item, String gameId) {
        this.adapter = adapter;
        this.item = item;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View v) {
        GameSdkUtils.handleUriString(v.getContext(), item.target);
        GameMainReport gameMainReport = new GameMainReport();
        gameMainReport.setAction(17);
        // The report uses the game id cut from the target by the adapter, not the raw target. tab
        // and theme_name are read from the adapter when the tap happens.
        gameMainReport.putString("gamename", gameId);
        gameMainReport.putString("tab", adapter.cardContext.tabId);
        gameMainReport.putString("theme_name", adapter.themeName);
        gameMainReport.send();
    }
}
