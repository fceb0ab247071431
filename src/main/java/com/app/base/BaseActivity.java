package com.app.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.lib.stack.ActivityStackManager;

/**
 * Base of every screen. The screens name the same steps differently, so onCreate calls every
 * name of a step, in this order: layout, params, views, listeners, data. A layout hook returns a
 * layout id, or 0 when the screen has set its content itself. Back and finish names forward along
 * a chain, so the first name a screen overrides handles the step.
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.add(this);
        int layoutId = getLayoutId();
        if (layoutId == 0) layoutId = getContentLayoutId();
        if (layoutId == 0) layoutId = initLayout();
        if (layoutId == 0) layoutId = bindLayout();
        if (layoutId == 0) layoutId = initContentView();
        if (layoutId == 0) layoutId = bindContentView();
        if (layoutId > 0) {
            setContentView(layoutId);
        }
        initParams(savedInstanceState);
        initSavedState(savedInstanceState);
        readArguments(savedInstanceState);
        preInitData();
        initData(savedInstanceState);
        onInit(savedInstanceState);
        initView();
        initViews();
        bindViews();
        initTitle();
        initListener();
        initListeners();
        initEvents();
        initPresenter();
        initData();
        loadData();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        onRelease();
        release();
        onDestroy2();
        cancelCountDown();
        ActivityStackManager.remove(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    // layout
    public int getLayoutId() { return 0; }
    public int getContentLayoutId() { return 0; }
    public int initLayout() { return 0; }
    public int bindLayout() { return 0; }
    public int initContentView() { return 0; }
    public int bindContentView() { return 0; }

    // params
    public void initParams(Bundle bundle) {}
    public void initSavedState(Bundle savedInstanceState) {}
    public void readArguments(Bundle bundle) {}
    public void preInitData() {}
    public void initData(Bundle savedInstanceState) {}
    public void onInit(Bundle bundle) {}

    // views and listeners
    public void initView() {}
    public void initViews() {}
    public void bindViews() {}
    public void initTitle() {}
    public void initListener() {}
    public void initListeners() {}
    public void initEvents() {}
    public void initPresenter() {}

    // data: loadData stands for its other names
    public void initData() {}
    public void loadData() {
        refreshData();
        refreshDetail();
        loadWeekRanking();
    }
    public void refreshData() {}
    public void refreshDetail() {}
    public void loadWeekRanking() {}
    public void onRetry() {}

    // release
    public void releaseResources() {}
    public void onRelease() {}
    public void release() {}
    public void onDestroy2() {}
    public void cancelCountDown() {}

    // back: the title bar calls goBack, the system back button too
    public void goBack() { handleBackPressed(); }
    public void handleBackPressed() { handleBack(); }
    public void handleBack() { onBack(); }
    public void onBack() { onBackClick(); }
    public void onBackClick() { onBackClicked(); }
    public void onBackClicked() { onBackEvent(); }
    public void onBackEvent() { onTitleBack(); }
    public void onTitleBack() { showGiveUpDialog(); }
    public void showGiveUpDialog() { finishPage(); }

    // finish
    public void finishPage() { closePage(); }
    public void closePage() { closeActivity(); }
    public void closeActivity() { exitActivity(); }
    public void exitActivity() { finishActivity(); }
    public void finishActivity() { finishWithAnimation(); }
    public void finishWithAnimation() { finishWithAnim(); }
    public void finishWithAnim() { finish(); }

    /** Hands the system's answer to a permission request on to the request that asked. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        app.core.base.permission.PermissionRequest.onResult(this, requestCode, permissions, grantResults);
    }
}
