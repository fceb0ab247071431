/*
 * Takes the result of a feedback picture upload, packs the returned addresses into a JSON array on
 * the ApiAddFeedback request, and then submits it through AddFeedbackActivity.
 */
package app.mine.feedback;

import android.text.TextUtils;

import app.util.AppInfoUtils;

import core.sdk.app.manager.upload.UploadCallback;

import com.app.soudui.net.request.ApiAddFeedback;
import com.app.soudui.ui.main.tab.feedback.AddFeedbackActivity;

import org.json.JSONArray;

public class AddFeedbackCallback implements UploadCallback {
    public final ApiAddFeedback feedback;
    public final AddFeedbackActivity activity;

    public AddFeedbackCallback(AddFeedbackActivity activity, ApiAddFeedback feedback) {
        this.activity = activity;
        this.feedback = feedback;
    }

    @Override
    public void onError(String msg) {
        // A failed upload only shows its message as a toast, and no feedback is submitted.
        AppInfoUtils.showToast(msg);
    }

    @Override
    public void onSuccess(String... picAddrs) {
        // Reads exactly the first three addresses, so picAddrs needs at least three entries; null
        // or empty ones are skipped. Example: ("u1", null, "u3") sets pics to a JSON array string
        // holding u1 and u3.
        JSONArray arr = new JSONArray();
        if (!TextUtils.isEmpty(picAddrs[0])) {
            arr.put(picAddrs[0]);
        }
        if (!TextUtils.isEmpty(picAddrs[1])) {
            arr.put(picAddrs[1]);
        }
        if (!TextUtils.isEmpty(picAddrs[2])) {
            arr.put(picAddrs[2]);
        }
        feedback.setPics(arr.toString());
        AddFeedbackActivity.submitFeedback(activity, feedback);
    }
}
