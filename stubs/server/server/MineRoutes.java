// Stand-in server paths of the Mine tab's screens: announcements, feedback (list, detail, submit, reply) and picture upload.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class MineRoutes {

    /** Feedback items, newest first: the seed's, then those submitted (each with its timeline). */
    static JsonArray feedback;
    static int uploads;

    static JsonObject mine() {
        return seed("mine").getAsJsonObject();
    }

    static synchronized JsonArray feedback() {
        if (feedback == null) {
            feedback = mine().getAsJsonArray("android_feedback/index");
        }
        return feedback;
    }

    /** Forgets submitted feedback and replies (a new server starts from the seed). */
    public static synchronized void reset() {
        feedback = null;
    }

    static JsonObject find(JsonArray items, String id) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    static JsonObject entry(String text, JsonArray pics) {
        JsonObject entry = new JsonObject();
        entry.addProperty("me", 1);
        entry.addProperty("text", text);
        entry.add("pics", pics);
        entry.addProperty("time", now());
        return entry;
    }

    static void register() {
        route("/api/android_notice/index", request -> {
            if (!StartRoutes.loggedIn(request)) {
                return fail("请先登录");
            }
            JsonObject data = new JsonObject();
            data.add("list", page(mine().getAsJsonArray("android_notice/index"), request.intParam("page", 1), request.intParam("limit", 10)));
            return ok(data);
        });
        route("/api/android_notice/detail", request -> {
            JsonObject notice = find(mine().getAsJsonArray("android_notice/index"), request.param("id", ""));
            return notice == null ? fail("公告不存在") : ok(notice);
        });
        route("/api/android_feedback/index", request -> {
            if (!StartRoutes.loggedIn(request)) {
                return fail("请先登录");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement item : page(feedback(), request.intParam("page", 1), request.intParam("limit", 10))) {
                JsonObject row = item.getAsJsonObject().deepCopy();
                row.remove("timeline");
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", rows);
            return ok(data);
        });
        route("/api/android_feedback/detail", request -> {
            JsonObject item = find(feedback(), request.param("id", ""));
            if (item == null) {
                return fail("反馈不存在");
            }
            // Reading the answer clears its "new" mark.
            item.addProperty("is_new", 0);
            return ok(item);
        });
        route("/api/android_feedback/submit", request -> {
            String title = request.param("title", "");
            String content = request.param("content", "");
            if (title.isEmpty() || content.isEmpty()) {
                return fail("标题和内容不能为空");
            }
            JsonArray pics = JsonParser.parseString(request.param("pics", "[]")).getAsJsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(300 + feedback().size()));
            item.addProperty("title", title);
            item.addProperty("time", now());
            item.addProperty("is_new", 0);
            JsonArray timeline = new JsonArray();
            timeline.add(entry(content, pics));
            item.add("timeline", timeline);
            synchronized (MineRoutes.class) {
                JsonArray items = new JsonArray();
                items.add(item);
                items.addAll(feedback);
                feedback = items;
            }
            return ok(null);
        });
        route("/api/android_feedback/reply", request -> {
            JsonObject item = find(feedback(), request.param("id", ""));
            String content = request.param("content", "");
            String pic = request.param("pic", "");
            if (item == null) {
                return fail("反馈不存在");
            }
            if (content.isEmpty() && pic.isEmpty()) {
                return fail("回复内容不能为空");
            }
            JsonArray pics = new JsonArray();
            if (!pic.isEmpty()) {
                pics.add(pic);
            }
            item.getAsJsonArray("timeline").add(entry(content, pics));
            return ok(null);
        });
        route("/api/android_upload/image", request -> {
            byte[] bytes = Base64.getDecoder().decode(request.param("file", ""));
            if (bytes.length == 0) {
                return fail("图片为空");
            }
            String path = "/files/upload/" + (++uploads) + "_" + request.param("name", "pic.jpg");
            route(path, file -> bytes);
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://" + request.host + path);
            return ok(data);
        });
    }
}
