/*
 * Drives the home tab: loadData issues four requests, for the user's balances, the offer-wall play
 * tasks, the recently played strip and the first discover page, and their callbacks fill the
 * header and the three adapters. cplType() picks the offer wall (DuoYou by default, XianWan when
 * the setting says 2) for both the requests and the task jumps. discoverPage and discoverLoadState
 * link loadDiscover, its callback and the scroll listener, which asks for another page only while
 * the state is 2. Click handlers report some taps and open screens, web pages or offer-wall tasks,
 * dropping taps that come too fast.
 */
package app.elletix.model;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.LazyLoadFragment;
import app.config.AppData;
import app.databinding2.HomeBinding;
import app.event.EventBus;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.net.request.HttpRequest;
import app.task.adapter.DiscoverItemAdapter;
import app.task.adapter.HomePlayTaskAdapter;
import app.task.adapter.RecentlyTaskAdapter;
import app.util.AppInfoUtils;
import app.util.AppUtils;

import com.app.soudui.net.bean.DouYouAllPlayData;
import com.app.soudui.net.bean.DuoYouCplListData;
import com.app.soudui.net.bean.HomeRecentlyTaskBean;
import com.app.soudui.net.bean.HomePlayTaskBean;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.XianWanRecentlyPlayData;
import com.app.soudui.net.request.ApiDuoyouDiscoverList;
import com.app.soudui.net.request.ApiDuoyouRecentlyPlayList;
import com.app.soudui.net.request.ApiDuoyouTaskList;
import com.app.soudui.net.request.ApiHomeClickReport;
import com.app.soudui.net.request.ApiHomeData;
import com.app.soudui.net.request.ApiXianWanRecentlyPlaykList;
import com.app.soudui.net.request.ApiXianWanTaskList;
import com.app.soudui.ui.main.BaoQuActivity;
import com.app.soudui.ui.main.dailytask.DailyWelfareActivity;
import com.app.soudui.ui.main.hongbao.NewUserHBActivity;
import com.duoyou.task.openapi.DyAdApi;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.alromex.youyzhuan.R;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab (tab 0): the balance header, the recently played strip, the play-task list of the offer
 * wall (DuoYou, or XianWan when the cpl type says 2) and the DuoYou discover list, which loads its
 * next page when the page is scrolled to its end. Its entries open their screens, and a row opens its
 * task on the offer wall.
 */
public class HomeFragment extends LazyLoadFragment {
    /** Slots in the recently played strip (RecentlyTaskAdapter spaces four items). */
    public static final int RECENT_SLOTS = 4;

    /**
     * Set in onCreateView; initView and every callback reach the views through it, so they rely on
     * the view having been created first.
     */
    public HomeBinding binding;
    public HomePlayTaskAdapter playTaskAdapter;
    public RecentlyTaskAdapter recentlyAdapter;
    public DiscoverItemAdapter discoverAdapter;
    /** The discover page to load next. */
    public int discoverPage = 1;
    /** 1 while a discover page loads, 2 after a page with items came, 0 when none came (no more). */
    public int discoverLoadState;

    /**
     * Returns the adapter that initView creates; it is null before initView runs.
     */
    public static HomePlayTaskAdapter getPlayTaskAdapter(HomeFragment fragment) {
        return fragment.playTaskAdapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.main_frangment_home, container, false);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // The status bar spacer takes the status bar's height so the content starts below it.
        ViewGroup.LayoutParams params = binding.viewStatusBar.getLayoutParams();
        params.height = AppUtils.getStatusBarHeight();
        binding.viewStatusBar.setLayoutParams(params);

        recentlyAdapter = new RecentlyTaskAdapter(R.layout.item_home_recently);
        LinearLayoutManager recentLayout = new LinearLayoutManager(getActivity());
        // The recently played strip scrolls sideways; the other two lists are vertical.
        recentLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvPlayingRecently.setLayoutManager(recentLayout);
        binding.rvPlayingRecently.setAdapter(recentlyAdapter);

        playTaskAdapter = new HomePlayTaskAdapter(R.layout.item_home_play_task);
        binding.recyclerViewPlayTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewPlayTask.setAdapter(playTaskAdapter);

