/*
 * Dialog with two four-column grids of quick offer-wall tasks, a title and a content text.
 * createContentView builds both grids and wires their item clicks and "more" buttons.
 * duoyouClickType decides which SDK the first grid opens and xianwanClickType decides it for the
 * second: 1 opens the DyAdApi pages, 2 opens the XWADPage pages, and any other value does nothing.
 * loadTaskList requests tasks from one of two services, and its result callbacks fill the
 * adapters. Every jump dismisses the dialog and then tells the listener onClose.
 */
package app.cylatia;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.AppUtils;
import app.config.AppData;
import app.databinding2.TaskPageBinding;
import app.dialog.base.BaseAppDialog;
import app.dialog.bound.ActionCallback;

import app.util.AppInfoUtils;
import app.common.text.util.StringUtils;
import core.app.base.net.request.ApiCall;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HomePlayTaskBean;
import com.app.soudui.net.request.ApiDuoyouTaskList;
import com.app.soudui.net.request.ApiXianWanTaskList;
import com.duoyou.task.openapi.DyAdApi;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;
import com.alromex.youyzhuan.R;

public class CylaTiaDialog extends BaseAppDialog<CylaTiaDialog> {
    /**
     * Receives onClose when the close button is pressed or any jump runs. It may be null; each
     * call site checks it first.
     */
    public ActionCallback listener;
    public TaskPageBinding binding;
    /**
     * The constructor casts the context to SDBaseActivity, so the dialog must be created from one.
     * loadTaskList also casts this activity to LifecycleOwner.
     */
    public SDBaseActivity activity;
    public SignGoAdapter firstAdapter;
    public SignGoAdapter secondAdapter;
    /**
     * title and content are read only once, in createContentView, so they must be set before the
     * view is built.
     */
    public String title;
    public String content;
    /**
     * Set to 1 to send the first grid's clicks to DyAdApi or 2 to send them to XWADPage. Any other
     * value makes those clicks do nothing. xianwanClickType does the same for the second grid.
     */
    public int duoyouClickType;
    public int xianwanClickType;

    public CylaTiaDialog(@NonNull Context context) {
        super(context);
        this.activity = (SDBaseActivity) context;
    }

    @Override
    public View createContentView() {
        widthRatio = 0.8f;
        View inflate = View.inflate(context, R.layout.dialog_daily_sign, null);
        inflate.setTag("");
        binding = DataBindingUtil.bind(inflate);
        firstAdapter = new SignGoAdapter();
        binding.firstList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.firstList.setAdapter(firstAdapter);
        secondAdapter = new SignGoAdapter();
        binding.secondList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.secondList.setAdapter(secondAdapter);
        binding.titleText.setText(StringUtils.newBuilder("").append(this.title).append("").toString());
        binding.contentText.setText(this.content);
        binding.firstMoreButton.setOnClickListener(v -> {
            if (duoyouClickType == 1) {
                jumpToAd("");
            } else if (duoyouClickType == 2) {
                jumpToXianWanAd("");
            }
        });
        firstAdapter.itemClickListener = (adapter, view, position) -> {
            // position indexes the adapter's data list, whose items are HomePlayTaskBean. The
            // advert id is turned into a string so jumpToAd or jumpToXianWanAd opens that task's
            // own page.
            HomePlayTaskBean item = (HomePlayTaskBean) firstAdapter.data.get(position);
            if (duoyouClickType == 1) {
                jumpToAd("" + item.advertId);
            } else if (duoyouClickType == 2) {
                jumpToXianWanAd("" + item.advertId);
            }
        };
        binding.secondMoreButton.setOnClickListener(v -> {
            if (xianwanClickType == 1) {
                jumpToAd("");
            } else if (xianwanClickType == 2) {
                jumpToXianWanAd("");
            }
        });
        secondAdapter.itemClickListener = (adapter, view, position) -> {
            HomePlayTaskBean item = (HomePlayTaskBean) secondAdapter.data.get(position);
            if (xianwanClickType == 1) {
                jumpToAd("" + item.advertId);
            } else if (xianwanClickType == 2) {
                jumpToXianWanAd("" + item.advertId);
            }
        };
        return inflate;
    }

