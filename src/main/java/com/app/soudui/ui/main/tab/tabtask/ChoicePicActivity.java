/*
 * Screen for submitting a task: the user picks one screenshot for each example picture and fills
 * in any text inputs, then the task is sent for review. The task arrives as JSON and decides the
 * layout: horizontal picker views when cross_type is 1, vertical ones otherwise, plus one input
 * view per input. On submit, every picture and input is checked. The answers are built into a
 * commit request, which is either sent once the chosen images are handed to PicUploader, or sent
 * directly by commitTask when there are no pictures. startPicking records which picker view asked,
 * so that onSuccess can send the chosen path back to it.
 */
package com.app.soudui.ui.main.tab.tabtask;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.common.PermissionRequester;
import app.common.PicUploader;
import app.config.AppData;
import app.databinding2.ScrollFormBaseBinding;
import app.picker.PageConfig;
import app.picker.PicturePicker;
import app.task.sign.ChoicePicCallback;
import app.util.AppUtils;

import app.util.AppInfoUtils;

import app.log.Logger;
import app.toast.ToastUtils;
import app.http.HttpCallback;
import core.app.base.net.request.ApiCall;
import app.event.EventBus;

import com.app.soudui.base.SDBaseActivity;
import com.app.soudui.net.bean.HttpData;
import com.app.soudui.net.bean.TaskDetailData;
import com.app.soudui.net.request.task.ApiDeepTaskCommit;
import com.google.gson.GsonBuilder;
import com.alromex.youyzhuan.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChoicePicActivity extends SDBaseActivity implements PicturePicker.PickerCallback {
    public ScrollFormBaseBinding binding;

    /**
     * Only one of these two arrays is filled, chosen by cross_type. Its length equals the pics
     * count, and each slot lines up with the pics index.
     */
    public ViewChoicePicHorizontal[] horizontalViews;
    public ViewChoicePicVertical[] verticalViews;
    public ViewChoicePicInput[] inputViews;

    public TaskDetailData taskDetail;
    /**
     * Index of the picker view that last called startPicking. onSuccess uses it to choose which
     * view gets the path.
     */
    public int picIndex;

    @Override
    public int initLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_choice_pic);
        return 0;
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String json = intent.getStringExtra("data");
        // The JSON comes from the data extra written by start. The caller serializes the task
        // there with Gson.
        taskDetail = AppUtils.fromJson(json, TaskDetailData.class);
    }

    @Override
    public void initView() {
        // 设置透明状态栏
        AppUtils.setTransparentStatusBar(this);
        binding.titleBar.setData(this, "选择截图");

        // 图集
        if (taskDetail.pics != null && taskDetail.pics.size() > 0) {
            // The same cross_type test is repeated in the submit handler and in onSuccess, so all
            // three use the array built here.
            if (taskDetail.cross_type == 1) {
                // 横版
                horizontalViews = new ViewChoicePicHorizontal[taskDetail.pics.size()];
                for (int i = 0; i < taskDetail.pics.size(); i++) {
                    TaskDetailData.PicsBean picsBean = taskDetail.pics.get(i);
                    ViewChoicePicHorizontal picHorizontal = new ViewChoicePicHorizontal(this);
                    binding.contentLayout.addView(picHorizontal);
                    picHorizontal.setData(picsBean, i);
                    horizontalViews[i] = picHorizontal;
                }
            } else {
                // 竖版
                verticalViews = new ViewChoicePicVertical[taskDetail.pics.size()];
                for (int i = 0; i < taskDetail.pics.size(); i++) {
                    TaskDetailData.PicsBean picsBean = taskDetail.pics.get(i);
                    ViewChoicePicVertical picVertical = new ViewChoicePicVertical(this);
                    binding.contentLayout.addView(picVertical);
                    picVertical.setData(picsBean, i);
                    verticalViews[i] = picVertical;
                }
            }
        }

        // 输入文字列表
        if (taskDetail.inputs != null && taskDetail.inputs.size() > 0) {
            inputViews = new ViewChoicePicInput[taskDetail.inputs.size()];
            int j = 0;
            for (int i = 0; i < taskDetail.inputs.size(); i++) {
                TaskDetailData.InputsBean inputsBean = taskDetail.inputs.get(i);
                ViewChoicePicInput picInput = new ViewChoicePicInput(this);
                // j counts up together with i, so only the first input view gets the 16dp top
                // margin that separates it from the pictures above. The rest are added with
                // default layout params.
                if (j == 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.topMargin = AppUtils.dpToPx(16.0F);
                    binding.contentLayout.addView(picInput, layoutParams);

                } else {
                    binding.contentLayout.addView(picInput);
                }
                picInput.setData(inputsBean);
                inputViews[i] = picInput;
                j++;
            }
        }

        // 提交
        binding.submitView.setOnClickListener(v -> {
            // 快速点击屏蔽
            if (AppUtils.isFastClick()) return;

            // 1、判断截图
            List<String> picPaths = new ArrayList<>();
            if (taskDetail.pics != null && taskDetail.pics.size() > 0) {
                if (taskDetail.cross_type == 1) {
                    // 横版
                    for (ViewChoicePicHorizontal horizontalView : horizontalViews) {
                        // Stops at the first picker with no path and shows a warning toast, so a
                        // partial list of paths is never submitted.
                        if (TextUtils.isEmpty(horizontalView.getChoicePicPath())) {
                            ToastUtils.getInstance().show("请选择截图", Toast.LENGTH_LONG, R.drawable.toast_icon_warning);
                            return;
                        }
                        picPaths.add(horizontalView.getChoicePicPath());
                    }
                } else {
                    // 竖版
                    for (ViewChoicePicVertical verticalView : verticalViews) {
                        if (TextUtils.isEmpty(verticalView.getChoicePicPath())) {
                            ToastUtils.getInstance().show("请选择截图", Toast.LENGTH_LONG, R.drawable.toast_icon_warning);
                            return;
                        }
                        picPaths.add(verticalView.getChoicePicPath());
                    }
                }
            }

            // 2、判断输入文本
            String inputIds = "";
            if (taskDetail.inputs != null && taskDetail.inputs.size() > 0) {
                for (ViewChoicePicInput inputView : inputViews) {
                    // The warning shows the hint that belongs to the empty field.
                    if (TextUtils.isEmpty(inputView.getInput())) {
                        ToastUtils.getInstance().show(inputView.getTip(), Toast.LENGTH_LONG, R.drawable.toast_icon_warning);
                        return;
                    }
                }
                // Maps each input's index key to the text typed in the matching view. Position i
                // in inputs lines up with inputViews[i] because both were built in the same order.
                Map<String, String> inputMap = new ArrayMap<>();
                for (int i = 0; i < taskDetail.inputs.size(); i++) {
                    inputMap.put(taskDetail.inputs.get(i).index, inputViews[i].getInput());
                }
                GsonBuilder gb = new GsonBuilder();
                inputIds = gb.disableHtmlEscaping().create().toJson(inputMap);
            }

            // 3、提交
            showLoadingDialog("提交中...");
            // Type and id are sent as decimal strings, together with the stored oaid and the
            // device id from AppInfoUtils.
            ApiDeepTaskCommit apiRequest = new ApiDeepTaskCommit().setInfo(taskDetail.type + "", taskDetail.id + "",
                    inputIds, AppData.oaid, AppInfoUtils.getDeviceId(0));

            if (picPaths.size() > 0) {
                String[] pathsArray = picPaths.toArray(new String[]{});
                PicUploader uploader = new PicUploader(this);
                // The callback holds the prepared request. uploadedPaths is sized to match paths,
                // and upload(0) starts from the first image.
                ChoicePicCallback callback = new ChoicePicCallback(this, apiRequest);
                uploader.callback = callback;
                if (pathsArray.length > 0) {
                    uploader.paths = pathsArray;
                    uploader.uploadedPaths = new String[pathsArray.length];
                    uploader.upload(0);
                } else {
                    callback.onError("图片路径不能为空");
                }
            } else {
                commitTask(apiRequest);
            }
        });
    }

    @Override
    public void loadData() {

    }

    public final void commitTask(ApiDeepTaskCommit apiRequest) {
        ApiCall apiCall = AppInfoUtils.http(this);
        apiCall.api(apiRequest);
        // No context is passed to the base callback here; the loading dialog opened by the submit
        // handler is closed by hand in both branches.
        apiCall.request(new HttpCallback(null) {

            @Override
            public void onSucceed(Object o) {
                HttpData data = (HttpData) o;
                if (listener != null) {
                    listener.onSucceed(data);
                }
                cancelDialog();
                ToastUtils.getInstance().show("审核提交成功", Toast.LENGTH_SHORT, R.drawable.toast_icon_success);
                // 通知任务详情页面
                EventBus.getInstance().post(26);

                // 关闭选图图集界面
                closePage();
            }

            @Override
            public void onFail(Exception e) {
                cancelDialog();
                ToastUtils.getInstance().show(e.getMessage(), Toast.LENGTH_LONG, R.drawable.toast_icon_fail);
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

    public static void start(SDBaseActivity activity, String taskJson) {
        Bundle b = new Bundle();
        b.putString("data", taskJson);
        AppUtils.startActivityWithBundle(activity, ChoicePicActivity.class, b);
    }

    public PicturePicker picker;

    /**
     * Created on first use and reused afterwards. onActivityResult also goes through here, so a
     * result arriving before any pick still has a picker to handle it.
     */
    public PicturePicker getPicker() {
        if (picker == null) {
            picker = new PicturePicker(this, this);
            picker.config = new PageConfig(true, 250, false, 0);
        }
        return picker;
    }

    /**
     * picIndex must be set before the album opens, because onSuccess reads it once a picture comes
     * back. The album is opened from the callback passed to the permission request.
     */
    public void startPicking(int index) {
        picIndex = index;
        new PermissionRequester(this).requestStoragePermission(new PermissionRequester.PermissionDeniedCallback() {
            @Override
            public void onDenied() {
                getPicker().openAlbum();
            }
        });
    }

    @Override
    public void onSuccess(String path) {
        Logger.debug("feedback", "takeSuccess：" + path);
        // Sends the path to the view at picIndex in whichever array cross_type selected at build
        // time.
        if (taskDetail.cross_type == 1) {
            // 横版
            horizontalViews[picIndex].setChoicePath(path);
        } else {
            // 竖版
            verticalViews[picIndex].setChoicePath(path);
        }
    }

    @Override
    public void onError(String errInfo) {
        Logger.debug("feedback", "takeFail:" + errInfo);
    }

    @Override
    public void onCancel() {
        Logger.debug("feedback", "操作取消");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker sees the result before the base activity does.
        getPicker().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData() {

    }
}
