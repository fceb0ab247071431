/*
 * Requests camera or storage permission for one Activity and routes the outcome. A plain denial
 * calls the caller's PermissionDeniedCallback. A permanent denial goes to a handler that shows a
 * dialog leading to the settings screen or a short toast, depending on doNotAskAgain.
 */
package app.common;

import android.Manifest;
import android.app.Activity;

import app.core.base.permission.PermissionListener;
import app.core.base.permission.PermissionRequest;
import app.core.widget.dialog.listener.DialogClickListener;
import app.core.widget.dialog.view.MessageDialog;
import app.util.AppInfoUtils;

import java.util.List;

public class PermissionRequester {
    /**
     * Used to build the requests and the dialogs, and to start the settings screen for a result.
     */
    public Activity activity;

    public interface PermissionDeniedCallback {
        void onDenied();
    }

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    /**
     * Granted goes to callback. A refusal does not reach callback and shows a dialog
     * or toast instead.
     */
    public void requestCameraPermission(final PermissionDeniedCallback callback) {
        PermissionRequest request = new PermissionRequest(activity);
        request.addPermission(Manifest.permission.CAMERA);
        request.setListener(new PermissionListener() {
            @Override
            public void onPermanentlyDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                // This path ignores deniedPermissions and does not reach callback.
                handleCameraPermission(doNotAskAgain);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                // The callback's single method is called only here, and doNotAskAgain is not
                // passed on.
                callback.onDenied();
            }
        });
        request.request();
    }

    public void requestStoragePermission(final PermissionDeniedCallback callback) {
        PermissionRequest request = new PermissionRequest(activity);
        // Both storage permissions go in one request, so a single listener covers them together.
        request.addPermission(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        );
        request.setListener(new PermissionListener() {
            @Override
            public void onPermanentlyDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                handleStoragePermission(doNotAskAgain);
            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                callback.onDenied();
            }
        });
        request.request();
    }

    /**
     * When doNotAskAgain is true, shows a dialog that cannot be closed otherwise. Its first button
     * only dismisses it, and its second opens the intent from AppInfoUtils.getAppSettingsIntent
     * for a result. When it is false, shows a toast asking for the camera permission.
     */
    public final void handleCameraPermission(boolean doNotAskAgain) {
        if (doNotAskAgain) {
            final MessageDialog dialog = new MessageDialog(activity);
            dialog.style = 1;
            dialog.closeable = false;
            dialog.textAlign = 2;
            dialog.message = "请在\"应用详情\\权限管理\"开启相机权限，用于拍摄照片";
            dialog.setButtonTexts("暂不开启", "去设置");
            // The dialog is shown before its listeners are attached, and both buttons cancel it
            // first.
            dialog.show();
            dialog.setListeners(new DialogClickListener() {
                @Override
                public void onClick() { dialog.cancel(); }
            }, new DialogClickListener() {
                @Override
                public void onClick() {
                    dialog.cancel();
                    // The request code comes from AppInfoUtils, so any result handling in the
                    // Activity has to compare against that value.
                    int requestCode = AppInfoUtils.getRequestCode();
                    activity.startActivityForResult(AppInfoUtils.getAppSettingsIntent(activity), requestCode);
                }
            });
        } else {
            AppInfoUtils.showToast("请授予相机权限,用于拍摄照片");
        }
    }

    /**
     * Same flow as handleCameraPermission, with storage wording in the dialog and the toast.
     */
    public final void handleStoragePermission(boolean doNotAskAgain) {
        if (doNotAskAgain) {
            final MessageDialog dialog = new MessageDialog(activity);
            dialog.style = 1;
            dialog.closeable = false;
            dialog.textAlign = 2;
            dialog.message = "请在\"应用详情\\权限管理\"开启手机存储权限，用于读取相册图片";
            dialog.setButtonTexts("暂不开启", "去设置");
            dialog.show();
            dialog.setListeners(new DialogClickListener() {
                @Override
                public void onClick() { dialog.cancel(); }
            }, new DialogClickListener() {
                @Override
                public void onClick() {
                    dialog.cancel();
                    int requestCode = AppInfoUtils.getRequestCode();
                    activity.startActivityForResult(AppInfoUtils.getAppSettingsIntent(activity), requestCode);
                }
            });
        } else {
            AppInfoUtils.showToast("请授予手机存储权限，用于选择相册图片");
        }
    }
}
