// Stand-in server paths of the video tab: the video cloud (/video + the SDK's paths) and the app's android_video/*
// coin paths (an award is paid once per rewarded video, after its watch time; the extra-award countdown counts down).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class VideoRoutes {

    /** Seconds watched per video and in all, and the videos paid (the gold is the user's, in WelfareRoutes). */
    static final Map<String, Integer> watched = new HashMap<>();
    static final Set<String> paid = new HashSet<>();
    static int watchedTotal;

    public static synchronized void reset() {
        watched.clear();
        paid.clear();
        watchedTotal = 0;
    }

    static JsonObject video() {
        return seed("video").getAsJsonObject();
    }

    static JsonObject find(String id) {
        for (JsonElement item : video().getAsJsonArray("videos")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject countdown() {
        return video().getAsJsonObject("android_video/countdown");
    }

    /** A rewarded video not yet paid still earns. */
    static boolean earns(String id) {
        JsonObject video = find(id);
        return video != null && video.get("reward").getAsInt() == 1 && !paid.contains(id);
    }

    /** The video cloud's answer: code 0 and data, or a code and msg. */
    static String cloud(int code, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return body.toString();
    }

    static JsonArray videos(String channel) {
        JsonArray out = new JsonArray();
        for (JsonElement item : video().getAsJsonArray("videos")) {
            if (channel == null || item.getAsJsonObject().get("channel").getAsString().equals(channel)) {
                out.add(item);
            }
        }
        return out;
    }

    static void register() {
        route("/video/ugc/feed", request -> cloud(0, "ok", videos(null)));
        route("/video/feed", request -> cloud(0, "ok", videos(request.param("channel_id", ""))));
        route("/video/channels", request -> cloud(0, "ok", video().get("channels")));
        route("/video/video/detail", request -> {
            JsonObject video = find(request.param("id", ""));
            return video == null ? cloud(404, "视频不存在", null) : cloud(0, "ok", video);
        });
        route("/video/video/play", request -> {
            JsonObject video = find(request.param("id", ""));
            if (video == null) {
                return cloud(404, "视频不存在", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://" + request.host + "/files/" + video.get("id").getAsString() + ".mp4");
            return cloud(0, "ok", data);
        });

        route("/api/android_video/iswatch", request -> {
            if (!StartRoutes.loggedIn(request)) {
                return fail("请先登录");
            }
            synchronized (VideoRoutes.class) {
                JsonObject data = new JsonObject();
                data.addProperty("iswatch", earns(request.param("videoid", "")) ? 1 : 0);
                return ok(data);
            }
        });
        route("/api/android_video/countdown", request -> {
            if (!StartRoutes.loggedIn(request)) {
                return fail("请先登录");
            }
            synchronized (VideoRoutes.class) {
                JsonObject data = countdown().deepCopy();
                int extra = Math.max(0, data.get("extratotaltime").getAsInt() - watchedTotal);
                data.addProperty("extratime", extra);
                data.addProperty("extranums", extra == 0 ? 1 : 0);
                return ok(data);
            }
        });
        route("/api/android_video/videotime", request -> {
            if (!StartRoutes.loggedIn(request)) {
                return fail("请先登录");
            }
            synchronized (VideoRoutes.class) {
                String id = request.param("videoid", "");
                int times = request.intParam("times", 0);
                watched.merge(id, times, Integer::sum);
                watchedTotal += times;
                JsonObject data = new JsonObject();
                data.addProperty("iswatch", earns(id) && watched.get(id) < countdown().get("difftime").getAsInt() ? 1 : 0);
                return ok(data);
            }
        });
        route("/api/android_video/getaward", request -> {
            if (!StartRoutes.loggedIn(request)) {
                return fail("请先登录");
            }
            synchronized (VideoRoutes.class) {
                String id = request.param("videoid", "");
                if (!earns(id)) {
                    return fail(paid.contains(id) ? "该视频奖励已领取" : "该视频没有奖励");
                }
                if (watched.getOrDefault(id, 0) < countdown().get("difftime").getAsInt()) {
                    return fail("观看时长不足");
                }
                paid.add(id);
                int award = countdown().get("award").getAsInt();
                synchronized (WelfareRoutes.class) {
                    WelfareRoutes.state();
                    WelfareRoutes.gold += award;
                }
                JsonObject data = new JsonObject();
                data.addProperty("award", String.valueOf(award));
                return ok(data);
            }
        });
    }
}
