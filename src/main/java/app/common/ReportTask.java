/*
 * Collects the package names of non-system apps into a JSON array, reads the device id straight
 * from the DuoYou SDK, and sends both with ApiAppsReport. The response goes to an HttpCallback
 * built with null and is not examined here.
 */
package app.common;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;

import app.http.HttpCallback;
import app.util.AppInfoUtils;

import com.app.soudui.net.request.ApiAppsReport;
import com.duoyou.dyid.sdk.openapi.DyIdApi;

/**
 * Runs after the device report: uploads the package names of the user-installed apps (a JSON
 * array) with the device id.
 */
public class ReportTask {
    public final Activity activity;

    public ReportTask(Activity activity) {
        this.activity = activity;
    }

    public void report() {
        JSONArray apps = new JSONArray();
        for (PackageInfo info : activity.getPackageManager().getInstalledPackages(0)) {
            // Packages without application info are kept too; only those flagged FLAG_SYSTEM are
            // left out.
            if (info.applicationInfo == null || (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.put(info.packageName);
            }
        }
        String utdid = DyIdApi.getApi().getDeviceId(activity);
        // The activity must be a LifecycleOwner, or the cast throws.
        AppInfoUtils.newRequest((LifecycleOwner) activity)
                .api(new ApiAppsReport().setInfo(utdid, apps.toString()))
                .request(new HttpCallback(null));
    }
}
