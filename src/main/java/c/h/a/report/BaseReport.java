/*
 * Base class for the stat event reports. Subclasses fill a ContentValues map of string fields
 * under a fixed event name, then send either that map or a text payload through StatReporter.
 */
package c.h.a.report;

import android.content.ContentValues;
import android.text.TextUtils;

import data.report.stat.client.core.StatReporter;

public class BaseReport {

    public final String eventName;

    public ContentValues values;

    /**
     * Set to true before each send and passed to StatReporter along with the data.
     */
    public boolean sent;

    public final void send() {
        if (!TextUtils.isEmpty(eventName)) {
            values.size();
        }
        sent = true;
        // Turns on StatReporter's global reporting flag before every value send.
        StatReporter.reportEnabled = true;
        StatReporter.reportValues(eventName, values, sent);
    }

    public final void sendText(String text) {
        sent = true;
        StatReporter.reportText(eventName, text, sent);
    }

    public BaseReport(String event) {
        eventName = event;
        values = new ContentValues();
    }

    public void putLong(String key, long value) {
        values.put(key, String.valueOf(value));
    }

    public void putString(String key, String value) {
        if (value == null) {
            return;
        }
        // Null values are dropped, so an earlier value under the key stays. Non-empty values have
        // every "&" replaced by "_", so "a&b" becomes "a_b".
        final String toput = !TextUtils.isEmpty(value) ? value.replace("&", "_") : value;
        values.put(key, toput);
    }
}
