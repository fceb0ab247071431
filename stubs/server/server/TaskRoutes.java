// Stand-in server paths of the Task tab: task lists, grab, give up, detail, submit and the task record (android_new_cpa/*).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class TaskRoutes {

    /** Per user (token): the task in progress (0 = none), the newbie state and the record, newest first. */
    static class User {
        int ingId;
        int ingType;
        int hongbaoState = seed("start").getAsJsonObject().getAsJsonObject("user/indexNew").getAsJsonObject("user").get("hongbao_state").getAsInt();
        JsonArray records = seed("task").getAsJsonObject().getAsJsonArray("records").deepCopy();
    }

    static final Map<String, User> users = new HashMap<>();

    static synchronized User user(ApiServer.Request request) {
        return users.computeIfAbsent(request.param("token", ""), token -> new User());
    }

    /** Forgets every user's tasks (a new server starts from the seed). */
    public static synchronized void reset() {
        users.clear();
    }


    static JsonObject find(int type, int id) {
        JsonObject all = seed("task").getAsJsonObject();
        for (String list : new String[]{"app", "sign"}) {
            for (JsonElement task : all.getAsJsonArray(list)) {
                JsonObject object = task.getAsJsonObject();
                if (object.get("id").getAsInt() == id && object.get("type").getAsInt() == type) {
                    return object;
                }
            }
        }
        return null;
    }

    static void register() {
        route("/api/android_new_cpa/index", request -> {
            synchronized (TaskRoutes.class) {
                User user = user(request);
                JsonObject all = seed("task").getAsJsonObject();
                boolean sign = "3".equals(request.param("task_type", ""));
                JsonObject data = new JsonObject();
                data.add("list", all.getAsJsonArray(sign ? "sign" : "app"));
                data.add("later", sign ? all.getAsJsonArray("later") : new JsonArray());
                data.addProperty("ing_id", user.ingId);
                data.addProperty("ing_type", user.ingType);
                data.addProperty("hongbao_state", user.hongbaoState);
                JsonObject ing = user.ingId == 0 ? null : find(user.ingType, user.ingId);
                if (ing != null) {
                    data.add("ing_detail", ing);
                }
                JsonArray historys = new JsonArray();
                if (ing != null) {
                    JsonObject first = new JsonObject();
                    first.addProperty("id", user.ingId);
                    first.addProperty("type", user.ingType);
                    first.addProperty("billing_type", ing.get("billing_type").getAsInt());
                    first.add("icon", ing.get("icon"));
                    first.addProperty("ing", 1);
                    historys.add(first);
                }
                for (JsonElement record : user.records) {
                    JsonObject item = new JsonObject();
                    item.add("icon", record.getAsJsonObject().get("icon"));
                    historys.add(item);
                }
                data.add("historys", historys);
                return ok(data);
            }
        });
        route("/api/android_new_cpa/rob", request -> {
            synchronized (TaskRoutes.class) {
                User user = user(request);
                int type = request.intParam("type", 0);
                int id = request.intParam("id", 0);
                if (find(type, id) == null) {
                    return fail("任务不存在");
                }
                if (user.ingId != 0 && user.ingId != id) {
                    return fail("您有未完成的任务");
                }
                user.ingId = id;
                user.ingType = type;
                return ok(null);
            }
        });
        route("/api/android_new_cpa/giveup", request -> {
            synchronized (TaskRoutes.class) {
                User user = user(request);
                if (user.ingId == 0 || user.ingId != request.intParam("id", 0)) {
                    return fail("没有进行中的任务");
                }
                user.ingId = 0;
                user.ingType = 0;
                return ok(null);
            }
        });
        route("/api/android_new_cpa/detail", request -> {
            JsonObject task = find(request.intParam("type", 0), request.intParam("id", 0));
            if (task == null) {
                return fail("任务不存在");
            }
            task = task.deepCopy();
            // An APK task downloads its file from this server.
            if (task.get("launch_type").getAsInt() == 1) {
                task.addProperty("launch_val", "http://" + request.host + "/files/task" + task.get("id").getAsInt() + ".apk");
            }
            return ok(task);
        });
        for (String list : new String[]{"app", "sign"}) {
            for (JsonElement task : seed("task").getAsJsonObject().getAsJsonArray(list)) {
                if (task.getAsJsonObject().get("launch_type").getAsInt() == 1) {
                    route("/files/task" + task.getAsJsonObject().get("id").getAsInt() + ".apk", request -> new byte[32 * 1024]);
                }
            }
        }
        route("/api/android_new_cpa/submit", request -> {
            synchronized (TaskRoutes.class) {
                User user = user(request);
                int id = request.intParam("id", 0);
                JsonObject task = find(request.intParam("type", 0), id);
                if (task == null || user.ingId != id) {
                    return fail("任务已失效");
                }
                JsonObject record = new JsonObject();
                record.add("icon", task.get("icon"));
                record.add("app_name", task.get("app_name"));
                record.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                record.add("amount", task.get("amount"));
                // Every handed-in task waits for review.
                record.addProperty("status", 0);
                JsonArray records = new JsonArray();
                records.add(record);
                records.addAll(user.records);
                user.records = records;
                user.ingId = 0;
                user.ingType = 0;
                return ok(null);
            }
        });
        route("/api/android_new_cpa/history_list", request -> {
            synchronized (TaskRoutes.class) {
                // type 0 all, 1 reviewing, 2 done, 3 failed; a record's status is type - 1.
                int type = request.intParam("type", 0);
                JsonArray matching = new JsonArray();
                for (JsonElement record : user(request).records) {
                    if (type == 0 || record.getAsJsonObject().get("status").getAsInt() == type - 1) {
                        matching.add(record);
                    }
                }
                return ok(page(matching, request.intParam("page", 1), 10));
            }
        });
    }
}
