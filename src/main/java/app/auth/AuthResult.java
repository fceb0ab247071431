/*
 * Reads the map the authorisation SDK returns into fields. With a null map every field stays null,
 * and with an empty result only resultStatus, result and memo are set.
 */
package app.auth;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result of an Alipay authorisation: resultStatus and memo, and from the &-separated result
 * its result_code, auth_code and alipay_open_id.
 */
public class AuthResult {
    public String resultStatus;
    public String result;
    public String memo;
    public String resultCode;
    public String authCode;
    public String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Example: "result_code=200&auth_code=\"abc\"" with removeBrackets gives resultCode 200
        // and authCode abc. Pairs without '=' are skipped, a value keeps any later '=', and a
        // repeated key overwrites the earlier one.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // The length check leaves a lone quote as it is; stripping it would make substring(1,
            // 0) throw.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            switch (pair.substring(0, eq)) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                default:
                    break;
            }
        }
    }
}
