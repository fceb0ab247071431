/*
 * Handles a tap on a half card: it opens the item's target through GameSdkUtils.handleUriString
 * and then sends a report with action 15.
 */
package app.card.half;

import android.view.View;

import app.card.half.HalfCardInfo.HalfCardItem;
import app.gamelist.GameSdkUtils;
import c.h.a.report.GameMainReport;

public class HalfCardClickListener implements View.OnClickListener {
    public final HalfCardAdapter adapter;
    public final HalfCardItem item;

    public HalfCardClickListener(HalfCardAdapter adapter, HalfCardItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        GameSdkUtils.handleUriString(v.getContext(), item.target);
        GameMainReport report = new GameMainReport();
        report.setAction(15);
        report.putString("gamename", item.target);
        // tab and theme_name are read from the adapter at click time, so they reflect what
        // HalfCardHolder set most recently.
        report.putString("tab", adapter.cardContext.tabId);
        report.putString("theme_name", adapter.themeName);
        report.send();
    }
}
