/*
 * Runs a daily-welfare screen made of a sign-in grid, a task list and an optional banner ad.
 * loadData makes one request, stores welfareData, cplType and currentSignItem, fills both
 * adapters, sets the sign button text, then frees the old ads and loads a new one chosen by
 * cpl_type.sign_ad. Clicks on the sign button and on tasks read that stored state to open dialogs,
 * claim task awards or open a task's URL. The screen reloads on restart, on refreshData, on event
 * 8 and after the award dialog is confirmed. The static access and trigger methods give outside
 * callback classes a route to getSignAward, showAwardDialog and loadData.
 */
package com.app.soudui.ui.main.dailytask;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppData;
import app.databinding2.SignActivityBinding;
import app.dialog.bound.ActionCallback;
import app.cylatia.BannerAdListener;
import app.cylatia.CylaTiaAdapter;
import app.cylatia.CylaTiaDialog;
import app.cylatia.DailyTaskAdapter;
import app.cylatia.ExpressAdLoadListener;
import app.cylatia.MineAwardDialog;
import app.cylatia.SignAdDialog;
import lib.core.app.ui.main.dailytask.SignAwardCallback;
import app.cylatia.SignAwardDialog;
import app.cylatia.SignDialogCallback;
import app.cylatia.SignRewardCallback;
import lib.core.app.ui.main.dailytask.TaskAwardCallback;

import app.util.AppInfoUtils;

import app.toast.ToastUtils;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.net.request.HttpRequest;
import app.core.common.event.ActivityCallback;
import app.event.EventBus;
import app.util.AppUtils;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.DailyWelfareData;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.dailytask.ApiCylaTiaGetAward;
import com.app.soudui.net.request.dailytask.ApiDailyTaskData;
import com.app.soudui.net.request.dailytask.ApiDailyTaskGetAward;
import com.app.soudui.ui.web.WebviewActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.alromex.youyzhuan.R;

import java.util.List;

import org.json.JSONObject;

/**
 * Implements ActivityCallback so EventBus can deliver onEvent to it; registration happens in
 * onInit and ends in onDestroy2.
 */
public class DailyWelfareActivity extends SDBaseActivity implements ActivityCallback {
    public SignActivityBinding binding;
    /**
     * Scroll distance in pixels at which the top bar becomes fully opaque; it is set once in
     * initView.
     */
    public int bannerOffset;
    public CylaTiaAdapter signAdapter;
    public DailyTaskAdapter taskAdapter;
    public DailyWelfareData welfareData;
    public HttpData.CplTypeBean cplType;
    /**
     * The last sign item in state 1 or 2 from a load; it stays null until a load finds one, and a
     * later load that finds none leaves the old value in place because the loop only ever assigns.
     */
    public DailyWelfareData.SignItemBean currentSignItem;
    /**
     * Both ad handles are kept in fields so that releaseAds and onDestroy2 can destroy them.
     */
    public UnifiedBannerView bv;
    public TTNativeExpressAd expressAd;

    /**
     * Shows text in a dialog that can't be cancelled; only its confirm button leaves it, by
     * passing the callback to onKnowClicked.
     */
    public final void showAwardDialog(String text) {
        MineAwardDialog mineAwardDialog = new MineAwardDialog(this);
        mineAwardDialog.setCanceledOnTouchOutside(false);
        mineAwardDialog.setCancelable(false);
        mineAwardDialog.show();
        ActionCallback callback = new ActionCallback() {
            @Override
            public void onAction() {
                mineAwardDialog.dismiss();
                // Confirming reloads this screen and posts event 20 to the bus; onEvent here
                // reacts only to 8, so this reload is the only refresh that comes from the
                // confirm.
                DailyWelfareActivity.accessLoadData(DailyWelfareActivity.this);
                EventBus.get().post(20);
            }
        };
        mineAwardDialog.binding.tvContent.setText(text);
        TextView confirmView = mineAwardDialog.binding.tvConfirm;
        confirmView.setOnClickListener(view -> mineAwardDialog.onKnowClicked(callback, view));
    }

