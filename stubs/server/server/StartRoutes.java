// Stand-in server paths of the start path and the tabs: channel check, home, mine, version, reports, DuoYou and XianWan lists.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class StartRoutes {

    static JsonObject start() {
        return seed("start").getAsJsonObject();
    }

    /** A logged-in call carries the token param; without it the answer is an error. */
    static boolean loggedIn(ApiServer.Request request) {
        return !request.param("token", "").isEmpty();
    }

    static void register() {
        route("/api/android_channel/index", request -> {
            if (ApiServer.failChannel) {
                return fail("网络异常，请稍后重试");
            }
            JsonObject urls = start().getAsJsonObject("android_channel/index").getAsJsonObject("urls");
            String channel = request.param("channel", "");
            JsonObject data = new JsonObject();
            // A channel listed in the seed opens its web page (a path on this server) instead of the app.
            data.addProperty("url", urls.has(channel) ? "http://" + request.host + "/" + urls.get(channel).getAsString() : "");
            return ok(data);
        });
        route("/api/home/index", request -> loggedIn(request) ? ok(start().get("home/index")) : fail("请先登录"));
        route("/api/user/indexNew", request -> loggedIn(request) ? ok(WelfareRoutes.mine(start().get("user/indexNew"))) : fail("请先登录"));
        route("/api/home/user_click", request -> request.param("type", "").isEmpty() ? fail("type required") : ok(null));
        route("/api/android_user/publish_upgrade", request -> {
            JsonObject upgrade = start().getAsJsonObject("android_user/publish_upgrade").deepCopy();
            // The client's version code may come as vercode or as versioname: take the one that is a number.
            int client = request.intParam("vercode", request.intParam("versioname", -1));
            if (client < 0) {
                upgrade.addProperty("upgrade_status", -1);
            } else if (client < ApiServer.latestVersionCode) {
                upgrade.addProperty("upgrade_status", 1);
                upgrade.addProperty("newurl", "http://" + request.host + "/files/update.apk");
            } else {
                upgrade.addProperty("upgrade_status", 0);
            }
            return ok(upgrade);
        });
        route("/files/update.apk", request -> {
            byte[] bytes = new byte[64 * 1024];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) i;
            }
            return bytes;
        });
        for (String report : new String[]{"device_info_upload", "risk_control_upload", "upload_apps"}) {
            route("/api/android_home/" + report, request -> request.param("utdid", "").isEmpty() ? fail("utdid required") : ok(null));
        }
        duoyou("/duoyou/api/fast_earn", "duoyou/tasks", false);
        duoyou("/duoyou/index.php/index/discover", "duoyou/discover", true);
        duoyou("/duoyou/api/attends", "duoyou/attends", false);
        xianwan("/xianwan/adwall/api/quickEarnList", "xianwan/tasks");
        xianwan("/xianwan/adwall/api/myActionAdList", "xianwan/recent");
    }

    /** DuoYou lists: status_code 200; the page is data itself, or data.lists. */
    static void duoyou(String path, String seedKey, boolean nested) {
        route(path, request -> {
            JsonObject body = new JsonObject();
            if (request.param("user_id", "").isEmpty()) {
                body.addProperty("status_code", 401);
                body.addProperty("message", "user_id required");
                return body.toString();
            }
            JsonArray items = page(start().getAsJsonArray(seedKey), request.intParam("page", 1), request.intParam("size", 10));
            body.addProperty("status_code", 200);
            body.addProperty("message", "success");
            if (nested) {
                JsonObject data = new JsonObject();
                data.add("lists", items);
                body.add("data", data);
            } else {
                body.add("data", items);
            }
            return body.toString();
        });
    }

    /** XianWan lists: status 0 and the page in list; appsign carries the user id. */
    static void xianwan(String path, String seedKey) {
        route(path, request -> {
            JsonObject body = new JsonObject();
            if (request.param("appsign", "").isEmpty()) {
                body.addProperty("status", 1);
                body.addProperty("msg", "appsign (the user id) required");
                return body.toString();
            }
            body.addProperty("status", 0);
            body.addProperty("msg", "success");
            body.add("list", page(start().getAsJsonArray(seedKey), request.intParam("page", 1), request.intParam("pagesize", 10)));
            return body.toString();
        });
    }
}
