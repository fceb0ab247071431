// Stand-in for the game SDK's game show/click reporter: keeps the reported events in memory.
package com.cmcm.cmgame.report;

import java.util.ArrayList;
import java.util.List;

public class GameReporter {
    public static class GameReporterHolder {
        public static final GameReporter instance = new GameReporter();
    }

    public static class Holder {
        public static final GameReporter instance = GameReporterHolder.instance;
    }

    public static class InstanceHolder {
        public static final GameReporter INSTANCE = GameReporterHolder.instance;
    }

    /** Events as "action:gameId:page". */
    public final List<String> events = new ArrayList<>();

    public void report(String gameId, String keyword, List<String> tags, String page, String tab, String version, int position, int sourceIndex) {
        events.add("show:" + gameId + ":" + page);
    }

    public void reportShow(String gameId, String keyword, List<String> tags, String page, String tab, String version, int position, int sourceIndex) {
        report(gameId, keyword, tags, page, tab, version, position, sourceIndex);
    }

    public void reportExpose(String gameId, String keyword, List<String> tags, String page, String tab, String version, int position, int sourceIndex) {
        report(gameId, keyword, tags, page, tab, version, position, sourceIndex);
    }

    public void reportClick(String gameId, String keyword, List<String> tags, String page, String tab, String version, int position, int sourceIndex) {
        events.add("click:" + gameId + ":" + page);
    }

    /** Where a game was shown; the fields come under the names the callers read. */
    public static class ReportArgs {
        public final String pageType, pageName, page;
        public final String title, tabName, name;
        public final String version, styleVersion;
        public final int section, type, index;
        public final int position;

        public ReportArgs(String page, String tab, String version, int section, int position) {
            this.pageType = this.pageName = this.page = page;
            this.title = this.tabName = this.name = tab;
            this.version = this.styleVersion = version;
            this.section = this.type = this.index = section;
            this.position = position;
        }
    }
}
