/*
 * Performs one-time startup setup, but only in the process whose name equals the package name; any
 * other process skips everything between the two timing logs. In that main process it first starts
 * an OAID lookup on Android Q and above. It then fills shared static state: AppInfoUtils (toast
 * interceptor, strategy and a styled Toast), AppUtils (the Application), AppLoader (download
 * config and manager) and LocalStore (the HTTP singleton). Last it reads manifest meta-data and
 * initialises the analytics, sharing and advertising SDKs. Order matters where a later step reads
 * an earlier result, such as the channel resolved before DyAdApi.init uses it.
 */
package com.app.soudui.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppInfoUtils;

import app.log.Logger;
import app.lib.kit.http.LocalStore;
import app.lib.kit.http.strategy.DefaultHttpStrategy;
import app.lib.kit.toast.DefaultToastInterceptor;
import app.lib.kit.toast.DefaultToastStrategy;
import app.lib.kit.toast.style.DefaultToastStyle;
import app.lib.kit.toast.style.ToastStyle;
import app.util.AppUtils;
import app.lib.download.core.loader.AppLoader;
import app.lib.download.core.loader.DownloadConfig;
import app.lib.download.core.loader.DownloadManager;
import app.base.OaidHelper;
import app.config.AppData;
import app.common.AdLauncher;
import app.common.NoopDataListener;
import app.common.OaidFetcher;
import app.common.SdkInitThread;
import app.common.TimeoutTask;

