/*
 * Holds app-wide helpers. Every request factory returns a new HttpRequest bound to the given
 * owner. showToast lets the interceptor consume text first, then uses the toast strategy when both
 * toast and strategy are set, and otherwise falls back to ToastUtils. The package helpers query
 * PackageManager or start system screens, and the device getters return "" when an id is null or
 * cannot be read.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.core.base.util.VersionInfo;
import app.core.common.util.AppInfo;
import app.lib.kit.toast.DefaultToastInterceptor;
import app.lib.kit.toast.DefaultToastStrategy;
import app.net.request.HttpRequest;
import app.toast.ToastUtils;

/**
 * App-wide statics: new requests bound to an owner (every factory name makes the same POST
 * request), the application toast set up by SDApplication, and app and device information.
 */
public class AppInfoUtils {

    /**
     * Returned by getRequestCode, to pair with the settings intent from getAppSettingsIntent.
     */
    public static final int REQUEST_CODE_SETTINGS = 1024;

    /**
     * These three start as null and are set outside this class; showToast checks them before each
     * use.
     */
    public static Toast toast;
    public static DefaultToastInterceptor toastInterceptor;
    public static DefaultToastStrategy toastStrategy;

    // ---- requests ----

    public static HttpRequest newRequest(LifecycleOwner owner) {
        // All the other factory names delegate here, so each call yields a fresh request.
        return new HttpRequest(owner);
    }

    public static HttpRequest http(LifecycleOwner owner) {
        return newRequest(owner);
    }

    public static HttpRequest createApiCall(LifecycleOwner owner) {
        return newRequest(owner);
    }

    public static HttpRequest createRequest(LifecycleOwner owner) {
        return newRequest(owner);
    }

    public static HttpRequest getRequest(LifecycleOwner owner) {
        return newRequest(owner);
    }

    public static HttpRequest post(LifecycleOwner owner) {
        return newRequest(owner);
    }

    public static HttpRequest request(LifecycleOwner owner) {
        return newRequest(owner);
    }

    // ---- toast ----

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("The object cannot be empty");
        }
    }

    public static void checkToastState() {
        // Throws IllegalStateException while toast is null; showToast itself does not call this.
        if (toast == null) {
            throw new IllegalStateException("Toast has not been initialized");
        }
    }

    /** Shows text through the application toast, or a plain toast before it is set up. */
    public static void showToast(CharSequence text) {
        // An interceptor returning true consumes the text, and nothing is shown.
        if (toastInterceptor != null && toastInterceptor.intercept(text)) {
            return;
        }
        // Both toast and strategy must be set; with only one of them, the ToastUtils fallback is
        // used.
        if (toast != null && toastStrategy != null) {
            toastStrategy.show(text);
        } else {
            // The fallback is a short toast with no icon, and ToastUtils drops empty text.
            ToastUtils.getInstance().show(text, Toast.LENGTH_SHORT);
        }
    }

    public static void toast(CharSequence text) {
        showToast(text);
    }

    public static void showText(CharSequence text) {
        showToast(text);
    }

    public static void copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) AppUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A null label is passed, so the clip carries only the text.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    public static void copyToClipboard(String text) {
        copyText(text);
    }

    // ---- apps ----

    public static boolean isAppInstalled(String packageName) {
        // Null or empty names return false without querying PackageManager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which is the false case.
            AppUtils.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void launchApp(Activity activity, String packageName) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        // No launch intent exists when the package is not installed or has no launcher activity;
        // then nothing happens.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /** Opens the system page of an installed app (e.g. to remove an old version). */
    public static void openPackage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName)));
    }

    public static void uninstallApp(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }

    public static Intent getAppSettingsIntent(Activity activity) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
    }

    public static int getRequestCode() {
        return REQUEST_CODE_SETTINGS;
    }

    public static AppInfo getAppInfo(String packageName) {
        AppInfo info = new AppInfo();
        PackageManager pm = AppUtils.getApplication().getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            ApplicationInfo ai = pi.applicationInfo;
            // The label falls back to the package name, and for an unknown package the version
            // fields keep AppInfo's defaults.
            info.appName = ai == null ? packageName : String.valueOf(ai.loadLabel(pm));
            info.versionName = pi.versionName;
            info.versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            info.appName = packageName;
        }
        return info;
    }

    public static VersionInfo getVersionInfo(String packageName) {
        AppInfo app = getAppInfo(packageName);
        VersionInfo info = new VersionInfo();
        info.versionName = app.versionName;
        // For an unknown package, this is the string form of AppInfo's default versionCode.
        info.versionCode = String.valueOf(app.versionCode);
        return info;
    }

    /** The screen size {width, height}; WelcomeActivity keeps it, RecentlyTaskAdapter reads the width. */
    public static int[] readInfo(Activity activity) {
        return getScreenSize(activity);
    }

    public static long getInstallTime() {
        try {
            Context context = AppUtils.getApplication();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 is returned if the app's own package is not found.
            return 0L;
        }
    }

    // ---- device ----

    public static int[] getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Taken from the resources' display metrics, for example {1080, 2340} on a 1080 by 2340
        // pixel screen.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(AppUtils.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "".
        return id == null ? "" : id;
    }

    static TelephonyManager telephony() {
        return (TelephonyManager) AppUtils.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** The IMEI of a SIM slot; empty when the phone permission is missing. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(int slot) {
        try {
            // A missing phone permission throws SecurityException, a RuntimeException, so it ends
            // up as ""; a null IMEI also becomes "".
            String imei = telephony().getImei(slot);
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getDeviceId() {
        // Slot 0 is the first SIM slot.
        return getImei(0);
    }

    public static String getDeviceId(int slot) {
        return getImei(slot);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi() {
        try {
            String imsi = telephony().getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static int getSimType() {
        // Returns TelephonyManager's SIM_STATE constant for the default SIM; unlike the id
        // getters, exceptions are not caught here.
        return telephony().getSimState();
    }

    @SuppressLint("HardwareIds")
    public static String getMacAddress() {
        WifiManager wifi = (WifiManager) AppUtils.getApplication().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Null when the Wi-Fi service or its connection info is missing, which then becomes "".
        String mac = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
        return mac == null ? "" : mac;
    }
}
