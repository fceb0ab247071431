/*
 * New-user game red packet screen built around a single list fed by NewHbAdapter. initView sets
 * the orange status and title bars, the list, item-child clicks through GameHBItemClickListener
 * and the error view's retry. loadData posts ApiNewPersonHBData and hands the response to
 * GameHBDataCallback along with this activity. The loading flag blocks overlapping requests, and
 * within this class it is cleared only in initData. onResume reloads at most once per 10 seconds,
 * counted from the start of the previous request.
 */
package com.app.soudui.ui.main.hongbao;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.common.utils.XStatusBar;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.NewHBEntity;
import com.app.soudui.net.request.ApiNewPersonHBData;
import com.app.soudui.view.ViewError;
import com.alromex.youyzhuan.R;

import misc.helper.app.common.util.AppHelper;
import sdk.core.app.databinding.AtyGamehbBinding;
import app.task.adapter.NewHbAdapter;
import sdk.core.app.ui.main.hongbao.GameHBDataCallback;
import sdk.core.app.ui.main.hongbao.GameHBItemClickListener;
import sdk.core.app.utils.BaseCountDownTimer;
import sdk.core.common.http.request.PostRequest;
import sdk.core.util.ui.tools.UiTools;

/**
 * 领新人红包游戏
 */
public class GameHBActivity extends SDBaseActivity {

    public AtyGamehbBinding binding;
    public NewHbAdapter prizeAdapter;
    /**
     * Set when a request starts; while true, further loadData calls return immediately.
     */
    public boolean loading; // 防止重复加载

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_gamehb);
        // The content view is already set through data binding, so 0 is returned.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loading = false;
    }

    @Override
    public void onRelease() {
        // Cancels the countdown timer if one was assigned, so it stops along with the page.
        if (countDownTimer != null) countDownTimer.cancelTimer();
    }

    @Override
    public void onBackEvent() {
        closePage();
    }

    @Override
    public void closePage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // Colours the status bar with the same orange used for the title bar.
        XStatusBar.setColor(this, UiTools.getColor(R.color.color_F54300), 0);

        binding.titleBar.setData(this, "新人四大游戏红包");
        binding.titleBar.setTopBarBgColor(UiTools.getColor(R.color.color_F54300));
        binding.titleBar.getBackImageView().setBackgroundResource(R.drawable.pub_btn_arrow_left);
        binding.titleBar.getTitleTextView().setTextColor(UiTools.getColor(R.color.white));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        prizeAdapter = new NewHbAdapter();
        binding.recyclerView.setAdapter(prizeAdapter);

        binding.viewError.setVisibility(View.GONE);
        binding.viewError.setListener(new ViewError.OnRetryListener() {
            @Override
            public void onRetry() {
                loadData();
            }
        });

        // Item-child clicks in the prize list are handled by GameHBItemClickListener holding this
        // activity.
        prizeAdapter.onItemChildClickListener = new GameHBItemClickListener(this);
    }

    public NewHBEntity hbEntity;
    /**
     * Start time of the latest request; it is 0 initially, so the first onResume always loads.
     */
    public long lastLoadTime;

    @Override
    public void onResume() {
        super.onResume();
        // With lastLoadTime at 0 the difference is huge and a load runs. Resuming 4 seconds after
        // a load skips it, while resuming after 12 seconds reloads.
        if (System.currentTimeMillis() - lastLoadTime > 10 * 1000) { // 10秒加载一次
            loadData();
        }
    }

    @Override
    public void loadData() {
        // Guards against overlapping requests from onResume, retry or other callers.
        if (loading) return;
        loading = true;
        // Recorded before the request is sent, so even a failed request holds off the next
        // onResume reload for 10 seconds.
        lastLoadTime = System.currentTimeMillis();
        PostRequest dataRequest = AppHelper.createRequest(this);
        dataRequest.api(new ApiNewPersonHBData());
        // GameHBDataCallback receives this activity so it can apply the result to the screen.
        dataRequest.request(new GameHBDataCallback(this, this));
    }

    public BaseCountDownTimer countDownTimer;

}
