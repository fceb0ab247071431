// Stand-in for the Alipay SDK's AuthTask: no Alipay here, so it answers as a user who completes the
// authorisation. A well-formed auth string (with app_id and target_id) gives status 9000 with an auth
// code and open id derived from it; any other gives 4000.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : String.valueOf(authInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        Map<String, String> result = new HashMap<>();
        String appId = fields.get("app_id");
        String target = fields.get("target_id");
        if (appId == null || target == null) {
            result.put("resultStatus", "4000");
            result.put("memo", "系统异常");
            result.put("result", "");
            return result;
        }
        String code = Integer.toHexString((appId + target).hashCode());
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + code
                + "&alipay_open_id=open_" + target + "&user_id=2088" + Math.abs(target.hashCode()));
        return result;
    }
}
