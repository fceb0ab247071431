/*
 * Process-wide static store for device, channel, screen and login data. The CPL type and the
 * logged-in user are cached in static fields and mirrored as Gson JSON in shared preferences, so
 * the getters can reload them after a process restart, and the setters update both copies. The
 * remaining fields are plain statics filled in by callers.
 */
package app.config;

import android.text.TextUtils;

import app.lib.kit.http.LocalStore;
import app.util.AppUtils;
import app.util.PrefsHolder;
import app.common.DyIdHelper;
import app.common.text.util.StringUtils;

import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.LoginUserInfo;
import com.google.gson.Gson;

/**
 * Describe: 与App相关的数据
 */
public class AppData {
    public static String imei = "";
    public static String channel = "";
    public static String oaid = "";
    public static String headerInfo;
    public static String umAppKey;
    public static String umChannel;
    public static int screenWidth;
    public static int screenHeight;
    public static HttpData.CplTypeBean cplType;
    public static LoginUserInfo userInfo;

    public static HttpData.CplTypeBean getCplType() {
        // Reads prefs only when the cache is empty; a missing key gives an empty string to
        // fromJson.
        if (cplType == null) {
            // 从本地存储中取出对应的数据
            String cplTypeData = PrefsHolder.getInstance().prefs
                    .getString("cplTypeData", "");
            cplType = AppUtils.fromJson(cplTypeData, HttpData.CplTypeBean.class);
        }
        return cplType;
    }

    public static void setCplType(HttpData.CplTypeBean data) {
        // A null value is not written, so prefs keep the last stored JSON. Because the cache is
        // still cleared below, the next getCplType reloads that older value.
        if (data != null) {
            // 存储入本地存储中
            Gson gson = new Gson();
            String dataStr = gson.toJson(data);
            StringUtils.putString(PrefsHolder.getInstance().prefs,"cplTypeData", dataStr);
        }
        AppData.cplType = data;
    }

    public static LoginUserInfo getUserInfo() {
        if (userInfo == null) {
            // 如果为空，取出本地存储数据，再次取出
            String infoStr = PrefsHolder.getInstance().prefs
                    .getString("userInfo", "");
            // An empty or missing entry skips parsing and leaves userInfo null, so the fallback
            // below applies.
            if (!TextUtils.isEmpty(infoStr)) {
                userInfo = AppUtils.fromJson(infoStr, LoginUserInfo.class);
            }
        }
        // 如果不为空，直接返回
        // 如果本地存储数据，为空
        if (userInfo == null) {
            // This method never returns null. When nothing is stored, an empty LoginUserInfo is
            // cached but not persisted, and later getters share that instance.
            userInfo = new LoginUserInfo();
        }
        return userInfo;
    }

    /**
     * 用户数据
     */
    public static void setUserInfo(LoginUserInfo userInfo) {
        AppData.userInfo = userInfo;
        // 将数据存入本地
        Gson gson = new Gson();
        // Gson turns a null argument into the text null, and that text is what gets stored.
        String userData = gson.toJson(userInfo);
        StringUtils.putString(PrefsHolder.getInstance().prefs,"userInfo", userData);
    }

    /**
     * 获取用户id
     */
    public static String getUid() {
        // getUserInfo always leaves userInfo non-null, so the dereference below cannot fail on the
        // object.
        if (userInfo == null)
            getUserInfo();
        return userInfo.uid;
    }

    /**
     * 获取accessToken
     */
    public static String getAccessToken() {
        // Same lazy fill as getUid, from the same shared cached user.
        if (userInfo == null)
            getUserInfo();
        return userInfo.access_token;
    }

    public static void initHeaderInfo() {
        // The value is fetched only while empty, so an empty result is fetched again on the next
        // call. Either way it is republished to LocalStore under "headerInfo" on every call.
        if (TextUtils.isEmpty(headerInfo)) {
            headerInfo = DyIdHelper.getHeaderInfo();
        }
        LocalStore.getInstance().put("headerInfo", headerInfo);
    }
}
