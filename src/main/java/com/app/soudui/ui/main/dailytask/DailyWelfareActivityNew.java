/*
 * Daily welfare screen showing a sign-in card with an optional countdown, a horizontal strip of
 * sign days and a task list. initLayout must run before initView, because it assigns the binding
 * that initView configures. loadData, onRestart, event 8, the error view's retry and
 * reloadIfNeeded all go through loadTaskData. loadTaskData posts ApiDailyTaskData and either
 * passes the response to bindWelfareData or shows the error view. Event registration in initData
 * is undone in onRelease, which also cancels the countdown timer.
 */
package com.app.soudui.ui.main.dailytask;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.DailyWelfareData;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.dailytask.ApiDailyTaskData;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

import misc.helper.app.common.util.AppHelper;
import app.databinding2.SignActivityBinding;
import sdk.core.app.ui.main.dailytask.DailyTaskAdapter;
import sdk.core.app.ui.main.dailytask.DailyTaskItemClickListener;
import sdk.core.app.ui.main.dailytask.SignButtonClickListener;
import sdk.core.app.ui.main.dailytask.SignCountDownTimer;
import sdk.core.app.ui.main.dailytask.SignDayAdapter;
import sdk.core.app.utils.BaseCountDownTimer;
import sdk.core.common.event.EventManager;
import sdk.core.common.event.EventObserver;
import app.http.HttpCallback;
import sdk.core.common.http.listener.OnHttpListener;
import sdk.core.common.http.request.BaseRequest;
import sdk.core.common.http.request.PostRequest;
import sdk.core.util.ui.tools.UiTools;

/**
 * 每日福利任务
 */
public class DailyWelfareActivityNew extends SDBaseActivity implements EventObserver {

    /**
     * Returned from initLayout after the content view has already been set through data binding.
     */
    public static final int DEFAULT_ID = 0;
    public SignActivityBinding binding;
    public SignDayAdapter signAdapter;
    public DailyTaskAdapter taskAdapter;
    /**
     * Scroll distance in pixels at which the title bar becomes fully opaque; computed in initView.
     */
    public int scrollThreshold;
    /**
     * Last response passed to bindWelfareData; null until the first successful load, and read by
     * reloadIfNeeded.
     */
    public DailyWelfareData welfareData;
    /**
     * The running sign-in countdown; it is replaced on each bind with a nonzero sec_leave and
     * cancelled in onRelease.
     */
    public BaseCountDownTimer countDownTimer;

    @Override
    public int initLayout() {
        // DataBindingUtil both inflates and attaches the layout, so the binding is ready for
        // initView.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_task_daily);
        return DEFAULT_ID;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventManager.getInstance().register(this);
    }

    @Override
    public void onRelease() {
        // The timer exists only after a bind whose sec_leave was nonzero, so it can still be null
        // here.
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
        }

