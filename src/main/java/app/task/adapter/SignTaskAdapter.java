/*
 * Builds a sign-in task list that mixes three row kinds, keyed by FeedbackRecord.type. Type 3 is a
 * section header showing a key and value from item, type 1 an active task and type 2 a disabled
 * one, both filled from listItem. The constructor registers a layout for each type.
 */
package app.task.adapter;


import androidx.annotation.NonNull;

import app.adapter.BaseMultiItemAdapter;
import app.adapter.BaseViewHolder;
import app.feedback.model.FeedbackRecord;
import app.util.AppUtils;

import com.alromex.youyzhuan.R;

import java.util.List;

public class SignTaskAdapter extends BaseMultiItemAdapter {
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        FeedbackRecord data = (FeedbackRecord) object;
        if (data.type == 3) {
            holder.setText(R.id.signTitle, data.item.key);
            holder.setText(R.id.totalAward, data.item.value);
        } else {
            AppUtils.loadRoundImage(holder.itemView.getContext(), data.listItem.icon, R.drawable.icon_app_default, holder.getView(R.id.iv_game));
            holder.setText(R.id.tv_game_name, data.listItem.app_name);
            holder.setText(R.id.tv_desc, data.listItem.content);
            holder.setText(R.id.tv_amount, data.listItem.amount);
            holder.setText(R.id.tv_label, "签到");
            holder.setVisible(R.id.tv_stock_free, false);
            // Type 1 rows stop here, and only disabled rows manage a divider.
            if (data.type == 1) {
                return;
            }

            boolean isLastDisable;

            // A disabled row shows its divider only when the next row is another disabled row. For
            // the types 2, 2, 3, the first row shows the line and the second hides it. The last
            // row always hides it.
            if (dataList.size() > holder.getAdapterPosition() + 1) {
                FeedbackRecord next = (FeedbackRecord) getItem(holder.getAdapterPosition() + 1);
                isLastDisable = next != null && next.type != 2;
            } else {
                isLastDisable = true;
            }
            holder.setVisible(R.id.view_line, !isLastDisable);
        }
    }

    public SignTaskAdapter(List data) {
        super(data);
        /*
          绑定 item 对应的布局
         */
        addItemType(1, R.layout.item_task_sign);
        addItemType(3, R.layout.item_task_sign_section);
        addItemType(2, R.layout.item_task_sign_disable);
    }
}
