/*
 * Collects a feedback title, body text and up to three pictures, then submits them as a new
 * feedback entry. Tapping one of the three image slots records that slot in picIndex and opens a
 * camera/album menu. The picker reports a path through onSuccess, which stores it in the matching
 * picPath field and previews it in that slot. On submit, the two texts are checked first. With no
 * pictures the request is sent at once; otherwise the paths go to Uploader with an
 * AddFeedbackCallback holding the request. A successful send posts event 25 and closes the page.
 */
package com.app.soudui.ui.main.tab.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.common.PermissionRequester;
import app.core.client.common.Uploader;
import app.config.AppData;
import app.databinding2.PublishActivityBinding;
import app.mine.feedback.AddFeedbackCallback;
import app.event.EventBus;
import app.http.HttpCallback;
import app.log.Logger;
import app.toast.ToastUtils;
import app.util.AppUtils;
import core.sdk.dialog.menu.listener.ItemClickListener;
import app.core.dialog.sheet.widget.BottomDialog;
import app.picker.PageConfig;
import app.picker.PicturePicker;

import c.f.a.b_2;
import c.f.a.h_2;
import c.f.a.i_2;
import c.f.a.q.f_2;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.request.ApiAddFeedback;
import com.alromex.youyzhuan.R;

import java.io.File;

import core.app.base.net.request.ApiCall;

import org.json.JSONArray;

