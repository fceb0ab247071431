/*
 * Supplies a JSONObject on demand through its single method, getJson.
 */
package download.aidl;

import org.json.JSONObject;

public interface JsonProvider {
    JSONObject getJson();
}
