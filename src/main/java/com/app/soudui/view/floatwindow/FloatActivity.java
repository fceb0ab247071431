/*
 * Opens the system screen for granting this app permission to draw over other apps, then closes
 * once that screen returns. On API 23 and up, onCreate launches the settings action for this
 * package with a fixed request code; below that it finishes at once. onActivityResult matches that
 * code, runs an overlay check chosen by OS version, and finishes in every case.
 */
package com.app.soudui.view.floatwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import app.util.AppUtils;
import app.common.text.util.StringUtils;

public class FloatActivity extends Activity {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Same request code that onCreate passes to startActivityForResult.
            case 756232212:
                // Exactly API 26 is handled by trying to add and then remove a zero-size overlay
                // view; an exception from addView is caught and logged instead of crashing the
                // activity.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    try {
                        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                        if (mWindowManager != null) {
                            View mView = new View(this);
                            // Zero width and height keep the probe view from showing; since this
                            // branch runs only on API 26, the ternary always picks
                            // TYPE_APPLICATION_OVERLAY.
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                                    0, 0,
                                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, 24, PixelFormat.TRANSPARENT);
                            mView.setLayoutParams(layoutParams);
                            // Removing straight after adding leaves no window behind when the add
                            // succeeds.
                            mWindowManager.addView(mView, layoutParams);
                            mWindowManager.removeView(mView);
                        }
                    } catch (Exception e) {
                        AppUtils.logError(StringUtils.newBuilder("hasPermissionForO e:").append(e.toString()).toString());
                    }

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Settings.canDrawOverlays(this);

                } else {
                    // AppOpsManager.checkOp is looked up by name through reflection and invoked
                    // with the calling uid and this package name; any exception is caught and
                    // ignored.
                    try {
                        AppOpsManager manager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                        Integer result = (Integer) AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class).invoke(manager, 24, Binder.getCallingUid(), getApplicationContext().getPackageName());
                        result.intValue();
                    } catch (Exception e) {
                    }
                }
                // The activity closes after the check whether or not permission was granted.
                finish();
                break;
            // Any other request code also just closes the activity.
            default:
                finish();
                break;
        }
    }

    @SuppressLint({"NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //请求权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Settings action for the overlay-permission screen; the package: URI points it at
            // this app.
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            intent.setData(Uri.parse(StringUtils.newBuilder("package:").append(getPackageName()).toString()));
            startActivityForResult(intent, 756232212);
        } else {
            // Below API 23 no settings screen is launched and the activity closes at once.
            finish();
        }
    }
}
