// Stand-in server paths of the daily welfare, week ranking and red-envelope screens (android_sign/*, task/get_one_award, android_ranking/week, hongbao/*, android_newhongbao/*), and the user's gold they change.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static server.ApiServer.fail;
import static server.ApiServer.ok;
import static server.ApiServer.route;
import static server.ApiServer.seed;

public class WelfareRoutes {

    /** The user's state: gold (read by user/indexNew), sign days, today's sign, claimed tasks and envelopes. */
    static JsonObject welfare;
    static int gold;
    static int signDays;
    static boolean signedToday;
    static JsonArray tasks;
    static JsonArray hongbao;
    static JsonObject newHongbao;

    static synchronized JsonObject state() {
        if (welfare == null) {
            welfare = seed("welfare").getAsJsonObject();
            gold = seed("start").getAsJsonObject().getAsJsonObject("user/indexNew").getAsJsonObject("user").get("gold").getAsInt();
            signDays = welfare.getAsJsonObject("sign").get("days").getAsInt();
            signedToday = false;
            tasks = welfare.getAsJsonArray("tasklist").deepCopy();
            hongbao = welfare.getAsJsonArray("hongbao").deepCopy();
            newHongbao = welfare.getAsJsonObject("newhongbao").deepCopy();
        }
        return welfare;
    }

    /** Starts again from the seed (a new server's user). */
    public static synchronized void reset() {
        welfare = null;
    }

    /** user/indexNew with the current gold and sign state. */
    static synchronized JsonElement mine(JsonElement seedData) {
        state();
        JsonObject data = seedData.deepCopy().getAsJsonObject();
        data.getAsJsonObject("user").addProperty("gold", String.valueOf(gold));
        data.getAsJsonObject("task").addProperty("todaysign", signedToday ? 1 : 0);
        data.getAsJsonObject("task").addProperty("signdays", signDays);
        return data;
    }

    /** The sign grid: days before today signed (3), today to sign (1) or to claim (2), later days to come (0). */
    static JsonObject sign() {
        JsonArray list = new JsonArray();
        JsonArray days = state().getAsJsonObject("sign").getAsJsonArray("list");
        int today = (signedToday ? signDays - 1 : signDays) % days.size();
        for (int i = 0; i < days.size(); i++) {
            JsonObject day = days.get(i).getAsJsonObject().deepCopy();
            int state = i > today ? 0 : i < today || signedToday ? 3 : day.get("num_cur").getAsInt() >= day.get("num").getAsInt() ? 2 : 1;
            day.addProperty("state", state);
            list.add(day);
        }
        JsonObject sign = new JsonObject();
        sign.addProperty("days", signDays);
        sign.addProperty("state", signedToday ? 1 : 0);
        sign.add("list", list);
        return sign;
    }

    static JsonObject find(JsonArray items, String key, String value) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    /** The reward of the tier whose rank range ("4" or "4-10") holds the rank; none outside every tier. */
    static String reward(JsonArray rewards, int rank) {
        for (JsonElement tier : rewards) {
            String[] range = tier.getAsJsonObject().get("ranking").getAsString().split("-");
            if (rank >= Integer.parseInt(range[0].trim()) && rank <= Integer.parseInt(range[range.length - 1].trim())) {
                return tier.getAsJsonObject().get("reward").getAsString();
            }
        }
        return "0.00";
    }

    /** The ranking of the stored users by one week's income; the first item is the current user. */
    static JsonArray ranking(String week) {
        JsonObject seedRanking = state().getAsJsonObject("ranking");
        List<JsonObject> users = new ArrayList<>();
        for (JsonElement user : seedRanking.getAsJsonArray("users")) {
            users.add(user.getAsJsonObject());
        }
        users.sort((a, b) -> Double.compare(b.get(week).getAsDouble(), a.get(week).getAsDouble()));
        JsonArray rewards = seedRanking.getAsJsonArray("reward");
        JsonArray list = new JsonArray();
        JsonObject me = null;
        for (int i = 0; i < users.size(); i++) {
            JsonObject user = users.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("headerpic", user.get("headerpic").getAsString());
            item.addProperty("nickname", user.get("nickname").getAsString());
            item.addProperty("money_task", String.format("%.2f", user.get(week).getAsDouble()));
            item.addProperty("money_award", reward(rewards, i + 1));
            item.addProperty("rank", i + 1);
            list.add(item);
            if (user.get("uid").getAsString().equals(seedRanking.get("me").getAsString())) {
                me = item;
            }
        }
        JsonArray result = new JsonArray();
        result.add(me);
        result.addAll(list);
        return result;
    }

