/*
 * Sends report events to a stats server as HTTP POST bodies. Both report methods build a map
 * holding the event name plus either its values or a text, and pass it to send. send posts only
 * while the shared static reportEnabled flag is true; otherwise the event is dropped.
 */
package data.report.stat.client.core;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Map;

import sdk.util.HttpClient;

/** Sends the game box's report events to the stats server. */
public class StatReporter {
    public static boolean reportEnabled;

    static String url() {
        // The host can be replaced through the app.stats.host system property, and /report is
        // always appended to it.
        return System.getProperty("app.stats.host", "https://stats.service-one.example") + "/report";
    }

    public static void reportValues(String event, ContentValues values, boolean sent) {
        Map<String, Object> body = new HashMap<>();
        body.put("event", event);
        Map<String, Object> fields = new HashMap<>();
        // Each value goes through getAsString, so the server receives every field as a string.
        for (String key : values.keySet()) {
            fields.put(key, values.getAsString(key));
        }
        body.put("values", fields);
        send(body);
    }

    public static void reportText(String event, String text, boolean sent) {
        Map<String, Object> body = new HashMap<>();
        body.put("event", event);
        body.put("text", text);
        send(body);
    }

    static void send(Map<String, Object> body) {
        if (reportEnabled) {
            HttpClient.post(url(), body, new HttpClient.HttpCallback() { });
        }
    }
}
