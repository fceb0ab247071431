/*
 * Binds one feedback thread row, showing its title, its time and a marker for new replies.
 */
package app.mine.feedback;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.app.soudui.net.bean.FeedbackListData;
import com.alromex.youyzhuan.R;

public class FeedbackListAdapter extends BaseRecyclerAdapter {

    public FeedbackListAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_feedback, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object obj) {
        FeedbackListData.ItemBean data = (FeedbackListData.ItemBean) obj;

        holder.setText(R.id.tv_title, data.title);
        holder.setText(R.id.tv_time, data.time);

        // Only is_new == 1 shows the marker; any other value hides it.
        if (data.is_new == 1) {
            holder.setVisible(R.id.tv_have_new, true);
        } else {
            holder.setVisible(R.id.tv_have_new, false);
        }

    }
}
