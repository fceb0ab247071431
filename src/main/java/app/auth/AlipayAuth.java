/*
 * Runs Alipay authorization for a server-supplied auth string on a worker thread. Then, on the
 * main thread, it either reports the returned auth code and open id to the server or reports
 * failure through the callback. ReloadCallback completes a successful report.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.net.request.HttpRequest;
import app.ui.web.action.WebResultListener;

import app.util.AppInfoUtils;

import com.alipay.sdk.app.AuthTask;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.request.ApiAliTokenReport;

import java.util.Map;

/**
 * 支付宝授权
 */
public class AlipayAuth {

    public SDBaseActivity activity;
    /**
     * Main-looper handler that brings the authorization result back to the UI thread.
     */
    public Handler handler;
    public AuthCallback callback;

    public AlipayAuth(SDBaseActivity activity) {
        this.activity = activity;
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * authV2 blocks until the user finishes, so each call runs it on its own new thread.
     */
    public final void startAuth(String authInfo) {
        Runnable runnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(activity);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(authInfo, true);
            AuthResult authResult = new AuthResult(result, true);
            handler.post(() -> {
                // resultStatus 为9000且resultCode 为200则代表授权成功
                if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                    // 上报授权结果
                    HttpRequest httpRequest = AppInfoUtils.createRequest((LifecycleOwner) activity);
                    ApiAliTokenReport apiAliTokenReport = new ApiAliTokenReport();
                    httpRequest.api(apiAliTokenReport.setInfo(authResult.authCode, authResult.alipayOpenId));
                    // Inside the lambda, this is the AlipayAuth, so ReloadCallback later reads the
                    // same callback field.
                    httpRequest.request(new ReloadCallback(this, null));
                } else {
                    // 其他状态值则为授权失败
                    ((WebResultListener) callback).onFailure("支付宝授权失败");
                }
            });
        };
        // 在子线程中发起授权
        Thread authThread = new Thread(runnable);
        authThread.start();
    }

    public interface AuthCallback {
    }
}
