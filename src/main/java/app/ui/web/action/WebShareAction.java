/*
 * Share action for the bottom share sheet. It checks that the app needed for the chosen channel is
 * installed, then passes the channel, shareUrl and shareTitle to activity.generateQrCode.
 */
package app.ui.web.action;

import android.widget.Toast;

import app.dialog.bound.ActionCallback;
import app.util.AppInfoUtils;
import app.toast.ToastUtils;

import com.app.soudui.ui.web.WebviewActivity;

/**
 * 好友分享
 */
public class WebShareAction extends ActionCallback {

    public final WebviewActivity activity;
    public final String shareUrl;
    public final String shareTitle;

    public WebShareAction(WebviewActivity activity, String shareUrl, String shareTitle) {
        this.activity = activity;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
    }

    /**
     * @param channel 应用渠道类型
     */
    @Override
    public void onChannelSelected(int channel) {
        // Channels 0 and 1 need the first package; 2, 3 or any other value need either of the
        // other two, otherwise a toast is shown and the method returns.
        if (channel == 0 || channel == 1) {
            if (!AppInfoUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.getInstance().show("请先安装微信", Toast.LENGTH_SHORT);
                return;
            }
        } else {
            if (!(AppInfoUtils.isAppInstalled("com.tencent.qqlite") || AppInfoUtils.isAppInstalled("com.tencent.mobileqq"))) {
                ToastUtils.getInstance().show("请先安装QQ", Toast.LENGTH_SHORT);
                return;
            }
        }
        // The type passed is the channel plus one, so channel 0 sends 1 and channel 3 sends 4.
        activity.generateQrCode(channel + 1, shareUrl, shareTitle);
    }

}
