/*
 * Hosts a mini-game with a floating countdown widget that tracks how much play time is still owed
 * for the current game. On each game session change, the time left is fetched from the server,
 * local counters are reset and a ticker is started. The ticker counts down only while isMoving is
 * true. It updates the widget's label, progress bar and a rotating light, and reports every 30
 * counted ticks back to the server. Tapping the widget requests a red bag for the current game,
 * and message 1 on the activity's handler clears isMoving.
 */
package com.app.soudui.ui.main;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.util.AppInfoUtils;

import app.http.HttpCallback;
import app.net.request.HttpRequest;
import app.util.AppUtils;
import app.config.AppData;
import app.databinding2.GameViewBaseBinding;
import app.dialog.simple.RuleDialog;
import app.dialog.simple.TimeDialog;
import core.app.soudui.ui.baoqu.FloatingCallback;
import core.app.soudui.ui.baoqu.RedBagCallback;
import app.ui.web.action.ProgressRunner;
import app.session.AdSdk;
import core.game.sdk.GameListener;
import core.game.sdk.GameSessionCallback;
import sdk.util.AppContext;
import app.overlay.FloatingView;

import com.app.common.net.exception.ResultException;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.baoqu.ApiBaoQuOpenRedBag;
import com.app.soudui.net.request.baoqu.ApiBaoQuTime;
import com.app.soudui.net.request.baoqu.ApiBaoQuUpdateTime;
import com.alromex.youyzhuan.R;

import org.json.JSONObject;

public class BaoQuActivity extends SDBaseActivity implements Handler.Callback {

    public GameViewBaseBinding binding;

    public Handler handler;
    public ProgressRunner timerHelper;
    /**
     * Ticks counted since the last report; reset on session change and each time it reaches 30.
     */
    public int stepCount = 0;
    /**
     * gameId comes from the launching intent, while currentGameId is replaced on each session
     * change and is the one used by the red bag request and the periodic report.
     */
    public String gameId;
    public String currentGameId;
    public int remainingTime = 0; // 剩余时间
    /**
     * Starts at 1 and is later set from the server's difftime; the ticker skips its percentage
     * math when it is 0.
     */
    public int totalTime = 1; // 总时间

    public TimeDialog timerView; // 计时器

    public ProgressBar progressBar;
    public TextView leftTimeView;

    public ObjectAnimator rotateAnimator;
    public ImageView lightView;
    public boolean isMoving = false; // 是否是移动状态
    public boolean gameRunning;
    /**
     * Sent as a string with the red bag request.
     */
    public int rewardCount;

    /**
     * Besides releasing the ad SDK, clears the static AdSdk.sharedAd and AppContext.instance
     * fields so they no longer refer to this session after the screen goes away.
     */
    @Override
    public void releaseResources() {
        // 释放资源
        AdSdk.release();
        AdSdk.sharedAd = null;
        AppContext.instance = null;
    }

    /**
     * 关闭界面: 右滑动画.
     */
    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void readArguments(Bundle bundle) {
        Intent intent = getIntent();
        // May be null or empty; initViews only sets the game and fetches its time when it is not.
        gameId = intent.getStringExtra("gameId");
    }

