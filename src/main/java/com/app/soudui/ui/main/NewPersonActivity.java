/*
 * Shows the new-user red packet list: loadData fetches the packet data through
 * NewPersonHBCallback, and the item buttons either open an ad task list or claim one packet's
 * reward. The loading flag and lastLoadTime allow one fetch at a time and reload on resume only
 * after more than 10 seconds.
 */
package com.app.soudui.ui.main;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppInfoUtils;

import app.net.request.HttpRequest;
import app.databinding2.TimeCountdownBaseBinding;
import app.core.main.ui.task.NewPersonHBCallback;
import app.core.main.ui.task.NewPersonGetRewardCallback;
import app.task.adapter.NewHbAdapter;
import app.common.CountDownTimer2;
import app.util.AppUtils;
import app.config.AppData;

import com.app.common.utils.XStatusBar;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.NewHBEntity;
import com.app.soudui.net.request.ApiNewPersonHBData;
import com.app.soudui.net.request.video.ApiNewPersonGetReward;
import com.duoyou.task.openapi.DyAdApi;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.alromex.youyzhuan.R;

/**
 * 微信新人红包
 */
public class NewPersonActivity extends SDBaseActivity {

    public TimeCountdownBaseBinding binding;

    public NewHbAdapter adapter;

    public NewHBEntity hongbaoEntity;
    public boolean loading;
    public long lastLoadTime;

    @Override
    public void initSavedState(Bundle savedInstanceState) {
        this.loading = false;
    }

    @Override
    public int getLayoutId() {
        // Sets the content view through data binding so that binding is ready for initView, and
        // returns 0 rather than a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_newwxhb);
        return 0;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        XStatusBar.setStatusBarColor(this, AppUtils.getColorCompat(R.color.color_F54300), 0);
        binding.titleBar.setData(this, "新人微信四大红包");
        binding.titleBar.setTopBarBgColor(AppUtils.getColorCompat(R.color.color_F54300));
        binding.titleBar.getBackImageView().setBackgroundResource(R.drawable.pub_btn_arrow_left);
        binding.titleBar.getTitleTextView().setTextColor(AppUtils.getColorCompat(com.draralio.sdk.R.color.white));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        adapter = new NewHbAdapter();
        binding.recyclerView.setAdapter(adapter);

        // Shows loading until data arrives, and the error view's retry action runs loadData again.
        binding.errorView.showLoading();
        binding.errorView.setListener(() -> loadData());

        // On a child view click, tv_to_com opens an ad list chosen by hongbao_new. A value of 1,
        // also used when no cpl type is loaded, opens the DyAdApi list, 2 opens XWADPage, and any
        // other value does nothing. tv_receive claims the reward for the clicked item's id. Both
        // actions are skipped on fast repeated clicks.
        adapter.onItemChildClickListener = (adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_to_com) {
                if (AppUtils.isFastClick()) return;
                int type = AppData.getCplType() != null ? AppData.getCplType().hongbao_new : 1;
                if (type == 1) {
                    DyAdApi.getDyAdApi().jumpAdList(NewPersonActivity.this, AppData.getUid(), 0);
                } else if (type == 2) {
                    XWADPage.jumpToAD(new XWADPageConfig.Builder(AppData.getUid())
                            .pageType(0).msaOAID(AppData.oaid).build());
                }
            } else if (viewId == R.id.tv_receive) {
                if (AppUtils.isFastClick()) return;
                int id = ((NewHBEntity.ListBean) adapter.data.get(position)).id;
                HttpRequest api = AppInfoUtils.newRequest(this);
                api.api(new ApiNewPersonGetReward().setInfo(id + ""));
                api.request(new NewPersonGetRewardCallback(this, this));
            }
        };
    }

    @Override
    public void releaseResources() {
        // Cancels the countdown only if one has been assigned.
        if (hongbaoHelper != null) {
            hongbaoHelper.cancel();
        }
    }

    public CountDownTimer2 hongbaoHelper;

    @Override
    public void handleBackPressed() {
        exitActivity();
    }

    @Override
    public void exitActivity() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();
        // lastLoadTime starts at 0, so the first resume always loads. Later resumes reload only
        // after 10 s: a resume 8 s after a load is skipped, while one at 12 s reloads.
        if (System.currentTimeMillis() - lastLoadTime > 10 * 1000) {
            loadData();
        }
    }

    @Override
    public void loadData() {

        // Skips while a fetch is in progress; loading is set here and reset to false in
        // initSavedState.
        if (this.loading == true) {
            return;
        }
        this.loading = true;
        lastLoadTime = System.currentTimeMillis();
        HttpRequest api = AppInfoUtils.newRequest(this);
        api.api(new ApiNewPersonHBData());
        api.request(new NewPersonHBCallback(this, this));
    }
}
