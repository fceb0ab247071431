/*
 * Hosts the app's five-tab main screen: it builds or restores one fragment per tab, wires them
 * into a CommonTabLayout, and on each tab change adjusts the status bar through selectTab and
 * tells every fragment which tab is active through notifyFragmentsTab. initView relies on the
 * fragments and tab entities that initSavedState fills, so it must run after it. The screen also
 * restarts the coin timer and floating coin task, and switches tabs on request through onMessage.
 * On load it sends a signed device report and a risk report to the server. The tab index travels
 * under the key "tabIndex" in both the launching intent and the saved state.
 */
package com.app.soudui.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.net.request.HttpRequest;
import app.log.Logger;
import app.toast.ToastUtils;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.util.AppUtils;
import app.core.common.util.AppInfo;
import app.util.PrefsHolder;
import app.config.AppData;
import app.award.coin.CoinManager;
import app.award.coin.CoinTimerCallback;
import app.award.coin.FloatingCoinTask;
import app.base.LazyLoadFragment;
import app.elletix.model.GameTaskInfo;
import app.elletix.model.HomeFragment;
import app.elletix.model.MineFragment;
import app.elletix.model.SuperMoneyFragment;
import app.elletix.model.TaskFragment;
import app.elletix.model.VideoFragment;
import app.ui.web.action.ProgressRunner;
import app.common.ActionHttpCallback;
import app.common.DyIdHelper;
import app.common.ReportTask;
import app.common.SignUtils;
import app.common.VersionChecker;
import app.ui.floatwin.FloatWindowHolder;
import app.ui.floatwin.FloatWindowManager;
import app.tab.listener.OnTabSelectListener;
import app.widget.tab.TabEntityListener;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.ApiDeviceInfoReport;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiRiskReport;
import com.app.tablayout.CommonTabLayout;
import com.duoyou.dyid.sdk.openapi.DyIdApi;
import com.duoyou.dyid.sdk.openapi.OnRiskCallback;
import com.draralio.sdk.data.user.YLUser;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

import app.util.AppInfoUtils;

public class MainActivity extends SDBaseActivity implements ActivityCallback {

    /**
     * One fragment per tab, in the same order as tabTitles; selectTab and notifyFragmentsTab read
     * indexes 0 to 4 directly, so it must hold exactly five LazyLoadFragment entries with
     * VideoFragment at index 3.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public String[] tabTitles;

    // 未选中icon
    public int[] tabIconNormal = new int[]{
            R.drawable.tab_btn_home_nor,//主页
            R.drawable.tab_btn_gold_nor,//赚钱
            R.drawable.tab_btn_gold_nor,//赚钱
            R.drawable.tab_btn_video_nor,//视频
            R.drawable.tab_btn_mine_nor};//我的
    // 选中icon
    public int[] tabIconSelected = new int[]{
            R.drawable.tab_btn_home_sel,//主页
            R.drawable.tab_btn_gold_sel,//赚钱
            R.drawable.tab_btn_gold_sel,//赚钱
            R.drawable.tab_btn_video_sel,//视频
            R.drawable.tab_btn_mine_sel};//我的

    /**
     * Tab descriptors built in initSavedState, one for each title, and then handed to the tab
     * layout.
     */
    public ArrayList<TabEntityListener> tabEntities = new ArrayList<>();

    /**
     * Tab shown first; it is taken from the saved state or the launching intent and forced into
     * the range 0..4.
     */
    public int currentTab;
    public CommonTabLayout tabLayout;
    /**
     * True only when the fragments were looked up in the fragment manager on restore rather than
     * created new; forwarded to setTabData.
     */
    public boolean tabsReady;