    static void register() {
        route("/api/android_sign/index", request -> {
            synchronized (WelfareRoutes.class) {
                if (!StartRoutes.loggedIn(request)) {
                    return fail("请先登录");
                }
                JsonObject data = new JsonObject();
                data.add("sign", sign());
                JsonObject task = new JsonObject();
                task.add("tasklist", tasks);
                data.add("task", task);
                JsonObject body = JsonParser.parseString(ok(data)).getAsJsonObject();
                body.add("cpl_type", state().get("cpl_type"));
                return body.toString();
            }
        });
        route("/api/android_sign/reward", request -> {
            synchronized (WelfareRoutes.class) {
                if (signedToday) {
                    return fail("今日已签到");
                }
                JsonObject today = null;
                for (JsonElement day : sign().getAsJsonArray("list")) {
                    if (day.getAsJsonObject().get("state").getAsInt() == 2) {
                        today = day.getAsJsonObject();
                    }
                }
                if (today == null) {
                    return fail("请先完成今日签到任务");
                }
                signedToday = true;
                signDays++;
                gold += today.get("reward").getAsInt();
                JsonObject data = new JsonObject();
                data.addProperty("gold", today.get("reward").getAsString());
                return ok(data);
            }
        });
        route("/api/task/get_one_award", request -> {
            synchronized (WelfareRoutes.class) {
                state();
                JsonObject task = find(tasks, "id", request.param("task_id", ""));
                if (task == null) {
                    return fail("任务不存在");
                }
                if (task.get("comp_times").getAsInt() < task.get("task_times").getAsInt()) {
                    return fail("任务未完成");
                }
                if (task.get("is_get").getAsInt() == 1) {
                    return fail("奖励已领取");
                }
                task.addProperty("is_get", 1);
                gold += task.get("award").getAsInt();
                JsonObject data = new JsonObject();
                data.addProperty("award", task.get("award").getAsString());
                return ok(data);
            }
        });
        route("/api/android_ranking/week", request -> {
            synchronized (WelfareRoutes.class) {
                JsonObject seedRanking = state().getAsJsonObject("ranking");
                JsonObject data = new JsonObject();
                data.add("now", ranking("now"));
                data.add("last", ranking("last"));
                data.add("reward", seedRanking.get("reward"));
                data.add("rule", seedRanking.get("rule"));
                return ok(data);
            }
        });
        route("/api/hongbao/index_new", request -> {
            synchronized (WelfareRoutes.class) {
                state();
                JsonObject data = new JsonObject();
                data.add("list", hongbao);
                return ok(data);
            }
        });
        route("/api/hongbao/reward_new", request -> {
            synchronized (WelfareRoutes.class) {
                state();
                JsonObject item = find(hongbao, "id", request.param("hongbao_id", ""));
                if (item == null) {
                    return fail("红包不存在");
                }
                int status = item.get("status").getAsInt();
                if (status != 2) {
                    return fail(status == 3 ? "红包已领取" : "请先完成红包任务");
                }
                item.addProperty("status", 3);
                gold += item.get("gold").getAsInt();
                JsonObject next = new JsonObject();
                for (JsonElement other : hongbao) {
                    if (other.getAsJsonObject().get("status").getAsInt() < 2) {
                        next.add("name", other.getAsJsonObject().get("name"));
                        break;
                    }
                }
                JsonObject data = new JsonObject();
                data.add("rmb", item.get("bonus"));
                data.add("next", next);
                return ok(data);
            }
        });
        route("/api/android_newhongbao/index", request -> {
            synchronized (WelfareRoutes.class) {
                state();
                TaskRoutes.User user = TaskRoutes.user(request);
                JsonObject data = new JsonObject();
                for (String key : new String[]{"rule", "num", "num_cur", "state"}) {
                    data.add(key, newHongbao.get(key));
                }
                JsonObject ing = new JsonObject();
                ing.addProperty("ing_id", user.ingId);
                ing.addProperty("ing_type", user.ingType);
                JsonObject detail = user.ingId == 0 ? null : TaskRoutes.find(user.ingType, user.ingId);
                if (detail != null) {
                    ing.add("ing_detail", detail);
                }
                data.add("cpa_ing", ing);
                JsonArray list = new JsonArray();
                for (JsonElement id : newHongbao.getAsJsonArray("tasks")) {
                    list.add(find(seed("task").getAsJsonObject().getAsJsonArray("app"), "id", id.getAsString()));
                }
                data.add("cpa_list", list);
                data.addProperty("uid", state().getAsJsonObject("ranking").get("me").getAsString());
                return ok(data);
            }
        });
        route("/api/android_newhongbao/reward", request -> {
            synchronized (WelfareRoutes.class) {
                state();
                int state = newHongbao.get("state").getAsInt();
                if (state != 1) {
                    return fail(state == 2 ? "新人红包已领取" : "完成任务后才能领取");
                }
                newHongbao.addProperty("state", 2);
                gold += newHongbao.get("gold").getAsInt();
                return ApiServer.envelope(ApiServer.OK, "领取成功", null);
            }
        });
    }
}
