/*
 * Drives the login screen: both login buttons ignore taps until protocolAccepted is true, and the
 * only code that sets it is the agreement listener that initWechatHelper installs on the
 * ChannelTask. The saved "hasShowUserProtocol" preference decides the next step. When it is set,
 * initViews starts that helper at once. When it is not, onResume shows the consent dialog instead.
 * WeChat and phone login each end in a server call. The WeChat path stores the returned user, and
 * enterMainScreen saves the access token, opens MainActivity and finishes this screen. The static
 * helpers take the activity as an argument and forward to its instance methods.
 */
package com.app.soudui.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.util.AppInfoUtils;

import app.toast.ToastUtils;
import app.lib.kit.http.LocalStore;
import app.http.HttpCallback;
import app.net.request.HttpRequest;
import app.util.AppUtils;
import app.util.PrefsHolder;
import app.config.AppData;
import app.databinding2.LoginBinding;
import app.dialog.bound.LoginPhoneDialog;
import app.dialog.bound.UserAgreementDialog;
import core.app.soudui.ui.login.PhoneDialogListener;
import core.app.soudui.ui.login.PhoneLoginCallback;
import core.app.soudui.ui.login.ProtocolListener;
import core.app.soudui.ui.login.WechatLoginListener;
import app.common.ChannelRetry;
import app.common.ChannelTask;
import app.common.WeChatLogin;

import com.app.common.utils.XStatusBar;
import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.LoginUserInfo;
import com.app.soudui.net.request.ApiLoginPhone;
import com.app.soudui.net.request.ApiLoginWechat;
import com.app.soudui.net.request.ApiPhoneCode;
import com.app.soudui.ui.main.MainActivity;
import com.app.soudui.ui.web.WebviewActivity;
import com.alromex.youyzhuan.R;

import okhttp3.Call;

public class LoginActivity extends SDBaseActivity {

    public LoginBinding binding;
    public UserAgreementDialog protocolDialog;
    public LoginPhoneDialog codeDialog;
    public ChannelTask wechatHelper;
    /**
     * Stays false until the ChannelTask agreement listener runs; the WeChat and phone click
     * handlers return early while it is false.
     */
    public boolean protocolAccepted;

    /**
     * Shows a loading dialog, then sends the phone number and verification code through
     * ApiLoginPhone; PhoneLoginCallback, given this activity, handles the outcome.
     */
    public static void loginWithPhone(LoginActivity activity, String phone, String code) {
        activity.showLoadingDialog("正在登录中...");
        HttpRequest request = AppInfoUtils.createApiCall(activity);
        ApiLoginPhone loginPhone = new ApiLoginPhone();
        loginPhone.setData(phone, code);
        request.setApi(loginPhone);
        request.execute(new PhoneLoginCallback(activity, null));
    }