    /**
     * Sets only the status-bar text mode for a tab and does not switch the visible tab. Tabs 0 and
     * 1 use a light status bar and tab 4 a dark one. Tab 2 follows the supermoney setting, where 1
     * means light and is also used when no cpl type is loaded. Tab 3 sets CoinManager.videoTab and
     * picks light unless the video pager is on its first page. Indexes outside 0..4 do nothing.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 0:
            case 1:
                AppUtils.setLightStatusBar(this, true);
                return;
            case 2:

                int cplType = AppData.getCplType() != null ? AppData.getCplType().supermoney : 1;
                if (cplType == 1) {
                    AppUtils.setStatusBarLightMode(this, true);
                } else {
                    AppUtils.setStatusBarLightMode(this, false);
                }
                return;
            case 3:
                CoinManager.videoTab = true;
                ViewPager viewPager = ((VideoFragment) fragments.get(3)).binding.viewPager;
                // A missing pager counts as page 0; for example, page 2 passes true and page 0
                // passes false.
                int currentItem = !(viewPager != null) ? 0 : viewPager.getCurrentItem();
                AppUtils.setLightStatusBar(this, !(currentItem == 0));
                return;
            case 4:
                AppUtils.setLightStatusBar(this, false);
            default:
        }
    }

    @Override
    public void initSavedState(Bundle savedInstanceState) {
        // A non-null bundle means the activity is being recreated. The screen size and header info
        // in AppData are filled in again, and the fragments the fragment manager restored are
        // looked up by their class-name tags instead of being created a second time.
        if (savedInstanceState != null) {
            AppData.screenWidth = getResources().getDisplayMetrics().widthPixels;
            AppData.screenHeight = getResources().getDisplayMetrics().heightPixels;
            AppData.initHeaderInfo();
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                    .findFragmentByTag(HomeFragment.class.getName());
            TaskFragment taskFragment = (TaskFragment) getSupportFragmentManager()
                    .findFragmentByTag(TaskFragment.class.getName());
            SuperMoneyFragment superMoneyFragment = (SuperMoneyFragment) getSupportFragmentManager()
                    .findFragmentByTag(SuperMoneyFragment.class.getName());
            VideoFragment videoFragment = (VideoFragment) getSupportFragmentManager()
                    .findFragmentByTag(VideoFragment.class.getName());
            MineFragment mineFragment = (MineFragment) getSupportFragmentManager()
                    .findFragmentByTag(MineFragment.class.getName());
            fragments.add(homeFragment);
            fragments.add(taskFragment);
            fragments.add(superMoneyFragment);
            fragments.add(videoFragment);
            fragments.add(mineFragment);
            tabsReady = true;
            currentTab = savedInstanceState.getInt("tabIndex", 0);
        } else {
            if (getIntent() != null) {
                currentTab = getIntent().getIntExtra("tabIndex", 0);
            }
        }
        // An out-of-range index from the bundle or intent falls back to the first tab; for
        // example, 7 or -1 becomes 0.
        if (currentTab < 0 || currentTab > 4) {
            currentTab = 0;
        }

        tabTitles = new String[]{"首页", "体验赚", "超级", "视频", "我的"};
        // Only a fresh start reaches here with an empty list, and the order of adding must match
        // tabTitles.
        if (fragments.size() == 0) {
            fragments.add(new HomeFragment());
            fragments.add(new TaskFragment());
            fragments.add(new SuperMoneyFragment());
            fragments.add(new VideoFragment());
            fragments.add(new MineFragment());
        }

        // Titles and both icon arrays are read with the same index, so all three must keep five
        // aligned entries.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new GameTaskInfo(tabTitles[i], tabIconSelected[i], tabIconNormal[i]));
        }

        // Any exception while logging the stored user into YLUser is printed and ignored, so the
        // screen still opens.
        try {
            YLUser.getInstance().login(AppData.getUserInfo().nickname, AppData.getUserInfo().headerpic, AppData.getUserInfo().mobile, AppData.getUserInfo().uid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_main;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        // Paired with the unregister call in releaseResources.
        EventBus.getDefault().register(this);

        CoinManager mgr = CoinManager.getInstance();
        mgr.activity = this;

        // Any running coin timer is stopped before a new ProgressRunner replaces it, so a
        // recreated activity does not leave two timers running; a failure in either step is only
        // printed.
        try {
            if (mgr.timer != null) {
                mgr.timer.stop();
            }
            mgr.timer = new ProgressRunner();
            try {
                mgr.timer.start(this, false, new CoinTimerCallback(mgr, this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The floating coin task is posted on the manager's handler and runs 300 ms later.
        mgr.handler.postDelayed(new FloatingCoinTask(mgr, this), 300);

        AppUtils.setTransparentStatusBar(this);
        tabLayout = (CommonTabLayout) this.findViewById(R.id.commonTablayout);
        // The tab entities and fragments built in initSavedState are handed over together, and the
        // fragments are hosted in frameLayoutRoot.
        tabLayout.setTabData(tabEntities, this,
                R.id.frameLayoutRoot, fragments, tabsReady);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {

                // Tab 4 keeps whatever status bar selectTab sets, while every other tab is reset
                // to transparent first.
                if (position != 4) {
                    AppUtils.setTransparentStatusBar(MainActivity.this);
                }

                selectTab(position);
                notifyFragmentsTab(position);
            }
        });

        // The initial tab is applied, and then selectTab and notifyFragmentsTab are called
        // explicitly for it.
        tabLayout.setCurrentTab(currentTab);

        selectTab(currentTab);
        notifyFragmentsTab(currentTab);
    }

    /**
     * Walks all five fragments: the one at tabIndex gets onLoadingChanged and every other one gets
     * onProgressChanged, each receiving the newly active index. For tab 2, fragment 2 gets
     * onLoadingChanged(2) and fragments 0, 1, 3 and 4 get onProgressChanged(2).
     */
    public final void notifyFragmentsTab(int tabIndex) {
        for (int i = 0; i < 5; i++) {
            LazyLoadFragment fragment = (LazyLoadFragment) fragments.get(i);
            if (i == tabIndex) {
                fragment.onLoadingChanged(tabIndex);
            } else {
                fragment.onProgressChanged(tabIndex);
            }
        }
    }

