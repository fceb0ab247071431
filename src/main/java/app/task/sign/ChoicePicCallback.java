/*
 * Receives the results of uploading pictures for a deep-task submission. On success the commit is
 * sent with the URLs, and on error the activity's dialog closes and the message is shown.
 */
package app.task.sign;

import app.common.PicUploader;
import app.util.AppInfoUtils;

import com.app.soudui.net.request.task.ApiDeepTaskCommit;
import com.app.soudui.ui.main.tab.tabtask.ChoicePicActivity;
import com.google.gson.Gson;

public class ChoicePicCallback implements PicUploader.UploadCallback {
    public final ChoicePicActivity activity;
    public final ApiDeepTaskCommit commit;

    public ChoicePicCallback(ChoicePicActivity activity, ApiDeepTaskCommit commit) {
        this.activity = activity;
        this.commit = commit;
    }

    /**
     * Only shows the picked URL as a text message. It neither uploads nor touches the commit.
     */
    public void onPicSelected(String url) {

        AppInfoUtils.showText(url);
    }

    /** All screenshots are up: the task is handed in with their URLs. */
    @Override
    public void onSuccess(String... urls) {
        // Gson turns the varargs array into a JSON string array, so two URLs give ["a","b"].
        // Whatever setPicKeys returns is what commitTask receives.
        activity.commitTask(commit.setPicKeys(new Gson().toJson(urls)));
    }

    @Override
    public void onError(String msg) {
        activity.cancelDialog();
        AppInfoUtils.showText(msg);
    }
}
