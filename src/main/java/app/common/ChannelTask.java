package app.common;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import app.util.AppInfoUtils;

/**
 * The permission step before the main screen. Below Android 10 the app reads the phone's ids and
 * writes to shared storage, so both permissions are needed; while one is missing the app's
 * settings screen is opened for result (requestCode), and the caller runs ChannelRetry when it
 * returns. From Android 10 on the OAID replaces those ids and nothing is asked.
 */
public class ChannelTask {

    public interface AgreementListener {
        void proceedToMain();
    }

    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int requestCode = AppInfoUtils.REQUEST_CODE_SETTINGS;
    public AgreementListener agreementListener;

    public ChannelTask(Activity activity) {
        this.activity = activity;
    }

    public void start(AgreementListener listener) {
        agreementListener = listener;
        start();
    }

    public void start() {
        if (missingPermissions().isEmpty()) {
            if (agreementListener != null) {
                agreementListener.proceedToMain();
            }
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    public List<String> missingPermissions() {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return missing;
        }
        for (String permission : new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}) {
            if (activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