    @Override
    public void initViews() {
        XStatusBar.setStatusBarColor(LoginActivity.this, Color.parseColor("#FC7C02"), 0);

        binding.wechatLoginLayout.setOnClickListener(v -> {
            if (!protocolAccepted)
                return;
            showLoadingDialog("正在登录中...");
            // The loading dialog goes up before handing off to the shared WeChatLogin instance,
            // which reports to a WechatLoginListener bound to this activity.
            WeChatLogin.SingletonHolder.instance.login(LoginActivity.this, new WechatLoginListener(LoginActivity.this));
        });
        binding.phoneLoginText.setOnClickListener(v -> {
            if (!protocolAccepted)
                return;

            // A fresh dialog is created on every tap and kept in codeDialog, which sendPhoneCode's
            // callbacks later read; back presses and outside touches can't dismiss it.
            codeDialog = new LoginPhoneDialog(LoginActivity.this);
            codeDialog.setCanceledOnTouchOutside(false);
            codeDialog.setCancelable(false);
            codeDialog.listener = new PhoneDialogListener(LoginActivity.this);
            codeDialog.show();
        });
        binding.userAgreementText.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Type 2 selects the service agreement and type 1 (below) the privacy policy; the
            // relative path, e.g. home/agreement?type=2&app_name=<app name>, is made absolute and
            // passed to WebviewActivity as "url".
            String url = String.format("home/agreement?type=%s&app_name=%s", 2, AppInfoUtils.getAppInfo(getPackageName()).appName);
            bundle.putString("url", AppUtils.toAbsoluteUrl(url));
            bundle.putString("title", "用户服务协议");
            AppUtils.startActivityWithBundle(LoginActivity.this, WebviewActivity.class, bundle);
        });
        binding.privacyAgreementText.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            String url = String.format("home/agreement?type=%s&app_name=%s", 1, AppInfoUtils.getAppInfo(getPackageName()).appName);
            bundle.putString("url", AppUtils.toAbsoluteUrl(url));
            bundle.putString("title", "用户隐私政策");
            AppUtils.startActivityWithBundle(LoginActivity.this, WebviewActivity.class, bundle);
        });

        // The helper object exists after every initViews, but it is started only once consent has
        // been recorded.
        wechatHelper = new ChannelTask(this);
        if (PrefsHolder.getInstance().preferences.getBoolean("hasShowUserProtocol", false))
            initWechatHelper();
    }

    public final void initWechatHelper() {
        // Accepting unlocks both login buttons and refreshes the request header info held by
        // AppData.
        wechatHelper.agreementListener = () -> {
            protocolAccepted = true;
            AppData.initHeaderInfo();
        };
        wechatHelper.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the helper's own request code are routed back; the retry is posted
        // 300 ms later on the helper's handler.
        if (wechatHelper != null && wechatHelper.requestCode == requestCode) {
            wechatHelper.handler.postDelayed(new ChannelRetry(wechatHelper), 300L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // While consent is not recorded, every resume schedules the dialog 300 ms later; the
        // isShowing check keeps a second dialog from stacking on one already open.
        if (!PrefsHolder.getInstance().preferences.getBoolean("hasShowUserProtocol", false))
            binding.phoneLoginText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (protocolDialog == null || !protocolDialog.isShowing()) {
                        protocolDialog = new UserAgreementDialog(LoginActivity.this);
                        protocolDialog.setCancelable(false);
                        protocolDialog.setCanceledOnTouchOutside(false);
                        protocolDialog.listener = new ProtocolListener(LoginActivity.this);
                        protocolDialog.show();
                    }
                }
            }, 300);
    }

    /**
     * Static forwarders: each takes the activity and calls the matching instance method.
     */
    public static void onLoginDone(LoginActivity activity) {
        activity.enterMainScreen();
    }

    public static void handleWechatLogin(LoginActivity activity, WeChatLogin.WxUserInfo wxUserInfo) {
        activity.loginWithWechat(wxUserInfo);
    }

    public static void handlePhoneCodeRequest(LoginActivity activity, String phone, int type) {
        activity.sendPhoneCode(phone, type);
    }

    /**
     * Sends the WeChat union and open ids plus avatar, nickname and sex; both callbacks call
     * cancelDialog, and an error shows the exception message as a long toast.
     */
    public final void loginWithWechat(WeChatLogin.WxUserInfo wxUserInfo) {
        HttpRequest request = AppInfoUtils.createApiCall(this);

        ApiLoginWechat loginWechat = new ApiLoginWechat();
        loginWechat.setId(wxUserInfo.unionId, wxUserInfo.openId);
        loginWechat.setOther(wxUserInfo.avatarUrl, wxUserInfo.nickname, wxUserInfo.sex);
        request.setApi(loginWechat);
        request.execute(new HttpCallback<HttpData<LoginUserInfo>>(null) {
            @Override
            public void onRequestEnd(Call call) {
            }

            @Override
            public void onError(Exception e) {
                cancelDialog();
                ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_LONG, R.drawable.toast_icon_fail);
            }

            @Override
            public void handleResponseData(HttpData<LoginUserInfo> result) {
                // The user record is saved in AppData before onLoginDone moves on to the main
                // screen.
                if (listener != null)
                    listener.onResult(result);

                cancelDialog();
                AppData.setUserInfo(result.data);
                ToastUtils.getInstance().show("登录成功", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
                onLoginDone(LoginActivity.this);
            }
        });
    }

    /**
     * Requests an SMS code for the phone, passing type through unchanged; both outcomes go to
     * codeDialog.onSmsResult, so the phone login button must already have created codeDialog.
     */
    public final void sendPhoneCode(String phone, int type) {
        HttpRequest request = AppInfoUtils.createApiCall(this);
        ApiPhoneCode code = new ApiPhoneCode();
        code.setData(phone, type);
        request.setApi(code);
        request.execute(new HttpCallback<HttpData<Object>>(this) {
            @Override
            public void onError(Exception e) {
                super.onError(e);
                codeDialog.onSmsResult(false);
            }

            @Override
            public void handleResponseData(HttpData<Object> result) {
                if (listener != null)
                    listener.onResult(result);
                codeDialog.onSmsResult(true);
            }
        });
    }

    @Override
    public void readArguments(Bundle bundle) {
    }

    @Override
    public void releaseResources() {
    }

    @Override
    public void goBack() {
        closeActivity();
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void loadData() {
    }

    @Override
    public int bindLayout() {
        // Sets the content view through data binding and returns 0 rather than a layout id;
        // initViews reads binding, so this must run first.
        binding = DataBindingUtil.setContentView(this, R.layout.aty_login);
        return 0;
    }


    @Override
    public void initData() {

    }

    public final void enterMainScreen() {
        // The token is copied into LocalStore, then MainActivity starts and this screen finishes,
        // so back does not return to login.
        LocalStore.getInstance().put("token", AppData.getAccessToken());
        AppUtils.startActivityWithBundle(this, MainActivity.class, null);
        closeActivity();
    }
}
