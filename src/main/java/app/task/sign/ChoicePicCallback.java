package app.task.sign;

import app.common.PicUploader;
import app.util.AppInfoUtils;

import com.app.soudui.net.request.task.ApiDeepTaskCommit;
import com.app.soudui.ui.main.tab.tabtask.ChoicePicActivity;

public class ChoicePicCallback implements PicUploader.UploadCallback {
    public final ChoicePicActivity activity;
    public final ApiDeepTaskCommit commit;

    public ChoicePicCallback(ChoicePicActivity activity, ApiDeepTaskCommit commit) {
        this.activity = activity;
        this.commit = commit;
    }

    public void onPicSelected(String url) {

        AppInfoUtils.showText((CharSequence) url);
    }
}