public class AddFeedbackActivity extends SDBaseActivity
        implements PicturePicker.PickerCallback {

    public PublishActivityBinding binding;

    public PicturePicker picker;

    /**
     * Local paths for the three picture slots. They are set only by onSuccess, and a slot with a
     * null or empty path counts as unused when submitting.
     */
    public String picPath1, picPath2, picPath3;
    /**
     * Slot number from 1 to 3 that the next picker result belongs to. It is written by
     * showPickDialog and read later by onSuccess and loadImage, so it must be set before the
     * camera or album opens. With any other value, both of those skip the slot.
     */
    public int picIndex;

    /**
     * Remembers the tapped slot, then shows a two-entry bottom menu without a title. Entry 0 goes
     * to the camera and any other entry goes to the album.
     */
    public final void showPickDialog(int pic) {
        picIndex = pic;
        String[] menu = new String[]{"拍摄", "从手机相册选择"};
        final BottomDialog dialog = new BottomDialog(this, menu, null);
        dialog.titleShown = false;
        dialog.layoutAnimation = null;
        dialog.cornerRadius = 5.0F;
        dialog.show();

        // The listener is attached after show(). It dismisses the menu before starting the chosen
        // permission request.
        dialog.itemClickListener = new ItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                if (position == 0) {
                    onTakePhoto(AddFeedbackActivity.this);
                } else {
                    onPickAlbum(AddFeedbackActivity.this);
                }
            }
        };
    }

    /**
     * Builds an image request from the picked file with pic_default_image as its drawable option,
     * then picks the target view from picIndex. For example, picIndex 2 loads into image2.
     */
    public void loadImage(String path) {
        i_2 requests = b_2.b(getApplicationContext());
        File image = new File(path);
        h_2 builder = requests.b();
        builder.F = image;
        builder.L = true;
        h_2 request = builder.a(new f_2().a(R.drawable.pic_default_image));
        ImageView iv;
        switch (picIndex) {
            case 1:
                iv = binding.image1;
                break;
            case 2:
                iv = binding.image2;
                break;
            case 3:
                iv = binding.image3;
                break;
            default:
                // For an index outside 1 to 3 the request is built but never given a view.
                return;
        }
        request.a(iv);
    }

    @Override
    public void initParams(Bundle bundle) {

    }

    @Override
    public int initLayout() {
        // The content view is set here through data binding, so binding is ready for initView,
        // which reads it right away.
        binding = DataBindingUtil.setContentView(this,
                R.layout.aty_feedback_submit);
        return 0;
    }

    @Override
    public void initView() {
        AppUtils.setTransparentStatusBar(this);
        binding.titleBar.setData(this, "意见反馈");

        // Each of the three slots gets one third of the screen width after 48 is taken off. For
        // example, a width of 1080 gives (1080 - 48) / 3 = 344, which is used as the row height.
        int size = (AppData.screenWidth - 48) / 3;
        binding.imageLayout.getLayoutParams().height = size;

        binding.submitButton.setOnClickListener(v -> {
            String title = binding.titleEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.getInstance().show("请输入标题", Toast.LENGTH_SHORT);
                return;
            }
            String content = binding.contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.getInstance().show("请输入您的问题", Toast.LENGTH_SHORT);
                return;
            }

            showLoadingDialog("提交中...");


            ApiAddFeedback api = new ApiAddFeedback();
            api.setInfo(title, content);

            // A picture counts as attached if any one of the three slots holds a non-empty path. A
            // single picture in slot 3 alone is enough.
            boolean hasImage = !TextUtils.isEmpty(picPath1)
                    || !TextUtils.isEmpty(picPath2)
                    || !TextUtils.isEmpty(picPath3);
            if (!hasImage) {
                // With no pictures the pics field becomes the empty JSON array "[]", and the
                // request skips the upload step.
                api.setPics(new JSONArray().toString());
                uploadFeedback(api);
            } else {
                // All three paths are passed as they are, including unused null ones. The callback
                // receives the prepared request for the later submit.
                Uploader.with(this)
                        .upload(new AddFeedbackCallback(this, api),
                                picPath1, picPath2, picPath3);
            }
        });

        binding.image1.setOnClickListener(v -> showPickDialog(1));
        binding.image2.setOnClickListener(v -> showPickDialog(2));
        binding.image3.setOnClickListener(v -> showPickDialog(3));
    }

    @Override
    public void loadData() {

    }

    /**
     * Sends the feedback request. On failure it closes the loading dialog and shows the exception
     * message. On success it closes the dialog, shows a success toast and posts event 25, then
     * closes the page.
     */
    public final void uploadFeedback(ApiAddFeedback api) {
        ApiCall.with(this).setRequest(api)
                .execute(new HttpCallback(null) {
                    @Override
                    public void onError(Exception e) {
                        cancelDialog();
                        ToastUtils.getInstance().show(e.getMessage(),
                                Toast.LENGTH_LONG, R.drawable.toast_icon_fail);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        HttpData entity = (HttpData) data;
                        if (resultListener != null) {
                            resultListener.onResult(entity);
                        }
                        cancelDialog();
                        ToastUtils.getInstance().show("提交成功", Toast.LENGTH_SHORT,
                                R.drawable.toast_icon_success);
                        // FeedbackListActivity sets needRefresh when it receives code 25, so the
                        // list reloads from page 1 when it is shown again.
                        EventBus.getInstance().post(25);
                        finishPage();
                    }
                });
    }

    @Override
    public void initData() {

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
        // The picker gets the result before the superclass does. getPicker creates the picker if
        // it is still null, so the forwarded result always reaches one.
        getPicker().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 供外部回调调用的入口
    public static void onTakePhoto(AddFeedbackActivity activity) {
        activity.takePhoto();
    }

    public static void submitFeedback(AddFeedbackActivity activity, ApiAddFeedback api) {
        activity.uploadFeedback(api);
    }

    public static void onPickAlbum(AddFeedbackActivity activity) {
        activity.pickFromAlbum();
    }

    //-------------------------- 拍照处理 ----------------------------------

    /**
     * @return 照片选择器
     */
    public PicturePicker getPicker() {
        // The picker is created lazily and only once. This activity is both its host and its
        // callback, and its config values are set once here.
        if (picker == null) {
            picker = new PicturePicker(this, this);
            picker.config = new PageConfig(
                    true, 250, false, 0);
        }
        return picker;
    }

    public final void takePhoto() {
        // The camera is opened from the callback passed to requestCameraPermission, whenever the
        // requester invokes it.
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

    @Override
    public void onSuccess(String path) {
        Logger.log("feedback", "takeSuccess：" + path);
        // The path goes into the slot chosen by the last showPickDialog call and replaces any
        // earlier picture in that slot. loadImage then previews it in the same slot.
        switch (picIndex) {
            case 1:
                picPath1 = path;
                break;
            case 2:
                picPath2 = path;
                break;
            case 3:
                picPath3 = path;
                break;
        }
        loadImage(path);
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