    @Override
    public void initListeners() {
        binding.closeButton.setOnClickListener(v -> {
            this.dismiss();
            if (this.listener != null) {
                this.listener.onClose();
            }
        });
    }

    /**
     * A non-empty id opens that advert's detail page, after the title bar color is set. A null or
     * empty id opens the ad list at index 0. Either way the dialog then closes and notifies the
     * listener.
     */
    public final void jumpToAd(String adId) {
        if (!TextUtils.isEmpty(adId)) {
            DyAdApi.getDyAdApi().setTitleBarColor(R.color.red_FE6D02);
            DyAdApi.getDyAdApi().jumpAdDetail(activity, AppData.getUid(), adId);
        } else {
            DyAdApi.getDyAdApi().jumpAdList(activity, AppData.getUid(), 0);
        }
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    public final void jumpToXianWanAd(String adId) {
        XWADPageConfig config;
        // Both configs carry the user id and the OAID. Only the detail-page case, pageType 1, adds
        // the advert id; the list case uses pageType 0 and no id.
        if (!TextUtils.isEmpty(adId)) {
            //指定广告落地页
            config = new XWADPageConfig.Builder(AppData.getUid())
                    .pageType(1)                 //如要从指定广告详情页唤起，则pageType = 1
                    .msaOAID(AppData.oaid)                    //设备号
                    .advertID(adId)   //广告ID
                    .build();
        } else {
            config = new XWADPageConfig.Builder(AppData.getUid())
                    .pageType(0)                 //如要从指定广告详情页唤起，则pageType = 1
                    .msaOAID(AppData.oaid)                    //设备号
                    .build();
        }
        XWADPage.jumpToAD(config);
        dismiss();
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * Type 1 builds a signed request from the uid and encoded device info and sends it with
     * DuoYouTaskListCallback, which fills firstAdapter. Type 2 signs the app id, key, uid and
     * device id with md5Signed and is handled by ElleTixListHandler. Any other type sends nothing.
     * The request is tied to the activity as its LifecycleOwner.
     */
    public final void loadTaskList(int type) {
        if (type == 1) {
            String appId = "";
            String deviceInfo = AppUtils.getDeviceInfoEncoded();
            String uid = AppData.getUid();
            String sign = AppUtils.buildSignedParams(appId, uid, deviceInfo, "");
            ApiCall call = AppInfoUtils.newRequest((LifecycleOwner) activity);
            call.withApi(new ApiDuoyouTaskList().setInfo(appId, uid, deviceInfo, "", "", "", sign));
            call.send(new DuoYouTaskListCallback(this, null));
        } else if (type == 2) {
            String appId = "";
            String appKey = "";
            String uid = AppData.getUid();
            String imei = AppInfoUtils.getDeviceId();
            // This keeps a null device id from reaching md5Signed or the request, so the signature
            // and the sent device id use the same value.
            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }
            String sign = AppUtils.md5Signed(appId, appKey, uid, imei);
            ApiCall call = AppInfoUtils.newRequest((LifecycleOwner) activity);
            // Page 1 with a page size of 4 asks for at most one full row of the four-column grid.
            call.withApi(new ApiXianWanTaskList().setAppid(appId).setDeviceid(imei).setAndroidosv(String.valueOf(Build.VERSION.SDK_INT))
                    .setMsaoaid(AppData.oaid).setAppsign(uid)
                    .setPtype("").setXwversion(2).setKeycode(sign)
                    .setPage(1).setPagesize(4));
            call.send(new ElleTixListHandler(this, null));
        }
    }

    /** Loads the quick tasks of one offer wall (1 DuoYou, 2 XianWan) into the dialog. */
    public void showType(int type) {
        loadTaskList(type);
    }
}
