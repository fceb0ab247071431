/*
 * Shows a full-screen splash ad, then opens MainActivity and finishes itself. The ad callbacks and
 * the resume/pause lifecycle share the isResumed flag. If the ad is dismissed while the activity
 * is in the foreground, MainActivity opens at once; if it is dismissed during a pause,
 * MainActivity opens on the next resume. When no ad loads, the move is posted to handler after
 * whatever remains of minDisplayTime since startTime. Back and Home key presses are consumed, so
 * these keys do not leave the splash.
 */
package com.app.soudui.ui.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import app.util.AppUtils;

import com.app.common.utils.XStatusBar;
import com.app.soudui.ui.main.MainActivity;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.alromex.youyzhuan.R;

import java.util.Locale;

public class SplashActivity extends Activity implements SplashADListener {
  public SplashAD splashAd;
  public ViewGroup adContainer;
  public boolean isResumed = false;
  /**
   * Minimum milliseconds the splash stays up when no ad loads. At 0 the fallback navigation is
   * posted with no delay.
   */
  public int minDisplayTime = 0;
  public long startTime = 0;
  public Handler handler = new Handler(Looper.getMainLooper());

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.aty_splash);
    adContainer = findViewById(R.id.splash_container);
    XStatusBar.setColor(this, getResources().getColor(com.draralio.sdk.R.color.white), 0);
    startTime = System.currentTimeMillis();
    // 拉取并展示开屏广告
    splashAd =
        new SplashAD(this, "YOUR_SPLASH_POS_ID", this, 0);
    // Loads the ad and displays it inside adContainer; the outcome arrives through this activity's
    // listener callbacks.
    splashAd.fetchAndShowIn(adContainer);
  }

  @Override public void onPause() {
    super.onPause();
    isResumed = false;
  }

  /**
   * The first resume only sets the flag. A later resume finds it true only if onADDismissed set it
   * during a pause, and in that case it moves on.
   */
  @Override public void onResume() {
    super.onResume();
    if (isResumed) {
      startMainActivity();
    }
    isResumed = true;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Removes a pending fallback navigation, so it cannot start MainActivity after this activity
    // is destroyed.
    handler.removeCallbacksAndMessages(null);
  }

  //展示广告
  @Override public void onADPresent() {
    Log.i("AD_DEMO", "SplashADPresent");
  }

  @Override public void onADExposure() {
    Log.i("AD_DEMO", "SplashADExposure");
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
    // If the ad closes while paused, the flag is set here instead, and the next onResume
    // navigates.
    if (isResumed) {
      startMainActivity();
    } else {
      isResumed = true;
    }
  }

  @Override public void onNoAD(AdError adError) {
    Log.i("AD_DEMO",
        String.format(Locale.getDefault(),
            "LoadSplashADFail, eCode=%d, errorMsg=%s",
            adError.getErrorCode(),
            adError.getErrorMsg()));
    //最小延迟时间
    long currentTime = System.currentTimeMillis();
    // With minDisplayTime 2000 and 500 ms elapsed, minGap is -1500 and the delay is 1500 ms. With
    // 2500 ms elapsed, minGap is 500 and the delay is 0.
    long minGap = currentTime - startTime - minDisplayTime;
    long delay = minGap > 0 ? 0 : -minGap;
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        startMainActivity();
      }
    }, delay);
  }

  //广告已加载
  @Override public void onADLoaded(long expireTimestamp) {
    Log.i("AD_DEMO",
        "SplashADFetch expireTimestamp: " + expireTimestamp + ", eCPMLevel = " + splashAd.getECPMLevel());
  }

  private void startMainActivity() {
    AppUtils.startActivityWithBundle(this, MainActivity.class, null);
    finish();
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
