/*
 * Loads one announcement by the id passed in through start and shows its title, time and body. If
 * the body contains a paragraph, line-break or html tag, it is rendered as HTML with an image
 * getter; otherwise it is set as plain text. A failed request switches the error view to its error
 * state, and tapping it calls loadDetail again with the same id.
 */
package com.app.soudui.ui.main.tab.msg;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding2.TitleTimeBaseBinding;
import core.sdk.app.ui.main.mine.html.HtmlImageGetter;
import app.util.AppUtils;

import app.util.AppInfoUtils;

import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.MsgDetailBean;
import com.app.soudui.net.request.ApiMsgDetail;
import com.alromex.youyzhuan.R;

public class MsgDetailActivity extends SDBaseActivity {
    public TitleTimeBaseBinding binding;
    /**
     * Read from the msgID extra, the same key start writes. It is null if the activity is opened
     * without it.
     */
    public String msgId;

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_msg_detail);
        return 0;
    }

    /**
     * Besides reading the id, this sets the status bar and the title, so it needs the binding that
     * initLayout creates.
     */
    @Override
    public void initParams(Bundle savedInstanceState) {
        // 透明状态栏
        AppUtils.setTransparentStatusBar(this);
        // 设置标题
        binding.titleBar.setData(this, "公告详情");

        Intent intent = getIntent();
        msgId = intent.getStringExtra("msgID");
    }

    @Override
    public void initView() {
        binding.errorView.showContent();
        binding.errorView.setListener(() -> loadDetail(msgId));
    }

    @Override
    public void loadData() {
        loadDetail(msgId);
    }

    public final void loadDetail(String id) {
        // 加载网络请求
        ApiCall apiCall = AppInfoUtils.http(this);
        apiCall.api(new ApiMsgDetail().setData(id));
        apiCall.request(new HttpCallback(this) {
            @Override
            public void onFail(Exception e) {
                if (listener != null) {
                    listener.onFail(e);
                }
                binding.errorView.showError();
            }

            @Override
            public void onSucceed(Object o) {
                HttpData data = (HttpData) o;
                if (listener != null) {
                    listener.onSucceed(data);
                }
                MsgDetailBean msgDetailBean = (MsgDetailBean) data.data;
                binding.rootContainer.setVisibility(View.VISIBLE);
                binding.titleText.setText(msgDetailBean.title);
                // Plain substring checks. For example, "a<br>b" goes through Html.fromHtml, while
                // "hello" or a null body is set as-is.
                if (msgDetailBean.content != null && (msgDetailBean.content.contains("<p>") || msgDetailBean.content.contains("<br>") ||
                        msgDetailBean.content.contains("<html>"))) {
                    binding.contentText.setText(Html.fromHtml(msgDetailBean.content,
                            new HtmlImageGetter(getApplicationContext(), binding.contentText), null));
                } else {
                    binding.contentText.setText(msgDetailBean.content);
                }
                binding.timeText.setText(msgDetailBean.time);
                // Reaches the same binding field through the static accessor, switching the error
                // view back to content after a successful load.
                getBinding(MsgDetailActivity.this).errorView.showContent();
            }
        });
    }

    @Override
    public void closePage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onBack() {
        closePage();
    }

    @Override
    public void release() {
    }

    public static TitleTimeBaseBinding getBinding(MsgDetailActivity activity) {
        return activity.binding;
    }

    /**
     * Passes the id under the msgID key that initParams reads back.
     */
    public static void start(SDBaseActivity activity, String id) {
        Bundle b = new Bundle();
        b.putString("msgID", id);
        AppUtils.startActivityWithBundle(activity, MsgDetailActivity.class, b);
    }

    @Override
    public void initData() {

    }
}