import com.app.base.BaseApplication;
import com.app.soudui.net.RequestHandler;
import com.app.soudui.net.server.SDInitServer;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.duoyou.dyid.sdk.openapi.DyIdApi;
import com.duoyou.task.openapi.DyAdApi;
import com.qq.e.comm.managers.GDTADManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xianwan.sdklibrary.helper.XWAdSdk;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class SDApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Logger is disabled before anything is logged, including both timing lines of this
        // method.
        Logger.settings.enabled = false;
        Logger.log("tiem1:" + System.currentTimeMillis());
        // 判断当前是否为主进程
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningAppProcesses();
        // A process counts as main only if its pid matches this one and its name equals the
        // package name exactly. Processes declared with a suffix such as ":remote" fail the name
        // test and skip all initialisation below.
        String packageName = getPackageName();
        int myPid = android.os.Process.myPid();
        boolean isMainProcess = false;
        for (ActivityManager.RunningAppProcessInfo info : runningAppProcesses) {
            if (info.pid == myPid && packageName.equals(info.processName)) {
                isMainProcess = true;
                break;
            }
        }
        if (isMainProcess) {
            /**初始化OAID*/
            try {
                // The OAID lookup runs only on API 29 (Q) and above; older versions store an empty
                // OAID at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    OaidFetcher oaidFetcher = new OaidFetcher(new OaidHelper(this));
                    Context context = getApplicationContext();
                    oaidFetcher.finished = false;
                    // finished is reset before the 3000 ms TimeoutTask is posted, so the fetcher
                    // starts from a clean state and its timer starts before the SDK call.
                    oaidFetcher.handler.postDelayed(new TimeoutTask(oaidFetcher), 3000L);
                    try {
                        // Each listed InitSdk return code is turned into an onError call with its
                        // own index and message; the first two codes share index 0. The default
                        // branch leaves the result to arrive through the fetcher, which is passed
                        // in as the listener.
                        switch (MdidSdkHelper.InitSdk(context, true, oaidFetcher)) {
                            case 1008611:
                            case 1008612:
                                oaidFetcher.onError(0, "设备不支持获取OAID");
                                break;
                            case 1008613:
                                oaidFetcher.onError(1, "OAID加载配置文件失败");
                                break;
                            case 1008615:
                                oaidFetcher.onError(2, "OAID接口调用失败");
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        // An exception thrown by InitSdk itself is reported as index 4. The outer
                        // catch only covers failures while building the fetcher or posting the
                        // timeout.
                        oaidFetcher.onError(4, "OAID获取发生异常错误");
                    }
                }else {
                    AppData.oaid = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Stores this Application in AppUtils unless that same instance is already there.
            if (AppUtils.sApplication == null || !AppUtils.sApplication.equals(this)) {
                AppUtils.sApplication = this;
            }
            // The style object supplies the padding, the dp conversion and the context used for
            // the message view built below.
            ToastStyle toastStyle = new DefaultToastStyle(this);
            // 初始化Toast
            AppInfoUtils.checkNotNull(this);
            // The interceptor and strategy are created only when absent, so values already held in
            // AppInfoUtils are kept.
            if (AppInfoUtils.toastInterceptor == null) {
                DefaultToastInterceptor interceptor = new DefaultToastInterceptor();
                AppInfoUtils.checkNotNull(interceptor);
                AppInfoUtils.toastInterceptor = interceptor;
            }
            if (AppInfoUtils.toastStrategy == null) {
                DefaultToastStrategy strategy = new DefaultToastStrategy();
                AppInfoUtils.checkNotNull(strategy);
                AppInfoUtils.toastStrategy = strategy;
                // A toast that already existed is bound to the newly created strategy.
                if (AppInfoUtils.toast != null) {
                    AppInfoUtils.toastStrategy.bind(AppInfoUtils.toast);
                }
            }
            Toast toast = AppInfoUtils.toastStrategy.create(this);
            AppInfoUtils.checkNotNull(toast);
            // If the strategy's new toast has no view, the previous toast's view, gravity, offsets
            // and margins are copied onto it before it replaces the old one.
            if (AppInfoUtils.toast != null && toast.getView() == null) {
                toast.setView(AppInfoUtils.toast.getView());
                toast.setGravity(AppInfoUtils.toast.getGravity(), AppInfoUtils.toast.getXOffset(), AppInfoUtils.toast.getYOffset());
                toast.setMargin(AppInfoUtils.toast.getHorizontalMargin(), AppInfoUtils.toast.getVerticalMargin());
            }
            AppInfoUtils.toast = toast;
            if (AppInfoUtils.toastStrategy != null) {
                AppInfoUtils.toastStrategy.bind(AppInfoUtils.toast);
            }
            // The TextView takes android.R.id.message, the id a toast uses for its text. It is
            // built from the Application, so the context check below passes.
            final TextView view = new TextView(this);
            view.setId(android.R.id.message);
            view.setTextColor(0xEEFFFFFF);
            // The sp size is turned into pixels, truncated to int and set as PX. For example, at a
            // scaled density of 3, 14sp becomes 42px.
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F,
                    toastStyle.context.getResources().getDisplayMetrics()));
            view.setPaddingRelative(toastStyle.getPaddingStart(), toastStyle.getPaddingTop(), toastStyle.getPaddingEnd(), toastStyle.getPaddingBottom());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(0x88000000);
            drawable.setCornerRadius(toastStyle.dp2px(8.0F));
            view.setBackground(drawable);
            view.setZ(30);
            view.setMaxLines(5);
            AppInfoUtils.checkToastState();
            AppInfoUtils.checkNotNull(view);
            // The view must come from an application context. Here it is always built from this
            // Application, so the check does not throw.
            if (view.getContext() instanceof Activity || view.getContext() instanceof Service) {
                throw new IllegalArgumentException("The view must be initialized using the context of the application");
            }
            // The current toast is cancelled before its view is replaced with the styled TextView.
            if (AppInfoUtils.toast != null) {
                AppInfoUtils.toast.cancel();
                AppInfoUtils.toast.setView(view);
            }
            AppInfoUtils.checkToastState();
            AppInfoUtils.checkToastState();
            // CENTER is resolved against the view's layout direction, so the toast is centred with
            // zero offsets in both left-to-right and right-to-left layouts.
            int gravity = Gravity.getAbsoluteGravity(Gravity.CENTER,
                    AppInfoUtils.toast.getView().getContext().getResources().getConfiguration().getLayoutDirection());
            AppInfoUtils.toast.setGravity(gravity, 0, 0);

            Context applicationContext = getApplicationContext();
            // Falls back to AppUtils.getApplicationReflect() when getApplicationContext() returns
            // null.
            AppUtils.setApplication(applicationContext != null ? (Application) applicationContext.getApplicationContext() : AppUtils.getApplicationReflect());
            // Download settings are fixed here: two threads, one retry, a maxDownloadNum of 10000,
            // openWifiPause on and disableError off.
            DownloadConfig.Builder builder = new DownloadConfig.Builder(applicationContext);
            builder.threadCount = 2;
            builder.retryCount = 1;
            builder.maxDownloadNum = 10000;
            builder.openWifiPause = true;
            builder.disableError = false;
            DownloadConfig config = new DownloadConfig(builder, null);
            //初始化AppLoader
            AppLoader appLoader = AppLoader.getInstance();
            // AppLoader is a singleton. Its config and DownloadManager are set only when no config
            // exists yet, so an earlier config wins over this one.
            if (appLoader.config == null) {
                appLoader.config = config;
                appLoader.downloadManager = new DownloadManager(config);
            }

            // All three OkHttp timeouts are 5000 ms.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(5000, TimeUnit.MILLISECONDS)
                    .writeTimeout(5000, TimeUnit.MILLISECONDS)
                    .connectTimeout(5000, TimeUnit.MILLISECONDS)
                    .build();
            //网络请求框架
            LocalStore localStore = new LocalStore(okHttpClient);
            localStore.debug = false;
            localStore.server = new SDInitServer();
            // The token parameter takes the value AppData holds at this moment of startup.
            localStore.addParam("token", AppData.getAccessToken());
            localStore.handler = new RequestHandler(this);
            localStore.dataListener = new NoopDataListener();
            localStore.retryCount = 0;
            localStore.retryTime = 1000L;
            // Before LocalStore.instance is published, the code requires a client, a server, a
            // parseable host-plus-path URL and a handler. Each failure throws
            // IllegalArgumentException and aborts the rest of onCreate. Only the strategy gets a
            // default.
            if (localStore.client == null) {
                throw new IllegalArgumentException("The OkHttp client object cannot be empty");
            }
            if (localStore.server == null) {
                throw new IllegalArgumentException("The host configuration cannot be empty");
            }
            try {
                // Only whether the URL parses matters; the URL object is discarded.
                new URL(localStore.server.getHost() + localStore.server.getPath());
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException("The configured host path url address is not correct");
            }
            if (localStore.handler == null) {
                throw new IllegalArgumentException("The object being processed by the request cannot be empty");
            }
            if (localStore.strategy == null) {
                localStore.strategy = new DefaultHttpStrategy();
            }
            LocalStore.instance = localStore;
            //友盟appkey
            AppData.umAppKey = AppUtils.getMetaData("UM_AppKey");
            //友盟渠道号
            AppData.umChannel = AppUtils.getMetaData("UM_Channel");
            // A missing or empty UM_Channel meta-data value falls back to "guanfang". The same
            // value then becomes AppData.channel and is passed to DyAdApi below.
            if (TextUtils.isEmpty(AppData.umChannel)) {
                AppData.umChannel = "guanfang";
            }
            AppData.channel = AppData.umChannel;
            //友盟
            UMConfigure.init(this, AppData.umAppKey, AppData.umChannel,
                    UMConfigure.DEVICE_TYPE_PHONE, null);
            UMConfigure.setLogEnabled(true);
            // The FileProvider authority for both share platforms is the package name plus
            // ".sd.fileprovider". It must match an authority declared in the manifest.
            PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
            PlatformConfig.setWXFileProvider(getPackageName() + ".sd.fileprovider");
            PlatformConfig.setQQFileProvider(getPackageName() + ".sd.fileprovider");

            //设置支持page页面的统计
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            //DyId
            DyIdApi.getApi().init(this, "YOUR_DYID_APP_ID", "YOUR_DYID_APP_SECRET");
            //DyAd
            DyAdApi.getDyAdApi().init(this, "YOUR_DYAD_APP_ID", "YOUR_DYAD_APP_SECRET", AppData.umChannel, false);
            //仙玩
            XWAdSdk.init(this, "YOUR_XW_APP_ID", "YOUR_XW_APP_SECRET");
            XWAdSdk.showLOG(false);
            //广点通
            GDTADManager.getInstance().initWith(this, "YOUR_GDT_APP_ID");
            /**初始化穿山甲*/
            try {
                // Exceptions from TTAdSdk.init are caught and printed, so they do not stop the
                // thread start below.
                TTAdSdk.init(AppUtils.getApplication(), AdLauncher.buildAdConfig(this));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // SdkInitThread is started last, after everything above has been configured.
            new SdkInitThread(this).start();

        }
        Logger.log("tiem2:" + System.currentTimeMillis());
    }


}
