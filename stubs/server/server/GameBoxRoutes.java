// Stand-in servers of the game box: layout, games, login, token, related games, stats, search,
// popups, and the app API's android_baoqu/* timer and red bag.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class GameBoxRoutes {

    /** Seconds left per "uid|gameid" before the red bag opens. */
    public static final Map<String, Integer> timeLeft = new ConcurrentHashMap<>();
    static final AtomicInteger users = new AtomicInteger();

    static JsonObject box() {
        return seed("gamebox").getAsJsonObject();
    }

    static JsonObject common(int ret, String msg) {
        JsonObject common = new JsonObject();
        common.addProperty("ret", ret);
        common.addProperty("msg", msg);
        return common;
    }

    /** The seed game with its page on this server. */
    static JsonObject game(ApiServer.Request request, String id) {
        for (JsonElement element : box().getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            if (game.get("gameId").getAsString().equals(id)) {
                JsonObject h5 = new JsonObject();
                h5.addProperty("h5_game_url", "http://" + request.host + "/gamebox/play/" + id);
                game.add("h5Game", h5);
                return game;
            }
        }
        return null;
    }

    static JsonArray wrappers(ApiServer.Request request, Iterable<JsonElement> ids) {
        JsonArray data = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject info = game(request, id.getAsString());
            if (info != null) {
                JsonObject wrapper = new JsonObject();
                wrapper.addProperty("gameId", id.getAsString());
                wrapper.add("info", info);
                data.add(wrapper);
            }
        }
        return data;
    }

    static JsonArray allIds() {
        JsonArray ids = new JsonArray();
        for (JsonElement game : box().getAsJsonArray("games")) {
            ids.add(game.getAsJsonObject().get("gameId"));
        }
        return ids;
    }

    static int difftime() {
        return box().get("difftime").getAsInt();
    }

    static void register() {
        route("/gamebox/xyx_sdk/config/startup/params", request -> box().get("startup"));
        route("/gamebox/operate/layout/config", request -> {
            JsonElement layout = box().getAsJsonObject("layouts").get(request.param("scene_id", ""));
            JsonObject res = new JsonObject();
            if (layout == null) {
                res.add("respCommon", common(1, "no such scene"));
                return res;
            }
            JsonObject common = common(0, "ok");
            common.addProperty("payload", "payload-" + request.param("scene_id", ""));
            res.add("respCommon", common);
            res.add("layout", layout);
            res.add("data", wrappers(request, allIds()));
            res.addProperty("order_version", 1);
            return res;
        });
        route("/gamebox/operate/layout/games", request -> {
            JsonObject res = new JsonObject();
            res.add("respCommon", common(0, "ok"));
            res.add("data", wrappers(request, request.json.has("game_ids") ? request.json.getAsJsonArray("game_ids") : new JsonArray()));
            res.addProperty("order_version", 1);
            return res;
        });
        // A part refresh answers the asked card with the seed card's description holding the games it does not show now.
        route("/gamebox/operate/layout/config/part", request -> {
            JsonObject asked = request.json.getAsJsonArray("views").get(0).getAsJsonObject();
            JsonObject card = new JsonObject();
            card.add("view", asked.get("view"));
            card.add("id", asked.get("id"));
            JsonElement cards = box().getAsJsonObject("layouts").get(request.param("scene_id", ""));
            for (JsonElement seedCard : cards == null ? new JsonArray() : cards.getAsJsonArray()) {
                if (seedCard.getAsJsonObject().get("id").equals(asked.get("id")) && seedCard.getAsJsonObject().has("desc")) {
                    String cursor = asked.has("extend") ? asked.getAsJsonObject("extend").get("cursor").getAsString() : "";
                    card.add("desc", nextGames(seedCard.getAsJsonObject().getAsJsonObject("desc"), cursor));
                }
            }
            JsonArray layout = new JsonArray();
            layout.add(card);
            JsonObject res = new JsonObject();
            res.add("respCommon", common(0, "ok"));
            res.add("layout", layout);
            res.addProperty("order_version", 1);
            return res;
        });
        route("/gamebox/xyx_sdk/user/tourist_login", request -> login(users.incrementAndGet()));
        route("/gamebox/xyx_sdk/user/auth_login", request -> login(users.incrementAndGet()));
        route("/gamebox/xyx_sdk/user/refresh_token", request -> {
            JsonObject res = new JsonObject();
            res.add("respCommon", common(0, "ok"));
            res.addProperty("refreshToken", "token-r" + users.incrementAndGet());
            return res;
        });
        route("/billing/v1/thirdgame/getToken", request -> {
            JsonObject res = new JsonObject();
            String token = request.param("token", "");
            if (token.isEmpty()) {
                res.addProperty("success", false);
                res.addProperty("code", 401);
                res.addProperty("msg", "token required");
                return res;
            }
            JsonObject cmcp = new JsonObject();
            cmcp.addProperty("game_token", "game-" + token);
            cmcp.addProperty("expire_time", System.currentTimeMillis() / 1000 + 3600);
            JsonObject data = new JsonObject();
            data.add("cmcp", cmcp);
            res.addProperty("success", true);
            res.addProperty("code", 0);
            res.add("data", data);
            return res;
        });
        route("/recs/xyx-personalize/recommend/related_games", request -> {
            String last = request.json.has("scene_params")
                    ? request.json.getAsJsonObject("scene_params").get("last_played_game").getAsString() : "";
            int count = request.intParam("count", 8);
            JsonArray related = new JsonArray();
            for (JsonElement id : allIds()) {
                if (!id.getAsString().equals(last) && related.size() < count) {
                    JsonObject bean = new JsonObject();
                    bean.add("gameId", id);
                    related.add(bean);
                }
            }
            JsonObject res = new JsonObject();
            res.add("respCommon", common(0, "ok"));
            res.add("cmRelatedGameInfo", related);
            return res;
        });
        route("/gamebox/operate/yunying/popups/list", request -> box().get("popups"));
        route("/stats/report", request -> common(0, "ok"));
        route("/stats/xyxjili/gamedata/report", request -> common(0, "ok"));
        route("/gamebox/xyx_sdk/search", request -> {
            String keyword = request.param("keyword", "");
            JsonArray games = new JsonArray();
            for (JsonElement id : allIds()) {
                JsonObject game = game(request, id.getAsString());
                if (!keyword.isEmpty() && game.get("name").getAsString().contains(keyword)) {
                    games.add(game);
                }
            }
            JsonObject res = new JsonObject();
            res.add("games", games);
            return res;
        });
        route("/api/android_baoqu/countdown", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("difftime", timeLeft.computeIfAbsent(key(request), k -> difftime()));
            return ok(data);
        });
        route("/api/android_baoqu/videotime", request -> {
            int times = request.intParam("times", 0);
            if (times <= 0) {
                return fail("times required");
            }
            timeLeft.merge(key(request), difftime() - times, (old, unused) -> Math.max(0, old - times));
            return ok(null);
        });
        route("/api/android_baoqu/getaward", request -> {
            int left = timeLeft.computeIfAbsent(key(request), k -> difftime());
            if (left > 0) {
                return fail("还差" + left + "秒才能领取红包");
            }
            timeLeft.put(key(request), difftime());
            JsonObject data = new JsonObject();
            data.addProperty("money", box().get("award").getAsString());
            return ok(data);
        });
    }

    /**
     * The card's description with the games after the shown ones in the rotation (the card's seed
     * games, then the other games); the cursor is the offset of the shown games in the rotation.
     */
    static JsonObject nextGames(JsonObject seedDesc, String cursor) {
        JsonObject desc = seedDesc.deepCopy();
        JsonArray rotation = desc.getAsJsonArray("data").deepCopy();
        int count = rotation.size();
        for (JsonElement id : allIds()) {
            if (!rotation.contains(id)) {
                rotation.add(id);
            }
        }
        int at = cursor.matches("\\d+") ? Integer.parseInt(cursor) % rotation.size() : 0;
        if (rotation.size() > count) {
            JsonArray shown = new JsonArray();
            JsonArray next = new JsonArray();
            for (int i = 0; i < count; i++) {
                shown.add(rotation.get((at + i) % rotation.size()));
            }
            for (int i = 0; i < count; i++) {
                JsonElement id = rotation.get((at + count + i) % rotation.size());
                if (!shown.contains(id)) {
                    next.add(id);
                }
            }
            desc.add("data", next);
            desc.addProperty("cursor", String.valueOf((at + count) % rotation.size()));
        }
        return desc;
    }

    static String key(ApiServer.Request request) {
        return request.param("uid", "") + "|" + request.param("gameid", "");
    }

    static JsonObject login(int n) {
        JsonObject user = new JsonObject();
        user.addProperty("token", "token-" + n);
        user.addProperty("uid", 1000 + n);
        user.addProperty("restorePayLoad", "restore-" + n);
        JsonObject res = new JsonObject();
        res.add("respCommon", common(0, "ok"));
        res.add("userInfo", user);
        return res;
    }
}