    @Override
    public void onDestroy2() {
        // Unregistering stops bus events from reaching the activity after it is destroyed.
        EventBus.get().unregister(this);
        if (bv != null) {
            bv.destroy();
        }
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    @Override
    public void finishWithAnim() {
        finish();
        // This must follow finish(): the new screen gets no enter animation and this one slides
        // out to the right.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void initView() {
        binding.topBar.setData(this, "每日福利");
        binding.topBar.setTopBarBgColor(getResources().getColor(com.draralio.sdk.R.color.transparent));
        binding.topBar.getBackImageView().setBackgroundResource(R.drawable.pub_btn_arrow_left);
        binding.topBar.getTitleTextView().setTextColor(AppUtils.getColor(com.draralio.sdk.R.color.white));
        ViewGroup.LayoutParams layoutParams = binding.statusBar.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight();
        binding.statusBar.setLayoutParams(layoutParams);
        AppUtils.setTransparentStatusBar(this);
        AppUtils.setStatusBarTextDark(this, false);
        // Example: at density 3, 196dp is 588px; with a 72px status bar the offset is 516.
        bannerOffset = AppUtils.dp2px(196.0f) - AppUtils.getStatusBarHeight();
        // Fade the top bar in while the header scrolls away.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int offset = bannerOffset;
                // Alpha grows in a straight line with scroll. With offset 516, scrollY 258 gives
                // 255.0/516*258 = 127.5, cast to 127; scrollY 0 gives 0, which matches the
                // transparent start colour, and any scrollY at or past 516 gives 255.
                int argb = Color.argb(scrollY >= offset ? 255 : (int) (255.0 / offset * scrollY), 22, 99, 255);
                binding.topBar.setTopBarBgColor(argb);
                binding.statusBar.setBackgroundColor(argb);
            }
        });
        // The sign items are laid out four per row.
        binding.rvSign.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        signAdapter = new CylaTiaAdapter();
        binding.rvSign.setAdapter(signAdapter);
        binding.rvTask.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        taskAdapter = new DailyTaskAdapter();
        binding.rvTask.setAdapter(taskAdapter);
        // The button acts only once a load has set welfareData and its sign block. sign.state 0
        // means today is not signed yet; any other value shows a toast instead.
        binding.tvSign.setOnClickListener(view -> {
            DailyWelfareData data = this.welfareData;
            if (data != null) {
                DailyWelfareData.SignBean sign = data.sign;
                if (sign != null) {
                    if (sign.state == 0) {
                        if (currentSignItem == null) {
                            return;
                        }
                        int state = currentSignItem.state;
                        // State 2 opens the reward dialog and state 1 opens the progress dialog;
                        // any other state of the current item does nothing.
                        if (state == 2) {
                            SignAdDialog signAdDialog = new SignAdDialog(this);
                            String reward = currentSignItem.reward;
                            SignRewardCallback rewardCallback = new SignRewardCallback(this);
                            signAdDialog.message = reward;
                            signAdDialog.listener = rewardCallback;
                            signAdDialog.setCancelable(false);
                            signAdDialog.setCanceledOnTouchOutside(false);
                            signAdDialog.show();
                        } else if (state == 1) {
                            CylaTiaDialog cylaTiaDialog = new CylaTiaDialog(this);
                            // Example: num_cur 2 and num 5 give the title "2/5".
                            String progress = currentSignItem.num_cur + "/" + currentSignItem.num;
                            HttpData.CplTypeBean type = this.cplType;
                            int highwin = type.highwin;
                            int supermoney = type.supermoney;
                            String reward = currentSignItem.reward;
                            SignDialogCallback signCallback = new SignDialogCallback(new SignResultCallback(this));
                            cylaTiaDialog.duoyouClickType = highwin;
                            cylaTiaDialog.xianwanClickType = supermoney;
                            cylaTiaDialog.title = progress;
                            cylaTiaDialog.content = reward;
                            cylaTiaDialog.listener = signCallback;
                            cylaTiaDialog.setCancelable(false);
                            cylaTiaDialog.setCanceledOnTouchOutside(false);
                            cylaTiaDialog.show();
                            // showType runs once for each click type, highwin first and then
                            // supermoney.
                            cylaTiaDialog.showType(cylaTiaDialog.duoyouClickType);
                            cylaTiaDialog.showType(cylaTiaDialog.xianwanClickType);
                        }
                    } else {
                        ToastUtils.get().show("已完成今日签到", Toast.LENGTH_SHORT);
                    }
                }
            }
        });
        // A task whose comp_times equals task_times is done. It is claimed through
        // ApiDailyTaskGetAward only while is_get isn't 1, so a task already claimed does nothing.
        taskAdapter.onItemClickListener = (adapter, view, position) -> {
            DailyWelfareData.DailyTaskItemBean item = (DailyWelfareData.DailyTaskItemBean) adapter.data.get(position);
            if (item.comp_times == item.task_times) {
                if (item.is_get != 1) {
                    String id = item.id;
                    String award = item.award;
                    HttpRequest request = AppInfoUtils.post(this);
                    request.api(new ApiDailyTaskGetAward().setInfo(id));
                    // The award string goes to TaskAwardCallback, which handles the response.
                    request.request(new TaskAwardCallback(this, this, award));
                }
            } else if (position == 3) {
                Bundle bundle = new Bundle();
                bundle.putString("url", item.pathurl);
                AppUtils.startActivity(this, WebviewActivity.class, bundle);
            } else {
                AppUtils.openUrl(this, item.pathurl);
            }
        };
    }

    /**
     * Static pass-throughs so classes outside the activity can reach these instance methods.
     */
    public static void accessGetSignAward(DailyWelfareActivity activity) {
        activity.getSignAward();
    }

    public static void accessShowAwardDialog(DailyWelfareActivity activity, String text) {
        activity.showAwardDialog(text);
    }

    public static void accessLoadData(DailyWelfareActivity activity) {
        activity.loadData();
    }

    @Override
    public void onEvent(int what, int arg1, int arg2, Object obj) {
        // Only event code 8 reloads the data; every other code is ignored.
        if (what == 8) {
            loadData();
        }
    }

    @Override
    public void onInit(Bundle bundle) {
        EventBus.get().register(this);
    }

    @Override
    public void onBack() {
        finishWithAnim();
    }

    @Override
    public void refreshData() {
        loadData();
    }

    @Override
    public int bindContentView() {
        // The layout is inflated and set as the content view through DataBindingUtil, and initView
        // depends on the binding assigned here.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_task_daily);
        return 0;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back to the foreground, so that task progress made
        // elsewhere shows up.
        loadData();
    }

    public final void releaseAds() {
        if (bv != null) {
            bv.destroy();
        }
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Fetches the whole screen state in one request and rebuilds the sign grid, task list, button
     * text and ad from the response.
     */
    public final void loadData() {
        ApiCall request = AppInfoUtils.post(this);
        request.api(new ApiDailyTaskData());
        request.request(new HttpCallback(this) {
            @Override
            public void onSucceed(Object result) {
                HttpData data = (HttpData) result;
                // The outer listener, if one is set, gets the raw response before the screen
                // handles it.
                if (listener != null) {
                    listener.onSucceed(data);
                }
                DailyWelfareData welfare = (DailyWelfareData) data.data;
                HttpData.CplTypeBean cpl_type = data.cpl_type;
                welfareData = welfare;
                cplType = cpl_type;
                DailyWelfareData.SignBean sign = welfare.sign;
                if (sign != null) {
                    List<DailyWelfareData.SignItemBean> list = sign.list;
                    if (list != null && list.size() > 0) {
                        // The day count is shown only when the sign list has items.
                        binding.tvSignDays.setText(String.format("已连续签到%d天", welfare.sign.days));
                        // The last item waiting to be signed or rewarded becomes the current one.
                        for (DailyWelfareData.SignItemBean bean : welfare.sign.list) {
                            int state = bean.state;
                            if (state != 1 && state != 2) {
                                continue;
                            }
                            currentSignItem = bean;
                        }
                        signAdapter.setData(welfare.sign.list);
                    }
                }
                DailyWelfareData.DailyTaskBean task = welfare.task;
                if (task != null) {
                    List<DailyWelfareData.DailyTaskItemBean> tasklist = task.tasklist;
                    if (tasklist != null && tasklist.size() > 0) {
                        taskAdapter.setData(welfare.task.tasklist);
                    }
                }
                DailyWelfareData.SignBean signInfo = welfare.sign;
                if (signInfo != null) {
                    TextView signView;
                    String text;
                    // sign.state 1 shows the text for a finished day. Otherwise the current item's
                    // state 1 or 2 picks the button text, and any other state leaves the old text
                    // as it was.
                    if (signInfo.state == 1) {
                        signView = binding.tvSign;
                        text = "已完成今日签到";
                        signView.setText(text);
                    } else {
                        DailyWelfareData.SignItemBean item = currentSignItem;
                        if (item != null) {
                            int state = item.state;
                            if (state == 1) {
                                signView = binding.tvSign;
                                text = "立即签到";
                                signView.setText(text);
                            } else if (state == 2) {
                                signView = binding.tvSign;
                                text = "领取奖励";
                                signView.setText(text);
                            }
                        }
                    }
                }
                // Old ads are destroyed before a new one loads, so repeated reloads do not leave
                // earlier banners running.
                releaseAds();
                // 3: Pangle express banner, 4: GDT unified banner, otherwise no ad.
                int sign_ad = cpl_type.sign_ad;
                if (sign_ad == 3) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    FrameLayout container = binding.adContainer;
                    TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(DailyWelfareActivity.this);
                    // The width is in dp: screen pixels divided by density, rounded, minus a 24dp
                    // margin. Example: 1080px at density 3 gives 360 - 24 = 336, and the height is
                    // 336 * 0.15625 = 52.5, cast to 52.
                    int width = (int) (AppData.screenWidth / Resources.getSystem().getDisplayMetrics().density + 0.5f) - 24;
                    adNative.loadBannerExpressAd(new AdSlot.Builder().setCodeId("YOUR_PANGLE_CODE_ID").setSupportDeepLink(true)
                            .setAdCount(1).setExpressViewAcceptedSize(width, (int) (width * 0.15625)).build(),
                            new ExpressAdLoadListener(DailyWelfareActivity.this, container));
                } else if (sign_ad == 4) {
                    binding.adContainer.setVisibility(View.VISIBLE);
                    FrameLayout container = binding.adContainer;
                    bv = new UnifiedBannerView(DailyWelfareActivity.this, "YOUR_GDT_POS_ID", new BannerAdListener(DailyWelfareActivity.this, container));
                    // Old views are cleared first, so only the new banner sits in the container.
                    container.removeAllViews();
                    // The size is in pixels: the width is the screen width minus 24dp, and the
                    // height is that width divided by 6.4. Example: 1080 - 72 = 1008 wide, and
                    // 1008 / 6.4 = 157.5, rounded to 158.
                    container.addView(bv,
                            new FrameLayout.LayoutParams(AppData.screenWidth - AppUtils.dp2px(24.0f),
                            Math.round((AppData.screenWidth - AppUtils.dp2px(24.0f)) / 6.4f)));
                    bv.loadAD();
                } else {
                    // Any other sign_ad value hides the container completely.
                    binding.adContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Claims the sign reward. The response data is read as a JSONObject, and gold falls back to an
     * empty string when the key is missing.
     */
    public final void getSignAward() {
        ApiCall request = AppInfoUtils.post(this);
        request.api(new ApiCylaTiaGetAward());
        request.request(new HttpCallback(this) {
            @Override
            public void onSucceed(Object result) {
                HttpData data = (HttpData) result;
                if (listener != null) {
                    listener.onSucceed(data);
                }
                String gold = ((JSONObject) data.data).optString("gold", "");
                SignAwardDialog signAwardDialog = new SignAwardDialog(DailyWelfareActivity.this);
                signAwardDialog.setCanceledOnTouchOutside(false);
                signAwardDialog.setCancelable(false);
                SignAwardCallback awardCallback = new SignAwardCallback(DailyWelfareActivity.this);
                signAwardDialog.message = gold;
                signAwardDialog.listener = awardCallback;
                // The reward dialog can't be cancelled; its next step is left to
                // SignAwardCallback.
                signAwardDialog.show();
            }
        });
    }

    /** The sign dialog's callbacks reach the activity through this holder. */
    public static class SignResultCallback {
        /**
         * The activity is held so the callback can call back into it once the sign dialog is
         * answered.
         */
        public final DailyWelfareActivity activity;

        public SignResultCallback(DailyWelfareActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * These three static wrappers only forward to the matching access methods.
     */
    public static void triggerSignAward(DailyWelfareActivity activity) {
        accessGetSignAward(activity);
    }

    public static void triggerShowTip(DailyWelfareActivity activity, String text) {
        accessShowAwardDialog(activity, text);
    }

    public static void triggerRefresh(DailyWelfareActivity activity) {
        accessLoadData(activity);
    }

    /**
     * An instance route to getSignAward for callers that hold the activity itself.
     */
    public void fetchSignAward() {
        getSignAward();
    }
}
