/*
 * Decides which screen follows startup. initViews fills the cached screen size if it is still 0
 * and asks the server about the install channel. On success, the channel data routes to
 * WebviewActivity when it carries a URL, otherwise to a ChannelTask when an access token exists,
 * and otherwise to LoginActivity. A failed request shows a non-cancelable dialog whose action
 * retries. The splash-ad path uses the same isResumed handshake with onResume and onPause, so
 * MainActivity opens only while this activity is in the foreground.
 */
package com.app.soudui.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util.AppInfoUtils;
import app.common.ChannelRetry;
import app.common.ChannelTask;
import app.config.AppData;
import app.dialog.bound.ActionCallback;
import app.dialog.bound.NetworkErrorDialog;
import app.welcome.WelcomeCallback;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.log.Logger;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.ChannelBean;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiCheckChannel;
import com.app.soudui.ui.login.LoginActivity;
import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.ui.web.WebviewActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.alromex.youyzhuan.R;

import java.util.Locale;

public class WelcomeActivity extends SDBaseActivity {
  public ViewGroup splashContainer;
  public boolean isResumed = false;
  /**
   * Created in initParams and cleared in onRelease; the no-ad fallback posts onto it.
   */
  public Handler handler;
  public int minDisplayTime = 0;
  /**
   * Set when the ad request starts; the no-ad branch measures elapsed time from it.
   */
  public long startTime = 0;
  /**
   * Kept so onActivityResult can match its request code and retry it.
   */
  public ChannelTask channelTask;
  public SplashAD splashAd;
  @Override public int getLayoutId() {
    return R.layout.aty_splash;
  }

  @Override public void initViews() {
    ImageView imageView = findViewById(R.id.splash_holder);
    splashContainer = findViewById(R.id.splash_container);
    // A width of 0 means the size has not been stored yet. The first two entries of readInfo are
    // stored as width and height.
    if (AppData.screenWidth == 0) {
      int[] result = AppInfoUtils.readInfo(this);
      AppData.screenWidth = result[0];
      AppData.screenHeight = result[1];
    }
    requestChannel();
  }

  /**
   * Records startTime before the fetch, so the no-ad delay is counted from the request.
   */
  public final void loadSplashAd() {
    startTime = System.currentTimeMillis();
    // 拉取并展示开屏广告
    splashAd =
        new SplashAD(this, "YOUR_SPLASH_POS_ID", new SplashListener(), 3000);
    splashAd.fetchAndShowIn(splashContainer);
  }

  @Override public void initData() {
  }
  /**
   * Same handshake as onSplashDismissed: a resume finds the flag true only if dismissal happened
   * during a pause.
   */
  @Override public void onResume() {
    super.onResume();
    if (isResumed) {
      onSplashDismissed();
    }
    isResumed = true;
  }
  @Override public void onPause() {
    super.onPause();
    isResumed = false;
  }

  @Override public void initListeners() {

  }

  @Override public void initParams(Bundle savedInstanceState) {
    handler = new Handler(Looper.getMainLooper());
  }

  @Override public void onRelease() {
    handler.removeCallbacksAndMessages(null);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a result carrying the ChannelTask's request code schedules a ChannelRetry on that
    // task's handler 300 ms later. Other results, and a null task, are ignored.
    if (channelTask != null && channelTask.requestCode == requestCode) {
      channelTask.handler.postDelayed(new ChannelRetry(channelTask), 300);
    }
  }

  /**
   * A non-empty url in bean wins even when a token exists. A null bean or empty url with a stored
   * token hands control to ChannelTask and returns without finishing this activity. With neither,
   * LoginActivity opens.
   */
  public final void routeByChannel(ChannelBean bean) {
    Bundle bundle;
    Class<?> cls;
    if (bean != null && !TextUtils.isEmpty(bean.url)) {
      bundle = new Bundle();
      bundle.putString("url", bean.url);
      cls = WebviewActivity.class;
    } else {
      String token = AppData.getAccessToken();
      if (!TextUtils.isEmpty(token)) {
        channelTask = new ChannelTask(this);
        channelTask.start(new WelcomeCallback(this));
        return;
      } else {
        Logger.print("toMian time1:" + System.currentTimeMillis());
        bundle = null;
        cls = LoginActivity.class;
      }
    }
    AppUtils.startActivityWithBundle(this, cls, bundle);
    finishActivity();
  }

