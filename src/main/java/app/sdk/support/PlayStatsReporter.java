/*
 * Collects per-session game loading statistics into one shared GameTimeReport and sends one report
 * per distinct scene. reportGameInfo and the flag setters write game-level keys into that builder.
 * resetSession(true) starts a new session clock and forgets which scenes were sent. reportScene
 * adds the scene, previous scene, elapsed time and download speed, then sends. A single
 * process-wide instance comes from getInstance.
 */
package app.sdk.support;

import android.net.TrafficStats;

import androidx.collection.ArraySet;

import c.h.a.report.GameTimeReport;
import sdk.util.AppContext;

public class PlayStatsReporter {
    public long sessionStartTime = 0;
    public ArraySet<String> reportedScenes = new ArraySet<>();
    public String lastScene;
    public long sceneStartTime;
    public long baseTraffic;
    public GameTimeReport reportBuilder = new GameTimeReport();

    public void reportGameInfo(String gameId, String gameVer, String gameUrl, boolean useX5) {
        reportBuilder.putString("oid", AppContext.getDeviceId() + "_" + sessionStartTime);
        reportBuilder.putString("game_url", gameUrl);
        reportBuilder.putString("game_ver", gameVer);
        reportBuilder.putString("gamename", gameId);
        reportBuilder.setNetwork();
        setX5Flag(useX5);
    }

    public void resetSession(boolean isFirst) {
        if (isFirst) {
            // Only a first-session reset writes is_1st 3 and restarts the clock; passing false
            // changes nothing.
            reportBuilder.values.put("is_1st", String.valueOf(3));
            sessionStartTime = System.currentTimeMillis();
            reportedScenes.clear();
        }
    }

    public void setX5Flag(boolean flag) {
        int value = 1;
        if (flag) {
            value = 2;
        }
        reportBuilder.values.put("x5", String.valueOf(value));
    }

    public void reportScene(String scene) {
        // A scene is sent at most once until resetSession(true) clears the set, so repeated calls
        // with the same name do nothing.
        if (!reportedScenes.contains(scene)) {
            reportedScenes.add(scene);
            reportBuilder.putString("scene", scene);
            if ("start".equals(scene)) {
                reportBuilder.putString("prev_scene", "");
                reportBuilder.values.put("spantime", String.valueOf(0));
            } else {
                reportBuilder.putString("prev_scene", lastScene);
                reportBuilder.values.put("spantime", String.valueOf((int) (System.currentTimeMillis() - sessionStartTime)));
            }
            int speed = 0;
            // init_webview and start only set the traffic and time baseline and report speed 0.
            // Other scenes measure against the latest baseline.
            if ("init_webview".equals(scene) || "start".equals(scene)) {
                baseTraffic = getTrafficKb();
                sceneStartTime = System.currentTimeMillis();
            } else {
                // The span is forced to at least 1 so two scenes in the same millisecond do not
                // divide by zero. For example, 2048 KB more received over 4000 ms gives 2048 *
                // 1000 / 4000 = 512.
                int span = (int) (System.currentTimeMillis() - sceneStartTime);
                if (span == 0) {
                    span = 1;
                }
                // received KB per second since the measuring scene
                speed = (int) (getTrafficKb() - baseTraffic) * 1000 / span;
            }
            reportBuilder.values.put("net_speed", String.valueOf(speed));
            // Remembered so the next scene reports this one as prev_scene.
            lastScene = scene;
            reportBuilder.putString("extra1", "");
            reportBuilder.putString("extra2", "");
            reportBuilder.send();
        }
    }

    public void setFirstFlag(boolean first) {
        int value = 1;
        if (!first) {
            value = 2;
        }
        reportBuilder.values.put("is_1st", String.valueOf(value));
    }

    public static volatile PlayStatsReporter instance;

    /**
     * Double-checked locking on the class, with a volatile instance, so concurrent first calls
     * create only one reporter.
     */
    public static PlayStatsReporter getInstance() {
        if (instance == null) {
            synchronized (PlayStatsReporter.class) {
                if (instance == null) {
                    instance = new PlayStatsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Returns device-wide received bytes divided by 1024, so 5,242,880 bytes gives 5120. The
     * per-uid query only checks for support, and its UNSUPPORTED result yields 0.
     */
    public long getTrafficKb() {
        if (AppContext.getApplication() == null) {
            return 0;
        }
        long rx = 0;
        if (TrafficStats.getUidRxBytes(AppContext.getApplication().
                getApplicationInfo().uid) != TrafficStats.UNSUPPORTED) {
            rx = TrafficStats.getTotalRxBytes() / 1024;
        }
        return rx;
    }
}
