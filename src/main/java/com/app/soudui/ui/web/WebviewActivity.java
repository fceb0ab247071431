/*
 * Hosts a web page in a WebView and bridges it to native features. The launching Intent supplies
 * the address and title; initData appends the access token as a query parameter and loads the page
 * with an extra headerInfo header, while initViews configures settings, cookies, clients and
 * pull-to-refresh. The page reaches the app through the object registered under the JavaScript
 * name duoyou, and results such as a finished login go back by loading a javascript: URL.
 * handleEvent dispatches login, share-panel and poster requests by event code. getLayoutId must
 * run before the other init methods, because it creates mBinding and they all dereference it.
 */
package com.app.soudui.ui.web;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.AppInfoUtils;
import app.common.DyIdHelper;
import app.common.PosterBuilder;
import app.common.WeChatLogin;
import app.config.AppData;
import app.databinding2.WebViewBaseBinding;
import app.ui.web.action.BitmapResultListener;
import app.ui.web.action.DownloadListener;
import app.ui.web.action.ProgressRunner;
import app.ui.web.action.ShareBottomDialog;
import app.ui.web.action.WebChromeClientImpl;
import app.ui.web.action.WebHttpCallback;
import app.ui.web.action.WebShareAction;
import app.ui.web.action.WebViewClientImpl;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.log.Logger;
import app.toast.ToastUtils;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiLoginWechatH5;
import com.app.soudui.net.request.ApiTaskLottery;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.umeng.socialize.UMShareAPI;
import com.alromex.youyzhuan.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebviewActivity extends SDBaseActivity implements
    ActivityCallback {
  /**
   * Created in getLayoutId; every other method reaches the views through it.
   */
  public WebViewBaseBinding mBinding;
  public String url;
  public String title;
  /**
   * Counts only the ticks that arrive while isCounting is true.
   */
  public int clickCount;
  /**
   * Gate for the tick counter: ticks arriving while this is false leave clickCount unchanged.
   */
  public boolean isCounting;
  public boolean isPending;
  public ProgressRunner rewardHelper;

  /**
   * Sets the content view itself through DataBindingUtil and keeps the binding, then returns 0
   * instead of a layout id.
   */
  @Override public int getLayoutId() {
    mBinding = DataBindingUtil.setContentView(this, R.layout.aty_webview);
    return 0;
  }

  /**
   * An enter animation of 0 and slide_out_right as the exit animation make the page slide out to
   * the right as it closes.
   */
  @Override public void finishActivity() {
    finish();
    overridePendingTransition(0, R.anim.slide_out_right);
  }

  /**
   * A missing title becomes the empty string, so the title bar is given "" rather than null.
   */
  @Override public void initParams(Bundle savedInstanceState) {
    url = getIntent().getStringExtra("url");
    title = getIntent().getStringExtra("title");
    if (TextUtils.isEmpty(title)) {
      title = "";
    }
  }

  @Override public void initData() {
    Logger.print("time1:" + System.currentTimeMillis());
    mBinding.webView.addJavascriptInterface(new WebJsApi(this, mBinding.webView), "duoyou");
    // Re-read from the Intent, so the token is appended to the raw address and not to a URL
    // already extended by an earlier pass.
    url = getIntent().getStringExtra("url");
    // Removing every '#' keeps a fragment from hiding query parameters: in a.html#/p?hidetitle=1
    // the parameter would otherwise belong to the fragment, but a.html/p?hidetitle=1 exposes it.
    Uri uri = Uri.parse(url.replace("#", ""));
    String st = uri.getQueryParameter("hidetitle");
    // A missing or empty hidetitle counts as 0; only the value 1 hides the title bar.
    int hide = AppUtils.parseIntSafe(AppUtils.isNullOrEmptyString(st) ? "0" : st);
    if (hide == 1) {
      mBinding.titleBar.setVisibility(View.GONE);
    }
    Map<String, String> headerInfo = new HashMap<>();
    // Sent as an extra HTTP header named headerInfo with the initial page load.
    headerInfo.put("headerInfo", DyIdHelper.getHeaderInfo());
    String originalUrl = url;
    Map<String, String> tokenParams = new HashMap<>();
    tokenParams.put("token", AppData.getAccessToken());
    StringBuilder builder = new StringBuilder(originalUrl);
    if (!originalUrl.contains("?")) {
      builder.append("?");
    } else if (!originalUrl.endsWith("&")) {
      builder.append("&");
    }
    if (!tokenParams.isEmpty()) {
      for (String key : tokenParams.keySet()) {
        String value = tokenParams.get(key);
        // A pair with an empty key or a null value is skipped. With a null token nothing is
        // appended, and the cleanup below removes the bare separator.
        if (!TextUtils.isEmpty(key) && value != null) {
          builder.append(Uri.encode(key, "UTF-8"));
          builder.append("=");
          builder.append(Uri.encode(value, "UTF-8"));
          builder.append("&");
        }
      }
    }
    // strip a trailing separator left over from appending
    if (builder.charAt(builder.length() - 1) == '&') {
      builder.deleteCharAt(builder.length() - 1);
    }
    // If nothing was appended to a URL without a query, only the added '?' is left; removing it
    // restores the original address.
    if (builder.charAt(builder.length() - 1) == '?') {
      builder.deleteCharAt(builder.length() - 1);
    }
    url = builder.toString();
    // Logs the address as it was before the token was added.
    Logger.printWithTag("tag", originalUrl);
    mBinding.webView.loadUrl(url, headerInfo);
    st = uri.getQueryParameter("iscount");
    // Read from the '#'-stripped URI parsed before the token was added.
    int iscount = AppUtils.parseIntSafe(AppUtils.isNullOrEmptyString(st) ? "0" : st);
    rewardHelper = new ProgressRunner();
    if (iscount == 1) {
      rewardHelper.start(this, false, currentTick -> {
        if (isCounting) {
          clickCount++;
          // request the lottery reward once the count reaches 8
          if (clickCount == 8) {
            ApiCall apiCall = AppInfoUtils.newRequest(this);
            // The timestamp is the current epoch time in milliseconds, as a decimal string.
            apiCall.setApi(new ApiTaskLottery().setTimeStamp(System.currentTimeMillis() + ""));
            apiCall.request(new WebHttpCallback(this, this));
          }
        }
      });
    }
    Logger.print("time2:" + System.currentTimeMillis());
  }

  @Override public void initViews() {
    // Paired with the unregister call in onRelease.
    EventBus.getInstance().register(this);
    mBinding.titleBar.setData(this, title);
    MyWebView webView = mBinding.webView;
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);//支持js
    settings.setJavaScriptCanOpenWindowsAutomatically(true);//设置允许JS弹窗
    settings.setAllowFileAccess(true);
    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setUseWideViewPort(true);
    settings.setSupportMultipleWindows(true);
    String appCachePath = webView.getContext().getCacheDir().getAbsolutePath();
    settings.setAppCachePath(appCachePath);
    settings.setDatabasePath(appCachePath);
    settings.setSavePassword(true);//保存密码
    settings.setPluginsPath(appCachePath);
    settings.setAppCacheEnabled(true);//设置缓存
    settings.setDomStorageEnabled(true);//开启DOMStorage缓存
    settings.setGeolocationEnabled(true);//开启地理定位
    // 1073741824 bytes is 1 GiB.
    settings.setAppCacheMaxSize(1073741824L);//设置缓存的大小
    settings.setPluginState(WebSettings.PluginState.ON_DEMAND);//设置支持插件
    settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置 缓存模式 LOAD_NO_CACHE
    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//设置 渲染的优先级
    // Pages loaded in this view see the default user agent followed by ";duoyou-h5".
    settings.setUserAgentString(
        webView.getSettings().getUserAgentString().concat(";duoyou-h5"));
    //允许http与https混合内容
    settings.setMixedContentMode(0);
    // The sync manager instance must be created before getInstance() is called on it.
    CookieSyncManager.createInstance(webView.getContext());
    CookieSyncManager.getInstance().sync();
    CookieManager.getInstance().setAcceptCookie(true);
    CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    mBinding.webView.setWebViewClient(new WebViewClientImpl(this, mBinding.webView));
    mBinding.webView.setWebChromeClient(new WebChromeClientImpl(this));
    mBinding.webView.setDownloadListener(new DownloadListener(this, this));
    // A retry from the error view shows the refresh indicator, hides the error view and reloads
    // the page.
    mBinding.errorView.setListener(() -> {
      mBinding.swipeRefresh.setEnabled(true);
      mBinding.swipeRefresh.setRefreshing(true);
      mBinding.errorView.hide();
      mBinding.webView.reload();
    });
    mBinding.swipeRefresh.setColorSchemeColors(AppUtils.getColorCompat(R.color.red_FE6D02));
    mBinding.swipeRefresh.setNestedScrollingEnabled(false);
    // Starts with the refresh indicator showing while the first page loads.
    mBinding.swipeRefresh.setRefreshing(true);
    // Reporting that the child can scroll up whenever scrollY is positive means pull-to-refresh
    // triggers only when the page is at its top; otherwise the gesture scrolls the WebView.
    mBinding.swipeRefresh.setOnChildScrollUpCallback((parent, child) -> {
      return mBinding.webView.getScrollY() > 0;
    });
    mBinding.swipeRefresh.setOnRefreshListener(() -> mBinding.webView.reload());
  }

  @Override public void initListeners() {

  }

  /**
   * Unregistering comes before the try, so it still happens if destroying the WebView throws. The
   * WebView is detached from its parent before destroy().
   */
  @Override public void onRelease() {
    EventBus.getInstance().unregister(this);
    try {
      mBinding.swipeRefresh.removeAllViews();
      mBinding.webView.destroy();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void handleBack() {
    finishActivity();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every activity result is forwarded to UMShareAPI so its share and login flows can finish.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override public void handleEvent(int eventCode, int intArg1, int intArg2, Object arg) {
    // 32: WeChat login, 33: share panel, 34: share poster
    if (eventCode == 32) {
      // This loading dialog is closed in onFailure, or in either branch of the server callback in
      // loginWithWechat.
      showLoadingDialog("正在加载");
      WeChatLogin.SingletonHolder.instance.login(this, new WeChatLogin.LoginListener() {
        @Override public void onFailure(int code, String msg) {
          cancelDialog();
          ToastUtils.getInstance().show(msg, Toast.LENGTH_SHORT, R.drawable.toast_icon_fail);
        }

        @Override public void onSuccess(WeChatLogin.WxUserInfo info) {
          loginWithWechat(info);
        }
      });
    } else if (eventCode == 33 || eventCode == 34) {
      // For 33 and 34, the string form of arg is parsed as a URI, and its code and qrcode query
      // parameters (null when absent) are passed on. Any other event code is ignored.
      Uri uri = Uri.parse(arg.toString());
      String code = uri.getQueryParameter("code");
      String qrcode = uri.getQueryParameter("qrcode");
      if (eventCode == 33) {
        ShareBottomDialog dialog = new ShareBottomDialog(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.listener = new WebShareAction(this, code, qrcode);
      } else {
        PosterBuilder posterBuilder = new PosterBuilder(this, code, qrcode);
        posterBuilder.generatePoster(new BitmapResultListener(this, posterBuilder));
      }
    }
  }

  /**
   * Builds a poster from the user id and qrcode and, once its bitmap is ready, shares it, passing
   * type straight to shareImage.
   */
  public final void generateQrCode(int type, String userId, String qrcode) {
    PosterBuilder posterBuilder = new PosterBuilder(this, userId, qrcode);
    posterBuilder.generatePoster(new PosterBuilder.PosterCallback() {
      @Override public void onPosterReady(Bitmap rawBmp) {
        posterBuilder.shareImage(rawBmp, type);
      }
    });
  }

  /**
   * Exchanges the union id, open id and profile from the WeChatLogin helper for an app token, then
   * passes the token, nickname and avatar URL to the page's getFromAndroid function.
   */
  public final void loginWithWechat(final WeChatLogin.WxUserInfo info) {
    ApiCall apiCall = AppInfoUtils.newRequest(this);
    apiCall.setApi(new ApiLoginWechatH5().setId(info.unionId, info.openId)
        .setOther(info.avatarUrl, info.nickname, info.sex));
    apiCall.request(new HttpCallback(null) {
      @Override public void onSucceed(Object bean) {
        // data is treated as a JSONObject; optString returns an empty string when it has no token
        // key.
        HttpData httpData = (HttpData) bean;
        cancelDialog();
        ToastUtils.getInstance().show("登录成功", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
        // Produces a query-style string such as token=T&nickname=N&headerpic=U.
        String params =
            "token=" + ((JSONObject) httpData.data).optString("token") + "&nickname=" + info.nickname
                + "&headerpic=" + info.avatarUrl;
        // JSONObject.quote wraps the text in double quotes and escapes quotes, backslashes and
        // control characters, so it can be passed as a JavaScript string argument.
        String result = "javascript:getFromAndroid(" + JSONObject.quote(params) + ")";
        mBinding.webView.loadUrl(result);
      }

      @Override public void onFail(Exception error) {
        cancelDialog();
        ToastUtils.getInstance()
            .show(error.getMessage(), Toast.LENGTH_LONG, R.drawable.toast_icon_fail);
      }
    });
  }
}