    @Override
    public void onMessage(int what, int arg1, int arg2, Object data) {
        // Message code 1 asks for a switch to tab arg1. It is ignored when that tab is already
        // current, so the fragments are not notified again, and all other codes are ignored.
        if (what == 1) {
            if (tabLayout.getCurrentTab() != arg1) {
                tabLayout.setCurrentTab(arg1);
                selectTab(arg1);
                notifyFragmentsTab(arg1);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Logger.log("MainActivity oncreate time:" + System.currentTimeMillis());
    }

    @Override
    public void releaseResources() {
        EventBus.getDefault().unregister(this);
    }

    public long lastBackPressTime;

    /**
     * Back exits only when pressed twice within 2000 ms. A press at 10000 ms shows the toast and
     * records the time, and a second press at 11500 ms (1500 ms later) exits. A second press at
     * 12500 ms would instead show the toast again and restart the window.
     */
    @Override
    public void handleBackPressed() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > 2000) {
            lastBackPressTime = currentTime;
            ToastUtils.getInstance().show("再按一次退出", Toast.LENGTH_SHORT);
        } else {
            exitActivity();
        }
    }

    @Override
    public void exitActivity() {
        // The default float window is dismissed only while the activity owning its view is not
        // finishing; any exception is printed and the exit continues.
        try {
            FloatWindowHolder holder = FloatWindowManager.getDefault();
            if (holder != null && !((Activity) holder.getView().getContext()).isFinishing()) {
                FloatWindowManager.dismissDefault();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fills in the screen size in AppData only while it is still 0; a restore has already set
        // it in initSavedState.
        if (AppData.screenWidth == 0) {
            int[] size = AppInfoUtils.getScreenSize(this);
            AppData.screenWidth = size[0];
            AppData.screenHeight = size[1];
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved under the same key that initSavedState reads, so recreation reopens the tab that
        // was showing.
        if (tabLayout != null) {
            outState.putInt("tabIndex", tabLayout.getCurrentTab());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void loadData() {

        // After the version check, each device value is put both into the params map, which is
        // signed, and onto the request. Everything in the try block is best effort: if a step
        // throws, the request is still sent with only the fields set before it.
        VersionChecker.getInstance().checkVersion(this, false);

        ReportTask reportTask = new ReportTask(this);

        Context context = AppUtils.getApplication();

        ApiDeviceInfoReport request = new ApiDeviceInfoReport();

        HashMap<String, Object> params = new HashMap<>();

        try {
            String token = AppData.getAccessToken();
            params.put("token", token);
            request.setToken(token);

            String utdid = DyIdApi.getApi().getDeviceId(context);
            params.put("utdid", utdid);
            request.setUtdid(utdid);

            // The device type is always the string "1" here.
            String device_type = "1";
            params.put("device_type", device_type);
            request.setDevice_type(device_type);

            // Screen size formatted as width*height, for example 1080*2340.
            String ppi = AppData.screenWidth + "*" + AppData.screenHeight;
            params.put("ppi", ppi);
            request.setPpi(ppi);

            String boottime = SystemClock.elapsedRealtime() + "";
            params.put("boottime", boottime);
            request.setBoottime(boottime);

            int sim = AppInfoUtils.getSimType();
            params.put("sim", sim + "");
            request.setSim(sim + "");

            // Sent as the enum ordinal, so reordering the network type enum changes the reported
            // value.
            int networkType = AppUtils.getNetworkType().ordinal();

            params.put("network", networkType + "");
            request.setNetwork(networkType + "");

            long installtime = AppInfoUtils.getInstallTime();
            params.put("installtime", installtime + "");
            request.setInstalltime(installtime + "");

            String osversion = Build.VERSION.RELEASE;
            params.put("osversion", osversion);
            request.setOsversion(osversion);

            String phonemodel = Build.MODEL;

            params.put("phonemodel", phonemodel);
            request.setPhonemodel(phonemodel);

            String os = Build.BRAND;

            params.put("os", os);
            request.setOs(os);

            String packageName = context.getPackageName();
            params.put("packagename", packageName);
            request.setPackagename(packageName);

            AppInfo appInfo = AppInfoUtils.getAppInfo(context.getPackageName());

            params.put("appname", appInfo.appName);
            request.setAppname(appInfo.appName);

            params.put("versioncode", appInfo.versionCode + "");
            request.setVersioncode(appInfo.versionCode + "");

            params.put("versionname", appInfo.versionName);
            request.setVersionname(appInfo.versionName);

            String channel = AppData.channel;
            params.put("channel", channel);
            request.setChannel(channel);

            String mac = AppInfoUtils.getMacAddress();
            params.put("mac", mac);
            request.setMac(mac);

            String androidid = AppInfoUtils.getAndroidId();
            params.put("androidid", androidid);
            request.setAndroidid(androidid);

            JSONObject device_ids = new JSONObject();
            device_ids.put("dyid", DyIdHelper.getDyid(context));//dyid
            device_ids.put("androidid", androidid);//Android ID

            // On Android 10 (Q) and later only the OAID is added; older versions add the device
            // id, both IMEI slots and the IMSI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                device_ids.put("oaid", AppData.oaid);
            } else {
                String deviceid = AppInfoUtils.getDeviceId();
                String imei1 = AppInfoUtils.getImei(0);
                String imei2 = AppInfoUtils.getImei(1);
                String imsi = AppInfoUtils.getImsi();

                device_ids.put("deviceid", deviceid);
                device_ids.put("imei1", imei1);
                device_ids.put("imei2", imei2);
                device_ids.put("imsi", imsi);
            }

            String device_ids_str = device_ids.toString();
            params.put("device_ids", device_ids_str);
            request.setDevice_ids(device_ids_str);

            // 生成签名
            request.setSign(SignUtils.signParams(params));

            // The signature covers only the params map, so sameflag, which is set afterwards, is
            // not part of it. sameflag is 1 only when a stored utdid is non-empty and equals the
            // current one; the current utdid is then stored for the next comparison.
            PrefsHolder config = PrefsHolder.getInstance();
            String lastUtdid = config.prefs.getString("utdid", "");
            int sameflag = 0;
            if (!TextUtils.isEmpty(lastUtdid) && lastUtdid.equals(utdid)) {
                sameflag = 1;
            }
            config.prefs.edit().putString("utdid", utdid).apply();
            request.setSameflag("" + sameflag);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The request is tied to the activity held by reportTask, and its result goes to an
        // ActionHttpCallback built on that task.
        HttpRequest api = AppInfoUtils.newRequest((LifecycleOwner) reportTask.activity);
        api.api(request);
        api.request(new ActionHttpCallback(reportTask, null));

        // Separately from the device report, the SDK risk check result is logged and its
        // riskStatus is sent with the current device id and token; the response body is not used.
        DyIdApi.getApi().checkRisk(new OnRiskCallback() {
            @Override
            public void onRiskCallback(int code, int riskStatus) {
                Logger.log("code:" + code + ",riskStatus:" + riskStatus);

                String utdid = DyIdApi.getApi().getDeviceId(getApplicationContext());
                ApiCall api = AppInfoUtils.newRequest(MainActivity.this);
                api.api(new ApiRiskReport().setInfo(utdid, "" + riskStatus, AppData.getAccessToken()));
                api.request(new HttpCallback<HttpData>(null) {
                });
            }
        });
    }
}
