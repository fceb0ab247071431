/*
 * Shows the conversation for one feedback entry and lets the user reply with text or a picture.
 * The entry id comes from the launching intent, and loadData fetches the thread into a
 * ChatAdapter. A text reply is sent straight away. A picture reply is uploaded first through
 * ReplyFeedbackCallback, and submitReply then sends it. Both paths finish in ReplyCallback, which
 * appends the sent message to the list locally.
 */
package com.app.soudui.ui.main.tab.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.LayoutAnimationController;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.PermissionRequester;
import app.core.client.common.Uploader;
import app.databinding2.ChatLayoutBase;
import app.mine.feedback.ChatAdapter;
import app.mine.feedback.FeedbackDetailCallback;
import app.mine.feedback.MenuItemClickListener;
import app.mine.feedback.ReplyFeedbackCallback;
import app.log.Logger;
import app.util.AppUtils;
import app.core.common.util.KeyboardUtils;
import app.core.dialog.sheet.widget.BottomDialog;
import app.picker.PageConfig;
import app.picker.PicturePicker;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.request.ApiFeedbackDetailData;
import com.app.soudui.net.request.ApiReplyFeedback;
import com.app.soudui.view.BottomView;
import com.alromex.youyzhuan.R;

import core.app.base.net.request.ApiCall;

public class FeedbackDetailActivity extends SDBaseActivity
        implements PicturePicker.PickerCallback {

    public ChatLayoutBase binding;
    public String feedbackId;
    public ChatAdapter adapter;

    public PicturePicker picker;

    /**
     * Launches the page with the entry id under the key "id", which initParams reads back.
     */
    public static void start(SDBaseActivity activity, String id) {
        Bundle extras = new Bundle();
        extras.putString("id", id);
        AppUtils.startActivityWithBundle(activity,
                FeedbackDetailActivity.class, extras);
    }

    @Override
    public void initParams(Bundle bundle) {
        // feedbackId is used by both loadData and every reply. It is null if the intent carries no
        // "id".
        feedbackId = getIntent().getStringExtra("id");
    }

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this,
                R.layout.aty_feedback_details);
        return 0;
    }

    @Override
    public void initView() {
        AppUtils.setTransparentStatusBar(this);
        binding.atyTitle.setData(this, "反馈详情");
        adapter = new ChatAdapter(this, null);
        // spanSize returns 1 for every position, so each chat row takes one span.
        adapter.spanSizeLookup = FeedbackDetailActivity::spanSize;

        binding.chatList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.chatList.setAdapter(adapter);

        binding.errorView.hide();
        binding.errorView.setListener(() -> {
        });

        // Only non-empty trimmed text is sent. A text-only reply passes an empty picture URL, so
        // sendReply posts directly without uploading.
        binding.sendButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.inputEdit);

            String text = binding.inputEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                sendReply(text, "");
            }
        });
        binding.picButton.setOnClickListener(v -> {
            KeyboardUtils.hideKeyboard(binding.inputEdit);

            String[] menu = new String[]{"拍摄", "从手机相册选择"};
            BottomDialog dialog = new BottomDialog(this, menu, null);
            dialog.setTitleShown(false);
            dialog.setItemAnimation((LayoutAnimationController) null);
            dialog.setCornerRadius(5);
            dialog.show();
            // The menu's item handling is given to MenuItemClickListener together with this
            // activity and the dialog.
            dialog.setOnItemClickListener(
                    new MenuItemClickListener(this, dialog));
        });

        BottomView footer = new BottomView(getApplicationContext());
        adapter.setFooterView(footer);

    }

    public static int spanSize(GridLayoutManager manager, int position) {
        return 1;
    }

    public static ChatAdapter getAdapter(FeedbackDetailActivity activity) {
        return activity.adapter;
    }


    @Override
    public void loadData() {
        // Requests the thread for feedbackId. FeedbackDetailCallback receives this activity twice,
        // once as context and once as its target.
        ApiCall.with(this).setRequest(
                new ApiFeedbackDetailData().setData(feedbackId))
                .execute(new FeedbackDetailCallback(this, this));
    }

    @Override
    public void initData() {

    }

    /**
     * Shows the sending dialog and prepares the reply request. Every branch must end by closing
     * that dialog, which ReplyCallback does on both success and error.
     */
    public final void sendReply(String text, String picUrl) {
        showLoadingDialog("发送中...");
        ApiReplyFeedback api = new ApiReplyFeedback();
        api.setInfo(feedbackId, text);
        // With a picture, the request and text are handed to the upload callback. Otherwise the
        // request goes out now with an empty picture, so ReplyCallback adds no image to the local
        // message.
        if (!TextUtils.isEmpty(picUrl)) {
            new Uploader(this).upload(
                    new ReplyFeedbackCallback(this, api, text), picUrl);
        } else {
            ApiCall.with(this).setRequest(api)
                    .execute(new ReplyCallback(this, null, text, ""));
        }
    }

    /**
     * Sends a prepared reply. The url is passed to ReplyCallback so the locally added message
     * shows that picture.
     */
    public final void submitReply(ApiReplyFeedback api, String text, String url) {
        ApiCall.with(this).setRequest(api)
                .execute(new ReplyCallback(this, null, text, url));
    }

    // 供外部回调调用的入口
    public static void submitReply(FeedbackDetailActivity activity, ApiReplyFeedback api, String text, String url) {
        activity.submitReply(api, text, url);
    }

    public static void onTakePhoto(FeedbackDetailActivity activity) {
        activity.takePhoto();
    }

    public static void onPickAlbum(FeedbackDetailActivity activity) {
        activity.pickFromAlbum();
    }

    @Override
    public void onBackClick() {
        finishPage();
    }

    @Override
    public void finishPage() {
        finish();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker gets the activity result before the superclass, and getPicker creates it on
        // demand.
        getPicker().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    //-------------------------- menu点击事件 ----------------------------------

    public final void takePhoto() {
        new PermissionRequester(this)
                .requestCameraPermission(new PermissionRequester.PermissionDeniedCallback() {
                    @Override
                    public void onDenied() {
                        getPicker().openCamera();
                    }
                });
    }

    public final void pickFromAlbum() {
        new PermissionRequester(this)
                .requestStoragePermission(new PermissionRequester.PermissionDeniedCallback() {
                    @Override
                    public void onDenied() {
                        getPicker().openAlbum();
                    }
                });
    }

    /**
     * @return 照片选择器
     */
    public PicturePicker getPicker() {
        if (picker == null) {
            picker = new PicturePicker(this, this);
            // This picker's config differs from the one on the add-feedback page only in the
            // second argument, 300 here against 250 there.
            picker.config = new PageConfig(true, 300, false, 0);
        }
        return picker;
    }

    @Override
    public void onSuccess(String path) {
        Logger.log("feedback", "takeSuccess：" + path);
        // A picked picture is sent at once together with whatever text is in the input box. Empty
        // text is allowed here, unlike with the send button.
        sendReply(binding.inputEdit.getText().toString().trim(), path);
    }

    @Override
    public void onError(String errorMsg) {
        Logger.log("feedback", "takeFail:" + errorMsg);
    }

    @Override
    public void onCancel() {
        Logger.log("feedback", "操作取消");
    }

}