    @Override
    public void initViews() {
        // This activity is the handler's callback, so its messages reach handleMessage below.
        handler = new Handler(this);
        timerHelper = new ProgressRunner();
        binding.backImage.setOnClickListener((v) -> closeActivity());
        binding.topLeftImage.setOnClickListener((v) -> new RuleDialog(BaoQuActivity.this).show());

        binding.gameView.attach(this);
        AdSdk.init();
        // Session changes are delivered to GameSessionListener, which drives the countdown.
        AppContext.addSessionListener(new GameSessionListener());
        AppContext.addGameListener(new GameListenerStub());

        View rootView = LayoutInflater.from(this).inflate(R.layout.baoqu_move_layout, null);
        FloatingView floatingView = new FloatingView(rootView, (v) -> {
            // The local gameId shadows the field and holds currentGameId, the active session's
            // game; the request goes out on every tap, and the toast below is added when the user
            // is idle with time still owed.
            String gameId = currentGameId;

            HttpRequest request = AppInfoUtils.createApiCall(this);
            ApiBaoQuOpenRedBag redBag = new ApiBaoQuOpenRedBag();
            redBag.setInfo(AppData.getUid(), gameId, rewardCount + "");
            request.setApi(redBag);
            request.execute(new RedBagCallback(BaoQuActivity.this, this, gameId));

            if (!isMoving && remainingTime > 0) {
                AppInfoUtils.showToast("请开始试玩小游戏");
            }
        });

        progressBar = rootView.findViewById(R.id.progressBar);
        leftTimeView = rootView.findViewById(R.id.left_time);
        lightView = rootView.findViewById(R.id.light_iv);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the widget to the bottom end corner, 10 dp in from the side and 150 dp up from the
        // bottom.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.END;
        layoutParams.rightMargin = AppUtils.dpToPx(10);
        layoutParams.bottomMargin = AppUtils.dpToPx(150);

        floatingView.layoutParams = layoutParams;
        floatingView.cancelable = true;
        floatingView.autoDismiss = true;
        floatingView.callback = new FloatingCallback(this);
        AdSdk.addFloatingView(floatingView);

        if (!TextUtils.isEmpty(gameId)) {
            AdSdk.setGameId(gameId);
            requestGameTime(gameId);
        }
    }

    /**
     * Static setter that returns the value it stored, so a caller can assign and use it in one
     * expression.
     */
    public static int updateRemainingTime(BaoQuActivity activity, int time) {
        activity.remainingTime = time;
        return time;
    }

    public static void loadGameTime(BaoQuActivity activity, String gameId) {
        activity.requestGameTime(gameId);
    }

    /**
     * Builds, but does not start, a linear spin from 0 to 359 degrees every 2000 ms, repeating
     * forever; the ticker creates it once and reuses it.
     */
    public ObjectAnimator createRotateAnimator(ImageView animImageView) {
        ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(animImageView, "rotation", 0, 359.0F);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        return rotateAnimator;
    }

    @Override
    public void goBack() {
        closeActivity();
    }

    @Override
    public void loadData() {

    }

