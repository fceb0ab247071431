/*
 * Chrome client for the page's WebView. JavaScript alerts become a two-button dialog whose buttons
 * settle the JsResult, and non-empty page titles go to the activity's title bar. Progress changes
 * are ignored.
 */
package app.ui.web.action;

import android.text.TextUtils;

import app.dialog.bound.ActionCallback;
import app.dialog.bound.TwoButtonDialog;

import com.app.soudui.ui.web.WebviewActivity;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 用对话框显示网页的alert，并把网页标题显示到标题栏
 */
public class WebChromeClientImpl extends WebChromeClient {

    public final WebviewActivity activity;

    public WebChromeClientImpl(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }

    @Override
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        TwoButtonDialog dialog = new TwoButtonDialog(activity);
        dialog.title = "";
        dialog.message = message;
        dialog.leftButtonText = "取消";
        dialog.rightButtonText = "确定";
        // Back and outside taps cannot close the dialog, so the JsResult is settled only through
        // the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.listener = new ActionCallback() {
            @Override
            public void onCancel() {
                result.cancel();
            }

            @Override
            public void onConfirm() {
                result.confirm();
            }
        };
        // Returning true tells the WebView that the app handles the alert itself and that the
        // result will come through confirm or cancel.
        return true;
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // A null or empty title leaves the previous title in place.
        if (!TextUtils.isEmpty(title)) {
            activity.mBinding.titleBar.setTitle(title);
        }
    }

}