        discoverAdapter = new DiscoverItemAdapter(R.layout.item_home_discover);
        binding.rcvAllPlay.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rcvAllPlay.setAdapter(discoverAdapter);
        ((NestedScrollView) binding.llScrollBar.getParent()).setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
            // Fires when the scroll position plus the visible height reaches the content height:
            // with y 1200, a visible height of 800 and content of 2000, 1200 + 800 >= 2000 loads a
            // page. Only state 2 passes, so while loadDiscover's state 1 holds, further scrolling
            // starts no duplicate request.
            if (discoverLoadState == 2 && y + v.getHeight() >= binding.llScrollBar.getHeight()) {
                loadDiscover();
            }
        });

        // Pulling to refresh and the error view's retry both go through tryLazyLoad(true).
        binding.swipeRefresh.setOnRefreshListener(() -> tryLazyLoad(true));
        binding.viewError.setListener(() -> tryLazyLoad(true));
        binding.tvSignIn.setOnClickListener(v -> {
            // Each of the four entries reports its own click type, 1 to 4, before acting.
            reportClick(1);
            openScreen(DailyWelfareActivity.class);
        });
        binding.llHighMoney.setOnClickListener(v -> {
            reportClick(2);
            EventBus.getDefault().post(1, 2, 0, null);
        });
        binding.llLittleGame.setOnClickListener(v -> {
            reportClick(3);
            openScreen(BaoQuActivity.class);
        });
        binding.llInviteFriends.setOnClickListener(v -> {
            reportClick(4);
            openWebPage("invite");
        });
        binding.tvCashWithdrawalExchange.setOnClickListener(v -> openWebPage("tixian_list"));
        binding.ivNewRedbar.setOnClickListener(v -> openScreen(NewUserHBActivity.class));
        playTaskAdapter.itemClickListener = (adapter, view, position) -> {
            // position indexes the adapter's data, so the cast expects the list to hold only
            // HomePlayTaskBean items.
            HomePlayTaskBean item = (HomePlayTaskBean) playTaskAdapter.data.get(position);
            openTask(item.cplType, item.advertId);
        };
        recentlyAdapter.itemClickListener = (adapter, view, position) -> {
            HomeRecentlyTaskBean item = (HomeRecentlyTaskBean) recentlyAdapter.data.get(position);
            // Only beans with a non-zero nullItem open a task; recentItem sets it to 1, while the
            // filler slots from loadRecently are created without setting it.
            if (item.nullItem != 0) openTask(item.cplType, item.advertId);
        };
        // Discover rows come from the DuoYou list, so cplType 1 is passed whatever the setting
        // says.
        discoverAdapter.itemClickListener = (adapter, view, position) ->
                openTask(1, ((DouYouAllPlayData.DataBean.DuoYouDiscoverItem) discoverAdapter.data.get(position)).advert_id);
    }

    /** Opens a screen, as the Mine tab's entries do. */
    public final void openScreen(Class<?> screen) {
        // Drops a tap that AppUtils.isFastClick flags as too quick, so a double tap does not open
        // the screen twice.
        if (AppUtils.isFastClick()) return;
        AppUtils.startActivityWithBundle(getActivity(), screen, null);
    }

    /** A page of the app's web screen. */
    public final void openWebPage(String route) {
        if (AppUtils.isFastClick()) return;
        // The route gets the app's base parameters appended before handleJumpUrl opens it.
        AppUtils.handleJumpUrl(getActivity(), AppUtils.appendBaseParam(route));
    }

    /** Opens a task's detail on its offer wall (cplType 1 DuoYou, 2 XianWan), as CylaTiaDialog does. */
    public final void openTask(int cplType, String adId) {
        if (AppUtils.isFastClick()) return;
        // Any value other than 2 falls through to DuoYou.
        if (cplType == 2) {
            // XianWan's page of type 1 opens for this user id, OAID and ad id.
            XWADPage.jumpToAD(new XWADPageConfig.Builder(AppData.getUid()).pageType(1).msaOAID(AppData.oaid).advertID(adId).build());
        } else {
            // The title bar colour is set on the shared DyAdApi before each jump.
            DyAdApi.getDyAdApi().setTitleBarColor(R.color.red_FE6D02);
            DyAdApi.getDyAdApi().jumpAdDetail(getActivity(), AppData.getUid(), adId);
        }
    }

    @Override
    public void loadData() {
        // Only the header request handles errors: on failure it stops the spinner and shows the
        // error view, while the other three requests go out regardless.
        HttpRequest request = AppInfoUtils.newRequest(this);
        request.api(new ApiHomeData());
        request.request(new HttpDataCallback(this, (HttpResultListener) getActivity()) {
            @Override
            public void onSuccess(Object object) {
                super.onSuccess(object);
                showHomeData((HttpData) object);
            }

            @Override
            public void onError(Exception exception) {
                super.onError(exception);
                binding.swipeRefresh.setRefreshing(false);
                binding.viewError.show();
            }
        });
        // These three start right away, without waiting for the header's result.
        loadPlayTasks();
        loadRecently();
        // A refresh restarts discover at page 1 and empties the list before that page is requested
        // again.
        discoverPage = 1;
        discoverAdapter.setNewData(new ArrayList<>());
        loadDiscover();
    }

    public final void showHomeData(HttpData httpData) {
        // A successful header hides any error view left by an earlier failure and stops the
        // refresh spinner.
        binding.swipeRefresh.setRefreshing(false);
        binding.viewError.hide();
        // A data field that is not a JSONObject becomes an empty one, so each optString below
        // yields an empty string and the header shows blanks instead of throwing.
        JSONObject data = httpData.data instanceof JSONObject ? (JSONObject) httpData.data : new JSONObject();
        AppUtils.loadRoundImage(getActivity(), data.optString("headerpic"), R.drawable.pic_default_bg, binding.ivUserPortrait);
        binding.tvAwardCoin.setText(data.optString("gold"));
        binding.tvAwardCoinToday.setText(data.optString("gold_today"));
        binding.tvAwardMoney.setText(data.optString("money"));
        binding.tvAwardMoneyToday.setText(data.optString("money_today"));
    }

    /** 1 = DuoYou (the default), 2 = XianWan. */
    public static int cplType() {
        // A null setting, or any supermoney value other than 2, means DuoYou (1).
        return AppData.getCplType() != null && AppData.getCplType().supermoney == 2 ? 2 : 1;
    }

    public final void loadPlayTasks() {
        HttpRequest request = AppInfoUtils.newRequest(this);
        // Each branch builds its wall's own signed request and uses its own callback type.
        if (cplType() == 1) {
            String appId = "";
            String deviceInfo = AppUtils.getDeviceInfoEncoded();
            String uid = AppData.getUid();
            // The fifth and sixth strings sit where loadDiscover puts its page and page size, so
            // this asks for page 1 with 4 items; the signature is built from the same app id, uid
            // and device info.
            request.api(new ApiDuoyouTaskList().setInfo(appId, uid, deviceInfo, "", "1", "4", AppUtils.buildSignedParams(appId, uid, deviceInfo, "")));
            request.request(new DuoYouTaskCallback(this, null));
        } else {
            request.api(xianWanList(new ApiXianWanTaskList()));
            request.request(new XianWanTaskCallback(this, null));
        }
    }

    /**
     * Fills a XianWan task-list request for page 1 with RECENT_SLOTS (4) items; a null device id
     * is sent as an empty string and is signed into the keycode the same way.
     */
    public static ApiXianWanTaskList xianWanList(ApiXianWanTaskList api) {
        String uid = AppData.getUid();
        String imei = AppInfoUtils.getDeviceId() == null ? "" : AppInfoUtils.getDeviceId();
        return api.setAppid("").setDeviceid(imei).setAndroidosv(String.valueOf(Build.VERSION.SDK_INT))
                .setMsaoaid(AppData.oaid).setAppsign(uid).setPtype("").setXwversion(2)
                .setKeycode(AppUtils.md5Signed("", "", uid, imei)).setPage(1).setPagesize(RECENT_SLOTS);
    }

    /** The recently played strip, padded with empty slots to a multiple of four. */
    public final void loadRecently() {
        HttpRequest request = AppInfoUtils.newRequest(this);
        String uid = AppData.getUid();
        if (cplType() == 1) {
            String deviceInfo = AppUtils.getDeviceInfoEncoded();
            request.api(new ApiDuoyouRecentlyPlayList().setInfo("", uid, deviceInfo, "", "1", "20", AppUtils.buildSignedParams("", uid, deviceInfo, "")));
        } else {
            String imei = AppInfoUtils.getDeviceId() == null ? "" : AppInfoUtils.getDeviceId();
            request.api(new ApiXianWanRecentlyPlaykList().setAppid("").setDeviceid(imei).setAndroidosv(String.valueOf(Build.VERSION.SDK_INT))
                    .setMsaoaid(AppData.oaid).setAppsign(uid).setPtype("").setXwversion(2).setAdtype("")
                    .setKeycode(AppUtils.md5Signed("", "", uid, imei)).setPage(1).setPagesize(20));
        }
        request.request(new HttpCallback(null) {
            @Override
            public void onSuccess(Object object) {
                List<HomeRecentlyTaskBean> items = new ArrayList<>();
                DuoYouCplListData duoYou = cplType() == 1 ? AppUtils.fromJson((String) object, DuoYouCplListData.class) : null;
                XianWanRecentlyPlayData xianWan = cplType() == 2 ? AppUtils.fromJson((String) object, XianWanRecentlyPlayData.class) : null;
                // DuoYou data counts only with status_code 200 and a list, XianWan only with
                // status 0 and a list; anything else, including a parse that gives null, leaves
                // items empty.
                if (duoYou != null && duoYou.status_code == 200 && duoYou.data != null) {
                    for (DuoYouCplListData.DataBean item : duoYou.data) {
                        items.add(recentItem(item.product_icon, item.title, item.advert_id, 1));
                    }
                } else if (xianWan != null && xianWan.status == 0 && xianWan.list != null) {
                    for (XianWanRecentlyPlayData.ListBean item : xianWan.list) {
                        items.add(recentItem(item.imgurl, item.adnamecut, item.adid, 2));
                    }
                }
                // Pads to a multiple of four, with at least one full row: 0 items give 4 empty
                // slots, 5 give 8 with 3 blanks, and 8 stay 8.
                while (items.isEmpty() || items.size() % RECENT_SLOTS != 0) {
                    items.add(new HomeRecentlyTaskBean());
                }
                recentlyAdapter.setNewData(items);
            }
        });
    }

    /**
     * Builds one real slot; nullItem 1 is what lets a click on it open the task.
     */
    static HomeRecentlyTaskBean recentItem(String icon, String title, String advertId, int cplType) {
        HomeRecentlyTaskBean bean = new HomeRecentlyTaskBean();
        bean.gameicon = icon;
        bean.title = title;
        bean.advertId = advertId;
        bean.cplType = cplType;
        bean.nullItem = 1;
        return bean;
    }

    /** Loads discover page discoverPage; DouYouTaskCallback appends it. */
    public final void loadDiscover() {
        // State 1 blocks the scroll listener until the state changes again, so only one page
        // request runs at a time.
        discoverLoadState = 1;
        String appId = "";
        String deviceInfo = AppUtils.getDeviceInfoEncoded();
        String uid = AppData.getUid();
        HttpRequest request = AppInfoUtils.newRequest(this);
        // discoverPage is sent as the page number with 10 items per page; loadDiscover itself does
        // not advance it.
        request.api(new ApiDuoyouDiscoverList().setInfo(appId, uid, deviceInfo, "", discoverPage + "", "10",
                AppUtils.buildSignedParams(appId, uid, deviceInfo, ""), ""));
        request.request(new DouYouTaskCallback(this, null));
    }

    /** A discover page arrived: the list section shows and the pull-to-refresh ends. */
    public final void refreshDiscover() {
        binding.swipeRefresh.setRefreshing(false);
        binding.tvYuan.setVisibility(View.VISIBLE);
    }

    public final void reportClick(int type) {
        HttpRequest request = AppInfoUtils.newRequest(this);
        // No result handler is overridden, so the report's outcome is not used here.
        request.api(new ApiHomeClickReport().setInfo(type));
        request.request(new HttpCallback(null));
    }
}