    @Override
    public int bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.baoqu_little_game_layout);
        return 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Only what 1 is handled: it ends the moving state, and if no game is running while time
        // remains the user is prompted to keep playing. Returning false lets the Handler's own
        // handleMessage run as well.
        if(msg.what == 1) {
            isMoving = false;
            if(!gameRunning && remainingTime > 0) {
                AppInfoUtils.showToast("请继续试玩小游戏");
            }
        }

        return false;
    }

    public final void requestGameTime(final String gameId) {
        HttpRequest request = AppInfoUtils.createApiCall(this);
        ApiBaoQuTime baoQuTime = new ApiBaoQuTime();
        baoQuTime.setInfo(AppData.getUid(), gameId);
        request.setApi(baoQuTime);
        request.execute(new HttpCallback<HttpData<JSONObject>>(null) {
            @Override
            public void handleResponseData(HttpData<JSONObject> result) {
                if (listener != null) listener.onResult(result);
                // optInt yields 0 when difftime is absent; the countdown and the total both
                // restart from the returned value, so the progress bar is measured against this
                // reply.
                remainingTime = result.data.optInt("difftime");
                totalTime = remainingTime;
                // The label exists only after initViews inflates the widget.
                if (BaoQuActivity.this.leftTimeView != null) {
                    BaoQuActivity.this.leftTimeView.setText(AppUtils.formatDuration(remainingTime));
                }
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    public final void updateGameTime(final String gameId, final int time) {
        HttpRequest request = AppInfoUtils.createApiCall(this);
        ApiBaoQuUpdateTime baoQuTime = new ApiBaoQuUpdateTime();
        // The amount is sent as a string; the ticker always passes 30.
        baoQuTime.setInfo(AppData.getUid(), gameId, time + "");
        request.setApi(baoQuTime);
        request.execute(new HttpCallback<HttpData<Object>>(null) {
            @Override
            public void handleResponseData(HttpData<Object> result) {
                if (listener != null) listener.onResult(result);
            }

            @Override
            public void onError(Exception e) {
                String errMsg;
                // Server-side failures carry an HttpData: a missing one or an empty message stays
                // silent, otherwise its message is shown; any other exception shows its own
                // message.
                if (e instanceof ResultException) {
                    HttpData<?> data = (HttpData<?>) ((ResultException) e).getData();
                    if (data == null || TextUtils.isEmpty(data.message)) {
                        return;
                    }
                    errMsg = data.message;
                } else {
                    errMsg = e.getMessage();
                }

                AppInfoUtils.showToast(errMsg);
            }
        });
    }

    public class GameSessionListener implements GameSessionCallback {
        @Override
        public void onSessionChanged(String oldVal, String newVal) {
            // The new game's time is requested first, then local state is reset to zero; when the
            // reply arrives it overwrites remainingTime and totalTime with the server's value.
            currentGameId = newVal;

            // 切换游戏请求服务器
            requestGameTime(currentGameId);

            remainingTime = 0;
            stepCount = 0;
            gameRunning = false;

            if (leftTimeView != null) {
                leftTimeView.setText(AppUtils.formatDuration(remainingTime));
                // Shows a full bar; progressBar is inflated together with leftTimeView, so
                // checking one covers both.
                progressBar.setProgress(100);
            }

            // Each session change calls start again with a new listener.
            timerHelper.start(BaoQuActivity.this, true, new ProgressRunner.TickListener() {
                @Override
                public void onTick(int currentCount) {
                    // Time is consumed only while the user is moving; when idle the widget just
                    // shows or hides depending on whether time remains.
                    if (isMoving) {
                        --remainingTime;
                        // Once the count falls below zero the widget is hidden and the tick ends
                        // before the light is reset, so a spin started at zero keeps running and
                        // stepCount stops growing.
                        if (remainingTime < 0) {
                            leftTimeView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            return;
                        }

                        if (timerView != null && timerView.timeText != null) {
                            timerView.timeText.setText(AppUtils.formatDuration(remainingTime));
                        }

                        if (progressBar != null) {
                            progressBar.setVisibility(View.VISIBLE);
                            if (totalTime > 0) {
                                // The bar shows the share of time left: with totalTime 120 and
                                // remainingTime 90, percent is 25 and the bar is set to 75.
                                double percent = (totalTime - remainingTime) * 1.0 / totalTime * 100;
                                progressBar.setProgress(100 - (int) percent);
                            }

                            leftTimeView.setVisibility(View.VISIBLE);
                            leftTimeView.setText(AppUtils.formatDuration(remainingTime));
                        }

                        // 先停止
                        cancelAnimator(rotateAnimator);
                        // The light is hidden on every counted tick and shown again, spinning,
                        // only on the tick where the count reaches exactly zero.
                        lightView.clearAnimation();
                        lightView.invalidate();
                        lightView.setVisibility(View.INVISIBLE);

                        ++stepCount;
                        if (remainingTime == 0) {
                            lightView.setVisibility(View.VISIBLE);
                            if (rotateAnimator == null) {
                                rotateAnimator = createRotateAnimator(lightView);
                            }

                            if (!rotateAnimator.isRunning()) {
                                rotateAnimator.start();
                            }
                        }

                        // Every 30 counted ticks, 30 is reported for the current game and the
                        // counter starts over, so ticks 1 to 30 send one report on the 30th.
                        if (stepCount == 30) {
                            stepCount = 0;
                            updateGameTime(currentGameId, 30);
                        }
                    } else {
                        if (remainingTime > 0) {
                            leftTimeView.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            leftTimeView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Null-safe: only a running animator is cancelled, and any exception from cancel is printed
     * rather than thrown.
     */
    public void cancelAnimator(ObjectAnimator animator) {
        try {
            if (null != animator && animator.isRunning()) {
                animator.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered with AppContext in initViews but overrides nothing.
     */
    public class GameListenerStub implements GameListener {

    }
}
