package app.common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AppData;
import app.util.AppUtils;

import com.duoyou.dyid.sdk.openapi.DyIdApi;

/**
 * The DuoYou device id (read once) and the "headerInfo" request header built from it: a JSON
 * object of the device id, OAID, channel and device type.
 */
public class DyIdHelper {
    public static volatile String dyid;

    public static String getDyid(Context context) {
        if (dyid == null) {
            dyid = DyIdApi.getApi().getDeviceId(context);
        }
        return dyid;
    }

    public static String getDyId() {
        return getDyid(AppUtils.getApplication());
    }

    public static String getHeaderInfo() {
        JSONObject header = new JSONObject();
        try {
            header.put("dyid", getDyId());
            header.put("oaid", AppData.oaid);
            header.put("channel", AppData.umChannel);
                                    header.put("device_type", "1");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return header.toString();
    }
}
