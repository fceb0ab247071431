/*
 * Serves as the base for screens that make HTTP requests. As the HttpResultListener, it shows a
 * loading dialog when a request starts, closes it when the request ends, shows errors as toasts
 * and applies two side effects carried on successful HttpData responses. It also offers account
 * and back-stack helpers built on the static stack in ActivityStackManager, plus a second loading
 * indicator using GrabToastView. The dialog is built lazily once per activity and then reused, so
 * its text is fixed by the first showLoadingDialog call.
 */
package com.app.soudui.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.AppInfoUtils;

import app.net.callback.HttpResultListener;
import app.event.EventBus;
import app.util.AppUtils;
import app.util.PrefsHolder;
import app.config.AppData;
import app.lib.stack.ActivityStackManager;
import app.lib.widget.dialog.LoadingTipDialog;
import app.task.sign.GrabToastView;

import com.app.base.BaseActivity;
import com.app.common.net.exception.ResultException;
import com.app.common.utils.XStatusBar;
import com.app.dialog.R;
import com.app.dialog.textview.QMUISpanTouchFixTextView;
import com.app.dialog.tipdialog.QMUILoadingView;
import com.app.dialog.tipdialog.QMUITipDialogView;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.ui.login.LoginActivity;
import com.app.soudui.ui.main.MainActivity;
import com.google.gson.Gson;

import okhttp3.Call;

public abstract class SDBaseActivity extends BaseActivity implements HttpResultListener {


    /**
     * Created on the first showLoadingDialog call and kept for the activity's lifetime; onDestroy
     * dismisses it if it is showing.
     */
    public LoadingTipDialog tipDialog;
    /**
     * Created lazily by showLoadingView and reused afterwards.
     */
    public GrabToastView loadingView;

