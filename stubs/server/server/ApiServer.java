// Stand-in for the app's API server and the DuoYou / XianWan offer-wall servers: a small HTTP server on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * One server for every host the app names; each host is a path prefix here: /api/ (the app API,
 * envelope {code, message, data} with code 200 on success), /duoyou/ (status_code 200), /xianwan/
 * (status 0), /web/ and /files/ (downloadable files). Answers come from the seed files in
 * stubs/server/server/seed (or -Dserver.seed.dir) and from the state that earlier calls changed.
 * Later issues add their paths with {@link #route}. Start with {@link #start(int)} (0 = any free
 * port), then {@link #pointHosts(int)} sets the app's host properties to it; or run main([port]).
 */
public class ApiServer {

    public interface Handler {
        /** Returns the response body (JSON text, or bytes for /files/). */
        Object handle(Request request) throws Exception;
    }

    public static class Request {
        public String path;
        /** Query, form and top-level JSON body fields, as text. */
        public final Map<String, String> params = new HashMap<>();
        public JsonObject json = new JsonObject();
        public Map<String, List<String>> headers;
        public String host;

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, ""));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name) && !entry.getValue().isEmpty()) {
                    return entry.getValue().get(0);
                }
            }
            return null;
        }
    }

    public static final int OK = 200;
    public static final int FAIL = 0;
    public static final Map<String, Handler> routes = new ConcurrentHashMap<>();
    /** Every request that arrived, in order. */
    public static final List<Request> received = new CopyOnWriteArrayList<>();
    /** When set, the channel check answers an error. */
    public static volatile boolean failChannel;
    /** The newest app version code; an older client is offered the update. */
    public static volatile int latestVersionCode;
    static final Gson GSON = new Gson();
    static HttpServer server;

    static {
        StartRoutes.register();
        LoginWebRoutes.register();
        MineRoutes.register();
        TaskRoutes.register();
        VideoRoutes.register();
        WelfareRoutes.register();
        GameBoxRoutes.register();
    }

    public static synchronized int start(int port) throws IOException {
        stop();
        received.clear();
        failChannel = false;
        latestVersionCode = seed("start").getAsJsonObject().getAsJsonObject("android_user/publish_upgrade").get("vercode").getAsInt();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Points every host setting of the app at this server. */
    public static void pointHosts(int port) {
        String base = "http://127.0.0.1:" + port;
        System.setProperty("app.api.host", base + "/api/");
        System.setProperty("app.web.host", base + "/web/");
        System.setProperty("app.duoyou.host", base + "/duoyou/");
        System.setProperty("app.xianwan.host", base + "/xianwan/");
        System.setProperty("app.wechat.host", base + "/wechat/");
        for (String name : new String[]{"gamebox", "gamebox.test", "billing", "recs", "stats", "static", "tasks", "tasks.test"}) {
            System.setProperty("app." + name + ".host", base + "/" + name.replace('.', '-'));
        }
        System.setProperty("app.video.host", base + "/video");
        System.setProperty("app.video.report.host", base + "/video-report");
        System.setProperty("app.video.ad.host", base + "/video-ad");
    }

    public static void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The requests that arrived on a path. */
    public static List<Request> received(String path) {
        List<Request> list = new ArrayList<>();
        for (Request request : received) {
            if (request.path.equals(path)) {
                list.add(request);
            }
        }
        return list;
    }

    /** Reads seed/<name>.json. */
    public static JsonElement seed(String name) {
        File dir = new File(System.getProperty("server.seed.dir", "stubs/server/server/seed"));
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name + ".json").toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name + " not found in " + dir.getAbsolutePath(), e);
        }
    }

    /** The app API's envelope. */
    public static String envelope(int code, String message, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        body.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return body.toString();
    }

    public static String ok(Object data) {
        return envelope(OK, "success", data);
    }

    public static String fail(String message) {
        return envelope(FAIL, message, null);
    }

    /** Items of page (1-based) of a list, size per page. */
    public static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    static void serve(HttpExchange exchange) throws IOException {
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request request = parse(exchange);
            received.add(request);
            Handler handler = routes.get(request.path);
            if (handler == null) {
                status = 404;
                out = ("{\"message\":\"no such path: " + request.path + "\"}").getBytes(StandardCharsets.UTF_8);
            } else {
                Object body = handler.handle(request);
                if (body instanceof byte[]) {
                    out = (byte[]) body;
                    type = "application/octet-stream";
                } else {
                    out = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            status = 500;
            out = ("{\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.path = exchange.getRequestURI().getPath();
        request.headers = exchange.getRequestHeaders();
        request.host = exchange.getRequestHeaders().getFirst("Host");
        readForm(exchange.getRequestURI().getRawQuery(), request.params);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            request.json = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : request.json.entrySet()) {
                JsonElement value = entry.getValue();
                request.params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.isJsonNull() ? "" : value.toString());
            }
        } else {
            readForm(body, request.params);
        }
        return request;
    }

    static void readForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        pointHosts(port);
        System.out.println("API stand-in on http://127.0.0.1:" + port + "/ (api/, duoyou/, xianwan/, web/, files/)");
    }
}
