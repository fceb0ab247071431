/*
 * Exposes native actions to page JavaScript through @JavascriptInterface methods on a Tencent X5
 * WebView. Every method posts its work to a Handler on the main looper, so views, dialogs, toasts
 * and activities are touched only on the main thread. The SMS request is limited by a 60-second
 * cooldown shared across all instances and by a per-instance in-flight flag.
 */
package com.app.soudui.ui.web;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;


import app.util.AppInfoUtils;

import app.lib.stack.ActivityStackManager;
import app.log.Logger;
import app.net.request.HttpRequest;
import app.toast.ToastUtils;
import app.util.AppUtils;
import app.common.DyIdHelper;
import app.common.VersionChecker;
import app.auth.AlipayAuth;
import app.auth.AuthInfoCallback;
import app.dialog.bound.TwoButtonDialog;
import app.ui.web.action.VerifyCodeCallback;
import app.ui.web.action.WebRefreshAction;
import app.ui.web.action.WebResultListener;

import com.app.common.utils.XStatusBar;
import com.app.soudui.net.request.ApiAliToken;
import com.app.soudui.net.request.ApiSMSCode;
import com.tencent.smtt.sdk.WebView;

public class WebJsApi {

    public Handler handler;
    public WebviewActivity activity;
    public WebView webView;

    public boolean smsSending;
    /**
     * Being static, this timestamp is shared by every bridge instance, so the cooldown is kept
     * when a new web page opens.
     */
    public static long lastSmsTime;

    public WebJsApi(WebviewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
        handler = new Handler(Looper.getMainLooper());
    }

    //关闭当前web页面
    @JavascriptInterface
    public void back() {
        Logger.debug("web js back()");

        handler.post(() -> {
            activity.finishWithAnimation();
        });
    }

    //发送短信验证码
    @JavascriptInterface
    public void sendSmsCode(String code) {
        handler.post(() -> {

            // lastSmsTime starts at 0, so the first request is far past the cooldown. For example,
            // 15 400 ms elapsed gives 60 - 15 = 45, and the toast reports 45 seconds left.
            long time = System.currentTimeMillis() - lastSmsTime;
            if (time < 60 * 1000) {
                String s = String.format("验证码获取过于频繁，请%sS后再试", 60 - (int)(time / 1000));
                ToastUtils.getInstance().show(s, Toast.LENGTH_SHORT);
                return;
            }

            // smsSending blocks a second request while one from this bridge is pending.
            if (smsSending) {
                ToastUtils.getInstance().show("正在请求验证码，请稍后再试", Toast.LENGTH_SHORT);
                return;
            }

            smsSending = true;
            HttpRequest request = AppInfoUtils.createRequest(activity);
            request.send(new ApiSMSCode().setInfo(code));
            request.enqueue(new VerifyCodeCallback(this, null));
        });
    }

    //调用页面的sdkInit方法
    @JavascriptInterface
    public void sdkInit() {
        handler.post(() -> {
            try {
                String dyId = DyIdHelper.getDyId();
                // Calls the page's own sdkInit function, passing the id as a single-quoted string
                // argument. Any failure is only printed.
                webView.loadUrl(String.format("javascript:sdkInit('%s')",dyId));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //原生跳转链接
    @JavascriptInterface
    public void jumpByUrl(String url) {
        handler.post(() -> {
            AppUtils.handleJumpUrl(activity, url);
        });
    }

    //清除WebView缓存
    @JavascriptInterface
    public void clearCache() {
        handler.post(() -> {
            // true asks the WebView to clear disk cache files as well. The toast shows even when
            // webView is null.
            if (webView != null) webView.clearCache(true);
            ToastUtils.getInstance().show("缓存清除成功", Toast.LENGTH_SHORT);
        });
    }

    //复制文本
    @JavascriptInterface
    public void copyText(String text) {
        handler.post(() -> AppInfoUtils.copyToClipboard(text));
    }

    //退出程序
    @JavascriptInterface
    public void natExitApp() {
        handler.post(ActivityStackManager::exitApp);
    }

    //修改状态栏颜色
    @JavascriptInterface
    public void natStatusBarColor(String color) {
        Logger.debug("web js statusbar color:" + color);
        handler.post(() -> {
            try {
                // Color.parseColor throws on an unparseable string. The exception is caught here
                // and the status bar keeps its colour.
                XStatusBar.setColor(activity, Color.parseColor(color), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    //跳转到原生浏览器
    @JavascriptInterface
    public void openBrowser(String url) {
        handler.post(() -> {
            AppUtils.openUrlInBrowser(activity, url);
        });
    }

    //启动支付宝授权
    @JavascriptInterface
    public void bindAlipay() {
        handler.post(() -> {
            activity.showLoadingDialog("");
            // The authorization result goes to a WebResultListener built around this bridge. The
            // token request's response is handled by AuthInfoCallback with this AlipayAuth.
            AlipayAuth alipay = new AlipayAuth(activity);
            alipay.callback = new WebResultListener(this);
            HttpRequest request = AppInfoUtils.createRequest(alipay.activity);
            request.send(new ApiAliToken());
            request.enqueue(new AuthInfoCallback(alipay, null));
        });
    }

    //检测App版本
    @JavascriptInterface
    public void checkUpdate() {
        handler.post(() -> {
            VersionChecker.getInstance().checkVersion(activity, true);
        });
    }

    //打开新的Web页面
    @JavascriptInterface
    public void startWebViewPage(String path) {
        handler.post(() -> {
            Bundle bundle = new Bundle();
            // The new WebviewActivity receives the page path under the "url" key.
            bundle.putString("url", path);
            AppUtils.startActivityWithBundle(activity, WebviewActivity.class, bundle);
        });
    }

    //显示Toast
    @JavascriptInterface
    public void showToast(String msg) {
        handler.post(() -> {
            ToastUtils.getInstance().show(msg, Toast.LENGTH_SHORT);
        });
    }

    //启动退出登录弹框
    @JavascriptInterface
    public void logoutDialog(String msg) {
        handler.post(() -> {
            TwoButtonDialog dialog = new TwoButtonDialog(activity);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.title = "是否退出登录";
            dialog.message = msg;
            dialog.leftButtonText = "";
            dialog.rightButtonText = "";
            dialog.show();
            dialog.listener = new WebRefreshAction(this);
        });
    }

    //启动应用
    @JavascriptInterface
    public void launchApp(String pkgName) {
        handler.post(() -> {
            AppInfoUtils.launchApp(activity, pkgName);
        });
    }

    //下载暂不支持
    @JavascriptInterface
    public void startDownload(String url) {
        handler.post(() -> {
            ToastUtils.getInstance().show("暂不支持下载功能", Toast.LENGTH_SHORT);
        });
    }

    //关闭所有的Web页面
    @JavascriptInterface
    public void finishAllWebView() {
        handler.post(() -> {
            Logger.debug("finishAllWebView");
            // The loop walks from the end so that removing entry i does not shift the entries
            // still to be checked.
            for (int i=ActivityStackManager.activities.size()-1; i>-1; i--) {
                if (ActivityStackManager.activities.get(i).getClass().getSimpleName().equals("")) {
                    ActivityStackManager.activities.remove(i).finishWithAnimation();
                }
            }
        });
    }
}