    /**
     * 初始化
     */
    public void initData() {}

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every layout set by resource id gets a white status bar.
        XStatusBar.setColor(this, getResources().getColor(com.draralio.sdk.R.color.white), 0);

    }



    
    /**
    * 展示加载中dialog
    */
    public void showLoadingDialog(String message) {
        // A null or empty message becomes the default text, so the text branch below is always
        // taken.
        if (TextUtils.isEmpty(message)) {
            message = "正在加载";
        }
        // The dialog view is built only once. Later calls reuse it and ignore any new message.
        if (tipDialog == null) {
            tipDialog = new LoadingTipDialog(this, R.style.QMUI_TipDialog);
            // Because the dialog is not cancelable, the back key does not close it; cancelDialog
            // or onDestroy must.
            tipDialog.setCancelable(false);
            final Context context = tipDialog.getContext();
            QMUITipDialogView tipDialogView = new QMUITipDialogView(context);
            // loading
            QMUILoadingView loadingView = new QMUILoadingView(context);
            loadingView.setColor(AppUtils.getThemeAttrInt(context, R.attr.qmui_skin_support_tip_dialog_loading_color));
            loadingView.setSize(AppUtils.getThemeDimensionPixelSize(context, R.attr.qmui_tip_dialog_loading_size));
            tipDialogView.addView(loadingView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // text
            if (message != null && message.length() > 0) {
                QMUISpanTouchFixTextView textView = new QMUISpanTouchFixTextView(context);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setGravity(Gravity.CENTER);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppUtils.getThemeDimensionPixelSize(context, R.attr.qmui_tip_dialog_text_size));
                textView.setTextColor(AppUtils.getThemeAttrInt(context, R.attr.qmui_skin_support_tip_dialog_text_color));
                textView.setText(message);
                LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpText.topMargin = AppUtils.getThemeDimensionPixelSize(context, R.attr.qmui_tip_dialog_text_margin_top);
                tipDialogView.addView(textView, lpText);
            }
            tipDialog.setContentView(tipDialogView);
        }
        // Nothing is shown while the activity is finishing, and a dialog that is already visible
        // is not shown again.
        if (isFinishing() || tipDialog.isShowing()) {
            return;
        }
        tipDialog.show();
    }

    /**
    * 数据返回success统一逻辑处理
    */
    @Override
    public void handleResponseData(Object data) {
        // Only HttpData is handled, through two optional blocks, cpl_type and clipboard; any other
        // data type is ignored.
        if (data instanceof HttpData) {
            HttpData httpData = (HttpData) data;
            if (httpData != null) {
                if (httpData.cpl_type != null) {
                    // The cached JSON is read before it is overwritten, so the old supermoney can
                    // be compared with the new one. For example, cached 0 and received 1 posts
                    // event 10 with value 1. If the old value does not parse to an object, the
                    // null check skips the event.
                    String cplTypeData = PrefsHolder.getInstance().prefs.getString("cplTypeData", "");
                    String json = new Gson().toJson(httpData.cpl_type);
                    PrefsHolder.getInstance().prefs.edit().putString("cplTypeData", json).apply();
                    HttpData.CplTypeBean oldCplTypeHttpData = AppUtils.fromJson(cplTypeData, HttpData.CplTypeBean.class);
                    AppData.setCplType(httpData.cpl_type);

                    //supermoney 与本地缓存的值不一致时发送事件
                    if (null != oldCplTypeHttpData && oldCplTypeHttpData.supermoney != httpData.cpl_type.supermoney) {
                        EventBus.getInstance().post(10, httpData.cpl_type.supermoney, 0, null);
                    }
                }

                if (httpData.clipboard != null) {
                    //1:copy
                    if (httpData.clipboard.action == 1) {
                        if (!TextUtils.isEmpty(httpData.clipboard.text)) {
                            AppInfoUtils.copyText(httpData.clipboard.text);
                        }
                        //2：clear
                    } else if (httpData.clipboard.action == 2) {
                        ClipboardManager clipboardManager = (ClipboardManager) AppUtils.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboardManager != null) {
                            try {
                                ClipData clipData = clipboardManager.getPrimaryClip();
                                clipboardManager.setPrimaryClip(clipData);
                                clipboardManager.setText(null);
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
        }
    }


    public void clearActivityStack() {
        ActivityStackManager.finishAll();
    }

    /**
     * 退出当前登录账户
     */
    public void logout() {
        // The in-memory and persisted user info are both cleared before all activities finish and
        // LoginActivity opens.
        AppData.userInfo = null;
        PrefsHolder.getInstance().prefs.edit().remove("userInfo").apply();
        ActivityStackManager.finishAll();
        AppUtils.startActivityWithBundle(this, LoginActivity.class, null);
    }

    /**
     * 关闭MainActivity之上的所有Activity
     */
    public void finishAllExceptMain() {
        // Pops from the top of the ActivityStackManager stack until the top is a MainActivity,
        // compared by simple class name, or the stack is empty. Each popped activity is removed
        // before finishPage, so the next pass sees the one beneath it. If no MainActivity is
        // tracked, every tracked activity is finished.
        String mainName = MainActivity.class.getSimpleName();
        boolean isMainTaskEmpty = false;
        do {
            if (ActivityStackManager.activityStack == null || ActivityStackManager.activityStack.isEmpty()) {
                isMainTaskEmpty = true;
            } else {
                String currentMainActivity = ActivityStackManager.activityStack.lastElement().getClass().getSimpleName();
                if (currentMainActivity.equals(mainName)) {
                    isMainTaskEmpty = true;
                } else {
                    BaseActivity activity = ActivityStackManager.activityStack.lastElement();
                    ActivityStackManager.remove(activity);
                    activity.finishPage();
                }
            }
        } while (!isMainTaskEmpty);
    }

    @Override
    public void onError(Exception e) {
        String errMessage;
        // A ResultException shows the message of the HttpData it carries, and nothing is shown
        // when that data or message is missing; any other exception shows getMessage().
        if (e instanceof ResultException) {
            ResultException resultException = (ResultException) e;
            HttpData data = (HttpData) resultException.getData();
            if (data == null || TextUtils.isEmpty(data.message)) {
                return;
            }
            errMessage = data.message;
        } else {
            errMessage = e.getMessage();
        }
        AppInfoUtils.showToast(errMessage);

    }

    @Override
    public void onRequestStart(Call call) {
        // Every request start shows the loading dialog with the default text.
        showLoadingDialog("");
    }

    @Override
    public void onRequestEnd(Call call) {
        cancelDialog();
    }

    public void cancelDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // A visible dialog is dismissed before the activity is destroyed, so its window is not
        // left attached to a dead activity.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * 展示一个加载中view
     */
    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = new GrabToastView(this);
        }
        loadingView.show();
        if (loadingView.toastView != null) {
            loadingView.toastView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏loading
     */
    public void hideLoadingView() {
        // Does nothing if showLoadingView was never called.
        if (loadingView != null) {
            loadingView.show();
            if (loadingView.toastView != null) {
                loadingView.toastView.setVisibility(View.GONE);
            }
        }
    }

}