  @Override public void handleBack() {
    finishActivity();
  }

  @Override public void finishActivity() {
    finish();
  }

  //请求渠道
  public final void requestChannel() {
    ApiCall apiCall = AppInfoUtils.newRequest(this);
    apiCall.setApi(new ApiCheckChannel().setChannel(AppData.channel));
    apiCall.request(new HttpCallback(this) {
      @Override public void onSucceed(Object bean) {
        HttpData httpData = (HttpData) bean;
        // When the callback's listener is set, it learns of the success before routing happens.
        if (listener != null) {
          listener.onSucceed(httpData);
        }
        // A null data value takes routeByChannel's no-url branch.
        ChannelBean channelBean = (ChannelBean) httpData.data;
        routeByChannel(channelBean);
      }

      @Override public void onFail(Exception error) {
        // Nothing is routed on failure; the dialog's action repeats this request.
        openAgreementDialog();
      }
    });
  }

  /**
   * Neither Back nor an outside touch closes this dialog. Its action cancels it and calls
   * requestChannel again, which opens a new dialog if that attempt also fails.
   */
  public final void openAgreementDialog() {
    NetworkErrorDialog dialog = new NetworkErrorDialog(this);
    dialog.listener = new ActionCallback() {
      @Override public void onAction() {
        dialog.cancel();
        requestChannel();
      }
    };
    dialog.setCancelable(false);
    dialog.setCanceledOnTouchOutside(false);
    dialog.show();
  }

  public final void enterMainActivity() {
    Logger.print("toMian time:" + System.currentTimeMillis());
    AppUtils.startActivityWithBundle(this, MainActivity.class, null);
    finishActivity();
  }

  /**
   * When dismissal happens during a pause, the flag is set so that the next onResume calls back
   * here while it is still true, and then navigates.
   */
  public final void onSplashDismissed() {
    Logger.print("nexttttttttttttttttttt");
    if (isResumed) {
      enterMainActivity();
    } else {
      isResumed = true;
    }
  }

  public class SplashListener implements SplashADListener {
    @Override public void onADPresent() {
      Log.i("AD_DEMO", "SplashADPresent");
    }

    //广告被点击
    @Override public void onADClicked() {
      Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAd.getExt() != null ?
          splashAd.getExt().get("clickUrl") :
          ""));
    }

    /**
     * 倒计时回调，返回广告还将被展示的剩余时间。
     *
     * @param millisUntilFinished 剩余毫秒数
     */
    @Override public void onADTick(long millisUntilFinished) {
      Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
    }

    //广告被关闭
    @Override public void onADDismissed() {
      Log.i("AD_DEMO", "SplashADDismissed");
      onSplashDismissed();
    }

    @Override public void onNoAD(AdError adError) {
      Log.i("AD_DEMO",
          String.format(Locale.getDefault(),
              "LoadSplashADFail, eCode=%d, errorMsg=%s",
              adError.getErrorCode(),
              adError.getErrorMsg()));
      //最小延迟时间
      long currentTime = System.currentTimeMillis();
      // Because minDisplayTime is 0 here, minGap is not negative for any elapsed time, so the
      // delay comes out 0 and MainActivity is posted at once.
      long minGap = currentTime - startTime - minDisplayTime;
      long delay = minGap > 0 ? 0 : -minGap;
      handler.postDelayed(new Runnable() {
        @Override public void run() {
          enterMainActivity();
        }
      }, delay);
    }

    //广告已加载
    @Override public void onADLoaded(long expireTimestamp) {
      Log.i("AD_DEMO",
          "SplashADFetch expireTimestamp: " + expireTimestamp + ", eCPMLevel = " + splashAd.getECPMLevel());
    }

    @Override public void onADExposure() {
      Log.i("AD_DEMO", "SplashADExposure");
    }
  }
}
