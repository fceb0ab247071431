/*
 * Opens the picture preview for a customer-service message, passing every picture of that message.
 */
package app.mine.feedback;

import android.view.View;

import app.feedback.model.FeedbackDetailItem;

import app.adapter.BaseRecyclerAdapter;

import com.app.soudui.view.preview.PicPreviewAcitvity;

import java.util.ArrayList;

/**
 * 客服发送图片
 */
public class KefuPicClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final FeedbackDetailItem item;
    public final ChatAdapter owner;

    public KefuPicClickListener(ChatAdapter owner, FeedbackDetailItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // The tapped position is not passed on. pics must be an ArrayList, or the cast throws
        // ClassCastException.
        PicPreviewAcitvity.start(owner.activity, (ArrayList<String>) item.detail.pics);

    }
}
