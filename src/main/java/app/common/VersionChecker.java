/*
 * Checks for a newer app version, one check at a time. checkVersion sends the current version
 * code, version name and channel. On the response it shows an update dialog or a status toast, and
 * it clears the in-progress flag when the request ends.
 */
package app.common;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.net.request.HttpRequest;
import app.toast.ToastUtils;
import app.core.base.util.VersionInfo;
import app.config.AppData;
import app.dialog.bound.AppUpdateDialog;
import app.common.text.util.StringUtils;
import app.util.AppInfoUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.AppNewVersionData;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiAppVersion;

import okhttp3.Call;

public class VersionChecker {
    public static VersionChecker instance;
    /**
     * Set when a check starts and cleared in onRequestEnd. While it is set, further checkVersion
     * calls return without sending anything.
     */
    public boolean checkInProgress;

    /**
     * Creates the single instance on the first call; the inner null check under the lock keeps two
     * threads that both saw null from each creating one.
     */
    public static VersionChecker getInstance() {
        if (instance == null) {
            synchronized (VersionChecker.class) {
                if (instance == null) {
                    instance = new VersionChecker();
                }
            }
        }
        return instance;
    }

    public void checkVersion(SDBaseActivity activity, boolean showToast) {
        if (checkInProgress) return;
        checkInProgress = true;

        VersionInfo versionInfo = AppInfoUtils.getVersionInfo(activity.getPackageName());
        ApiCall call = AppInfoUtils.createApiCall((LifecycleOwner) activity);
        call.setRequest(new ApiAppVersion().setData(
                versionInfo.versionCode,
                StringUtils.appendOrDefault(new StringBuilder(), versionInfo.versionName, ""),
                AppData.channel
        ));

        ((HttpRequest) call).execute(new HttpCallback(null) {
            @Override
            public void handleResponseData(Object o) {
                HttpData result = (HttpData) o;
                if (this.resultListener != null) {
                    this.resultListener.onResult(result);
                }

                // Status 1 opens a dialog that neither touch-outside nor back can dismiss. The
                // toasts for -1 and for other values appear only when showToast is true.
                int status = ((AppNewVersionData) result.data).upgrade_status;
                if (status == 1) {
                    AppUpdateDialog dialog = new AppUpdateDialog(activity);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(false);
                    dialog.versionData = (AppNewVersionData) result.data;
                    dialog.show();
                } else if (status == -1) {
                    if (!showToast) return;
                    ToastUtils.getInstance().show("获取版本失败，请稍后再试", Toast.LENGTH_SHORT);
                } else {
                    if (!showToast) return;
                    ToastUtils.getInstance().show("已经是最新版本", Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onRequestEnd(Call call) {
                super.onRequestEnd(call);
                // Without this reset, every later checkVersion call would return at once.
                checkInProgress = false;
            }

            @Override
            public void onError(Exception e) {
                // Errors show a toast only when showToast is true, so checks started with it false
                // stay silent.
                super.onError(e);
                if (showToast) {
                    ToastUtils.getInstance().show("获取版本失败，请稍后再试", Toast.LENGTH_SHORT);
                }
            }
        });
    }
}
