/*
 * WebView client for the web page activity. It puts a headerInfo value into request headers and
 * hands links whose scheme is not http, https or ftp to the system as a view intent. It cancels
 * the load on any certificate error and drives the activity's refresh and status views.
 * onReceivedError sets activity.isPending, which stops a later onPageFinished from setting
 * isCounting.
 */
package app.ui.web.action;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import app.common.DyIdHelper;

import com.app.soudui.ui.web.WebviewActivity;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * @ClassName WebViewClientImpl
 * @description 自定义WebViewClient，为请求加上headerInfo，非http(s)/ftp链接交给系统打开
 */
public class WebViewClientImpl extends WebViewClient {

    public final WebviewActivity activity;
    public final WebView webView;

    public WebViewClientImpl(WebviewActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (request.getRequestHeaders() != null) {
            // The header map is changed in place, and only when it exists; the default handling
            // still decides the load.
            request.getRequestHeaders().put("headerInfo", DyIdHelper.getHeaderInfo());
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Log.e("tag", "shouldOverrideUrlLoading url:" + url);
        // For example, a tel: link is opened by an external app, and returning true keeps the
        // WebView from loading it.
        if ((!url.startsWith("http://")) && (!url.startsWith("https://")) && (!url.startsWith("ftp://"))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                // If no activity accepts the intent, startActivity throws and the url falls
                // through to the default handling.
                e.printStackTrace();
            }
        } else {
            // Web links go to the default handling with the WebView this client was built for
            // rather than the one passed in.
            webView = this.webView;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        // Cancelling aborts the load on any certificate error.
        handler.cancel();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // isCounting is set only while no error has been seen. The refresh layout is then stopped
        // and disabled, so pull-to-refresh stays off after the first load.
        if (!activity.isPending) activity.isCounting = true;
        activity.mBinding.refreshLayout.setRefreshing(false);
        activity.mBinding.refreshLayout.setEnabled(false);
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        // isPending is not cleared in this class, so after one error no later page sets
        // isCounting.
        activity.isPending = true;
        activity.mBinding.statusView.showError();
        activity.mBinding.refreshLayout.setRefreshing(false);
        activity.mBinding.refreshLayout.setEnabled(false);
    }

}
