/*
 * Handles the reply request from FeedbackDetailActivity. On failure it closes the loading dialog
 * and shows the error. On success it clears the input box and builds a local message marked as the
 * user's own, holding the sent text and picture. That message is appended to the chat adapter and
 * scrolled into view, so the list updates without reloading the thread.
 */
package com.app.soudui.ui.main.tab.feedback;

import android.text.TextUtils;
import android.widget.Toast;

import app.feedback.model.FeedbackDetailItem;
import app.mine.feedback.ChatAdapter;
import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.toast.ToastUtils;
import app.core.common.util.DateFormatCache;

import com.app.soudui.net.bean.FeedbackDetailData;
import com.app.soudui.net.bean.HttpData;
import com.alromex.youyzhuan.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

public class ReplyCallback extends HttpCallback {

    /**
     * The text and picture URL of the reply just sent, used only to build the local message. An
     * empty pic adds no picture.
     */
    public final String text, pic;
    public final FeedbackDetailActivity activity;

    public ReplyCallback(FeedbackDetailActivity activity,
                         HttpResultListener listener, String text, String pic) {
        super(listener);
        this.activity = activity;
        this.text = text;
        this.pic = pic;
    }

    @Override
    public void onError(Exception e) {
        activity.cancelDialog();
        ToastUtils.getInstance().show(e.getMessage(),
                Toast.LENGTH_LONG, R.drawable.toast_icon_fail);
    }

    @Override
    public void onSuccess(Object data) {
        HttpData entity = (HttpData) data;
        if (resultListener != null) {
            resultListener.onResult(entity);
        }

        activity.cancelDialog();
        // The input is cleared only after the server accepts the reply, so a failed send keeps the
        // typed text.
        activity.binding.inputEdit.setText("");

        FeedbackDetailData.DetailItemBean me = new FeedbackDetailData.DetailItemBean();
        me.me = 1;
        me.text = text;
        me.pics = new ArrayList<>();
        // pics starts empty and gets the URL only when one was sent. A text-only reply has an
        // empty list.
        if (!TextUtils.isEmpty(pic)) {
            me.pics.add(pic);
        }
        long currentTimeMillis = System.currentTimeMillis();
        // The formatter for this pattern is taken from the DateFormatCache map. It is created and
        // stored on first use, so later replies reuse it.
        Map<String, SimpleDateFormat> formats = DateFormatCache.formats.get();
        SimpleDateFormat format = formats.get("yyyy-MM-dd HH:mm:ss");
        if (format == null) {
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            formats.put("yyyy-MM-dd HH:mm:ss", format);
        }
        me.time = format.format(new Date(currentTimeMillis));

        FeedbackDetailItem item = new FeedbackDetailItem(
                1, 1, me);

        ChatAdapter chatAdapter = FeedbackDetailActivity.getAdapter(activity);
        chatAdapter.items.add(item);
        int size = chatAdapter.items.size();
        // The adapter position is offset by the header count. For example, with one header and
        // five items after the add, the insert is reported at position 1 + 5 - 1 = 5.
        chatAdapter.notifyItemInserted(chatAdapter.getHeaderCount() + size - 1);
        chatAdapter.setState(1);
        activity.binding.chatList.scrollToPosition(FeedbackDetailActivity.getAdapter(activity).items.size() - 1);
    }
}