        // Pairs with the register call in initData so this activity stops receiving events once
        // released.
        EventManager.getInstance().unregister(this);
    }

    @Override
    public void onBackEvent() {
        closePage();
    }

    @Override
    public void closePage() {
        finish();
        // Passes 0 for the enter animation, so the page leaving slides out to the right with
        // nothing animated in.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void loadData() {
        loadTaskData();
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Refreshes the data whenever the user comes back to this screen from another activity.
        loadTaskData();
    }

    @Override
    public void onEvent(int operationID, int param1, int param2, Object obj) {
        // Only operation id 8 triggers a reload; every other id and both params are ignored.
        if (operationID == 8) {
            loadTaskData();
        }
    }

    @Override
    public void initView() {
        binding.titleBar.setData(this, "每日福利");
        // The bar starts transparent; the scroll listener below fades in the orange as the content
        // scrolls.
        binding.titleBar.setTopBarBgColor(Color.TRANSPARENT);
        binding.titleBar.getBackImageView().setBackgroundResource(R.drawable.pub_btn_arrow_left);
        binding.titleBar.getTitleTextView().setTextColor(UiTools.getColor(R.color.white));

        // The spacer view is sized to the status bar height, so content stays clear of the
        // transparent status bar.
        ViewGroup.LayoutParams layoutParams = binding.viewStatusBar.getLayoutParams();
        layoutParams.height = UiTools.getStatusBarHeight();
        binding.viewStatusBar.setLayoutParams(layoutParams);

        UiTools.setTransparentStatusBar(this);
        UiTools.setStatusBarLightMode(this, false);

        // For example, if dp2px(196) gives 588 px and the status bar is 72 px, the bar becomes
        // opaque after 516 px of scrolling.
        scrollThreshold = AppHelper.dp2px(196.0F) - UiTools.getStatusBarHeight();
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Alpha grows linearly up to the threshold: with a threshold of 516 and scrollY of
                // 258, 255.0/516*258 gives 127. If the threshold is 0 or below, any non-negative
                // scrollY takes the 255 branch, so the division is skipped.
                int alpha = scrollY >= scrollThreshold ? 255 : (int) (255.0 / scrollThreshold * scrollY);

                // The same colour is applied to the title bar and the status bar spacer so the two
                // fade together.
                int backgroundColor = Color.argb(alpha, 0xFF, 0x6B, 0x04);
                binding.titleBar.setTopBarBgColor(backgroundColor);
                binding.viewStatusBar.setBackgroundColor(backgroundColor);
            }
        });

        binding.rvSignDays.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false));
        signAdapter = new SignDayAdapter();
        binding.rvSignDays.setAdapter(signAdapter);

        binding.rvTasks.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        taskAdapter = new DailyTaskAdapter();
        binding.rvTasks.setAdapter(taskAdapter);

        // The sign button and the task item children delegate their clicks to listener classes
        // that hold this activity.
        binding.tvSignButton.setOnClickListener(new SignButtonClickListener(this));
        taskAdapter.onItemChildClickListener = new DailyTaskItemClickListener(this);

        // Hidden until a load fails; retry runs the same loadTaskData path.
        binding.viewError.setVisibility(View.GONE);
        binding.viewError.setListener(new ViewError.OnRetryListener() {
            @Override
            public void onRetry() {
                loadTaskData();
            }
        });
    }

    // 绑定数据
    public final void bindWelfareData(DailyWelfareData welfareData) {
        // Stored first so that reloadIfNeeded sees the latest state even if binding the views
        // below throws.
        this.welfareData = welfareData;
        if (welfareData.sign != null) {
            // 限时签到
            if (welfareData.sign.sec_leave == 0) {
                binding.layoutCountdown.setVisibility(View.GONE);
            } else {
                binding.layoutCountdown.setVisibility(View.VISIBLE);
                long sec_leave = (long) welfareData.sign.sec_leave;
                if (countDownTimer != null) {
                    countDownTimer.cancelTimer();
                }
                // Seconds become milliseconds: a sec_leave of 90 gives a 90000 ms countdown
                // ticking every 1000 ms.
                countDownTimer = new SignCountDownTimer(this, sec_leave * 1000, 1000);
                countDownTimer.startTimer();
            }

            binding.tvSignTitle.setText(Html.fromHtml(welfareData.sign.html_1));
            binding.tvSignButton.setText(welfareData.sign.txt_bn);
            binding.tvSignDesc.setText(Html.fromHtml(welfareData.sign.html_2));
            // The daily_sign_days format string is filled with the day count and then parsed as
            // HTML.
            binding.tvSignDays.setText(Html.fromHtml(String.format(getResources().getString(
                    R.string.daily_sign_days), welfareData.sign.days)));

            // A null or empty list leaves the adapter's previous items in place instead of
            // clearing them.
            if (welfareData.sign.list_new != null && welfareData.sign.list_new.size() > 0) {
                signAdapter.setNewData(welfareData.sign.list_new);
            }
        }

        // Same rule for tasks: missing or empty task data keeps the current list.
        if (welfareData.task != null && welfareData.task.tasklist != null && welfareData.task.tasklist.size() > 0) {
            taskAdapter.setNewData(welfareData.task.tasklist);
        }
    }

    public final void loadTaskData() {
        BaseRequest task = AppHelper.createRequest(this);
        task.api(new ApiDailyTaskData());
        ((PostRequest) task).request(new HttpCallback(this) {
            @Override
            public void onSucceed(Object result) {
                HttpData data = (HttpData) result;
                // Forwards the result to the callback's own listener, if any, before updating this
                // screen.
                OnHttpListener listener = this.listener;
                if (listener != null) {
                    listener.onSucceed(data);
                }
                binding.viewError.setVisibility(View.GONE);
                // On success the error view is hidden and data.data is bound as DailyWelfareData.
                bindWelfareData((DailyWelfareData) data.data);
            }

            @Override
            public void onFail(Exception exception) {
                OnHttpListener listener = this.listener;
                if (listener != null) {
                    listener.onFail(exception);
                }
                // On failure the error view appears over whatever was bound before; its retry
                // reloads.
                binding.viewError.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 重新加载数据
     */
    public void reloadIfNeeded() {
        // Reloads only when state_hb is 0 or 2. It expects a prior bind with a non-null sign,
        // because it dereferences welfareData.sign directly.
        if (welfareData.sign.state_hb == 0 || welfareData.sign.state_hb == 2) {
            loadTaskData();
        }
    }
}
