/*
 * Takes the picture upload result for a reply and submits the reply through FeedbackDetailActivity
 * with the uploaded address.
 */
package app.mine.feedback;

import android.text.TextUtils;

import app.util.AppInfoUtils;

import core.sdk.app.manager.upload.UploadCallback;

import com.app.soudui.net.request.ApiReplyFeedback;
import com.app.soudui.ui.main.tab.feedback.FeedbackDetailActivity;

public class ReplyFeedbackCallback implements UploadCallback {
    public final ApiReplyFeedback feedback;
    public final FeedbackDetailActivity activity;
    public final String replyContent;

    public ReplyFeedbackCallback(FeedbackDetailActivity activity, ApiReplyFeedback feedback, String replyContent) {
        this.activity = activity;
        this.feedback = feedback;
        this.replyContent = replyContent;
    }

    @Override
    public void onError(String msg) {
        // A failed upload only shows its message as a toast.
        AppInfoUtils.showToast(msg);
    }

    @Override
    public void onSuccess(String... picAddrs) {
        // Only the first address is used. If it is null or empty, nothing is submitted and no
        // message is shown. Otherwise the address is set on the request and also passed to
        // submitReply with the reply text.
        if (!TextUtils.isEmpty(picAddrs[0])) {
            feedback.setPicUrl(picAddrs[0]);
            FeedbackDetailActivity.submitReply(activity, feedback, replyContent, picAddrs[0]);
        }
    }
}
