/*
 * Measures active play time from touch events and reports it. onTouch feeds accumulate, which
 * counts the gaps between touches. Once five seconds are banked, it schedules a report on the main
 * thread, and each later touch pushes that report back. The report sends a play-time event,
 * updates the last-played list and moves the seconds into savedSeconds. startPlay resets the
 * counters for a new game, and getPlayedSeconds adds reported and unreported time.
 */
package app.session;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.common.text.util.StringUtils;
import app.gamelist.GameSdkUtils;
import app.log.LogUtil;
import c.h.a.report.BaseReport;
import c.h.a.report.GamePlayTimeReport;
import sdk.util.AppContext;
import sdk.util.SdkUtils;

import com.cmcm.cmgame.bean.PlayGameBean;
import com.google.gson.Gson;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 上报精准时长服务
 */
public class PlayTimeTracker {
    /**
     * Unreported time since the last report or startPlay, in milliseconds.
     */
    public long playedMillis;
    /**
     * Seconds already moved out by reports for the current game.
     */
    public int savedSeconds;
    public String gameId;
    public String gameName;
    /**
     * Uptime of the previous touch; it is zero after startPlay or a report, which makes the next
     * delta large enough to be discarded.
     */
    public long lastTickMillis;
    public Handler handler;
    public Runnable pendingReport;

    /**
     * Gaps of a minute or more are treated as idle and add nothing.
     */
    public static final long MAX_TICK_MILLIS = TimeUnit.MINUTES.toMillis(1L);

    public static final class InstanceHolder {
        public static final PlayTimeTracker INSTANCE = new PlayTimeTracker();
    }

    public static PlayTimeTracker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public PlayTimeTracker() {
        this.lastTickMillis = 0L;
        this.playedMillis = 0L;
        this.gameId = "";
        this.gameName = "";
        this.handler = new Handler(Looper.getMainLooper());
        this.savedSeconds = 0;
    }

    public synchronized void startPlay(String gameId, String gameName) {
        LogUtil.logger.i("gamesdk_playstat", "start play " + gameName);
        this.gameId = gameId;
        this.gameName = gameName;
        this.playedMillis = 0L;
        this.lastTickMillis = 0L;
        this.savedSeconds = 0;
    }

    /**
     * Called only from the synchronized onTouch. Example: right after startPlay, touches at uptime
     * 100000, 100500 and 102000 ms add 0, 500 and 1500 ms; a later touch at 200000 adds nothing,
     * because the 98000 ms gap exceeds a minute.
     */
    public final void accumulate() {
        if (TextUtils.isEmpty(this.gameName)) {
            LogUtil.logger.w("gamesdk_playstat", "missed info " + this.gameName);
            return;
        }
        long uptimeMillis = SystemClock.uptimeMillis();
        long delta = uptimeMillis - this.lastTickMillis;
        if (delta < MAX_TICK_MILLIS) {
            this.playedMillis += delta;
        }
        this.lastTickMillis = uptimeMillis;
        // Below five seconds nothing is scheduled, so shorter play is not reported from here.
        if (this.playedMillis < 5000L) {
            return;
        }
        // Cancelling before rescheduling keeps a single report pending, firing ten seconds after
        // the last qualifying touch.
        this.handler.removeCallbacks(this.pendingReport);
        // The record snapshots whole seconds at scheduling time; for example, 7400 ms becomes 7 s.
        final PlayRecord record = new PlayRecord(this.gameId, this.gameName, (int) (this.playedMillis / 1000L));
        this.pendingReport = new Runnable() {
            public void run() {
                // Counters are reset only while the same game is still tracked. After startPlay
                // for another game, the old record is still sent, but the new game's counters are
                // left alone.
                if (TextUtils.equals(PlayTimeTracker.this.gameName, record.gameName)) {
                    lastTickMillis = 0L;
                    playedMillis = 0L;
                    pendingReport = null;
                }
                BaseReport report = new GamePlayTimeReport();
                report.putString("sdk_ver", "");
                // game_ver carries the result of SdkUtils.md5 applied to the game id.
                report.putString("game_ver", SdkUtils.md5(record.gameId));
                report.putString("game_name", record.gameName);
                int seconds = record.seconds;
                report.values.put("game_time", String.valueOf(seconds));
                report.send();
                String gameId = record.gameId;
                // Any existing entry for this game is removed, a fresh entry stamped with the
                // current time is appended, and the oldest entry is dropped once the list passes
                // six, so the most recent game is last.
                if (gameId != null && seconds >= 5) {
                    List<PlayGameBean> lastPlayedGames = GameSdkUtils.getLastPlayedGames(6);
                    if (lastPlayedGames != null) {
                        PlayGameBean bean;
                        if (!lastPlayedGames.isEmpty()) {
                            int i = 0;
                            while (true) {
                                if (i >= lastPlayedGames.size()) {
                                    i = -1;
                                    break;
                                }
                                if (TextUtils.equals(lastPlayedGames.get(i).getGameId(), gameId)) {
                                    break;
                                }
                                i++;
                            }
                            if (i != -1) {
                                lastPlayedGames.remove(i);
                            }
                            bean = new PlayGameBean();
                        } else {
                            bean = new PlayGameBean();
                        }
                        bean.setGameId(gameId);
                        bean.setLastPlayTime(System.currentTimeMillis());
                        lastPlayedGames.add(bean);
                        if (lastPlayedGames.size() > 6) {
                            lastPlayedGames.remove(0);
                        }
                        if (lastPlayedGames.size() > 0) {
                            // The list is saved before the broadcast so listeners reload the new
                            // list; the broadcast is skipped when no context is set.
                            SdkUtils.putPrefString("LASTPLAY_GAMELIST", new Gson().toJson(lastPlayedGames));
                            if (AppContext.getContext() != null) {
                                LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(new Intent("cmgamesdk_notifychange"));
                            }
                            Iterator<PlayGameBean> it = lastPlayedGames.iterator();
                            while (it.hasNext()) {
                                String msg = StringUtils.newBuilder("gameId: ").append(it.next().getGameId()).toString();
                                LogUtil.logger.v("gamesdk_GameData", msg);
                            }
                        }
                    }
                }
                // Adds this report's seconds only for the still-current game, keeping
                // getPlayedSeconds continuous after playedMillis was zeroed above.
                if (TextUtils.equals(PlayTimeTracker.this.gameName, record.gameName)) {
                    savedSeconds += record.seconds;
                }
            }
        };
        this.handler.postDelayed(this.pendingReport, 10000L);
    }

    /**
     * Cancels the delayed post, then runs the pending report at once on the calling thread rather
     * than the main looper, so it does not run twice.
     */
    public synchronized void reportNow() {
        if (this.pendingReport != null) {
            LogUtil.logger.i("gamesdk_playstat", "report now");
            this.handler.removeCallbacks(this.pendingReport);
            this.pendingReport.run();
        }
    }

    public synchronized void onTouch(MotionEvent event) {
        int action = event.getAction();
        // Lifting or cancelling a touch adds no time.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            accumulate();
        }
    }

    /**
     * Example: 30 reported seconds plus 7400 unreported ms gives 37.
     */
    public synchronized int getPlayedSeconds() {
        return (int) (this.savedSeconds + (this.playedMillis / 1000L));
    }

    /**
     * Snapshot of the game and its whole seconds, taken when a report is scheduled so later
     * touches do not change what is sent.
     */
    public class PlayRecord {
        public String gameId;
        public String gameName;
        public int seconds;

        public PlayRecord(String gameId, String gameName, int seconds) {
            this.gameId = gameId;
            this.gameName = gameName;
            this.seconds = seconds;
        }
    }
}
