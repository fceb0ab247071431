/*
 * A single shared instance appends the string form of each recorded URI to a public list, keeping
 * call order and duplicates.
 */
package app.session.uri.analytics;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** The game-box URIs that were handled, in order. */
public class UriAnalytics {
    static final UriAnalytics INSTANCE = new UriAnalytics();

    public final List<String> records = new ArrayList<>();

    public static UriAnalytics getInstance() {
        return INSTANCE;
    }

    public void record(Uri uri) {
        records.add(uri.toString());
    }
}
