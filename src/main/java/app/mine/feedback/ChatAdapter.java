/*
 * Renders a feedback conversation as a two-type list. Type 1 rows use the user's bubble layout and
 * type 2 rows the customer-service layout. convert fills the text, the time and an optional
 * horizontal strip of pictures. Each strip gets a fresh PicAdapter whose taps open a full preview
 * through UserPicClickListener or KefuPicClickListener.
 */
package app.mine.feedback;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseMultiItemAdapter;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.feedback.model.FeedbackDetailItem;
import core.sdk.app.ui.main.mine.html.HtmlImageGetter;

import app.util.AppUtils;
import app.config.AppData;

import com.app.soudui.base.SDBaseActivity;
import com.alromex.youyzhuan.R;

import java.util.List;

public class ChatAdapter extends BaseMultiItemAdapter {
    public SDBaseActivity activity;


    //itemType决定类型
    public ChatAdapter(SDBaseActivity activity, List<FeedbackDetailItem> data) {
        super(data);
        this.activity = activity;
        // These keys must match item.getLayoutId(). FeedbackDetailCallback builds items with 1 for
        // messages the user sent and 2 for all others.
        addItemType(1, R.layout.item_feedback_chat_user);
        addItemType(2, R.layout.item_feedback_chat);
    }

    //相应填充到方法中
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object obj) {
        FeedbackDetailItem item = (FeedbackDetailItem) obj;
        // Any type other than 1 is drawn with the customer-service layout.
        if (item.getLayoutId() == 1) {
            // The avatar comes from the stored info of the signed-in user, not from the item, so
            // every user row shows the same picture.
            AppUtils.loadImageView(holder.itemView, AppData.getUserInfo().headerpic, holder.getView(R.id.iv_user_head_portrait));

            // The text view is hidden when the text is null or empty.
            if (!TextUtils.isEmpty(item.detail.text)) {
                holder.setVisible(R.id.tv_user_content, true);
            } else {
                holder.setVisible(R.id.tv_user_content, false);
            }

            TextView contentview = holder.getView(R.id.tv_user_content);
            String contentstr = item.detail.text;
            // Text that passes the marker checks, one of which is "<html>", is parsed as HTML,
            // with inline images fetched into this TextView by HtmlImageGetter. Other text is set
            // as plain text.
            if (contentstr != null && (contentstr.contains("") || item.detail.text.contains("") || item.detail.text.contains("<html>"))) {
                contentview.setText(Html.fromHtml(item.detail.text, new HtmlImageGetter(AppUtils.getApplication(), contentview), null));
            } else {
                contentview.setText(item.detail.text);
            }

            // A new adapter and horizontal layout manager are created on each bind of a row with
            // pictures. A null or empty list hides the strip.
            if (item.detail.pics != null && item.detail.pics.size() > 0) {
                holder.setVisible(R.id.rv_user_pic, true);

                BaseRecyclerAdapter adapter = new PicAdapter(R.layout.item_feedback_chat_pic, item.detail.pics, null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getApplication());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                RecyclerView recyclerView = holder.getView(R.id.rv_user_pic);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                // The tap listener is assigned to the field after construction. It previews the
                // message's whole pics list.
                adapter.itemClickListener = new UserPicClickListener(this, item);
            } else {
                holder.setVisible(R.id.rv_user_pic, false);
            }

            holder.setText(R.id.tv_user_time, item.detail.time);
        } else {
            if (!TextUtils.isEmpty(item.detail.text)) {
                holder.setVisible(R.id.tv_kefu_content, true);
            } else {
                holder.setVisible(R.id.tv_kefu_content, false);
            }

            TextView contentview = holder.getView(R.id.tv_kefu_content);
            String contentstr = item.detail.text;
            if (contentstr != null && (contentstr.contains("") || item.detail.text.contains("") || item.detail.text.contains("<html>"))) {
                contentview.setText(Html.fromHtml(item.detail.text, new HtmlImageGetter(AppUtils.getApplication(), contentview), null));
            } else {
                contentview.setText(item.detail.text);
            }


            // Same picture handling as the user branch, with taps going to KefuPicClickListener.
            if (item.detail.pics != null && item.detail.pics.size() > 0) {
                holder.setVisible(R.id.rv_kefu_pic, true);

                BaseRecyclerAdapter adapter = new PicAdapter(R.layout.item_feedback_chat_pic, item.detail.pics, null);
                LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getApplication());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                RecyclerView recyclerView = holder.getView(R.id.rv_kefu_pic);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(adapter);
                adapter.itemClickListener = new KefuPicClickListener(this, item);
            } else {
                holder.setVisible(R.id.rv_kefu_pic, false);
            }

            holder.setText(R.id.tv_kefu_time, item.detail.time);
        }


    }

    /**
     * Shows each picture URL as a rounded image, with pic_default_image as the placeholder.
     */
    public class PicAdapter extends BaseRecyclerAdapter {

        public PicAdapter(int layoutResId, @Nullable List<String> data, UserPicClickListener listener) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object obj) {
            // Every element of the list must be a String URL.
            String imgURL = (String) obj;

            AppUtils.loadRoundImage(holder.itemView.getContext(), imgURL, R.drawable.pic_default_image, holder.getView(R.id.iv_item_task_icon));
        }


    }


}
