/*
 * Shows one task history row: the game icon, or the bundled default icon when the bean has no icon
 * URL, plus a marker for the entry that isFirstIng reports.
 */
package app.task.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.util.AppUtils;

import com.app.soudui.net.bean.TabTaskData;
import com.alromex.youyzhuan.R;

public class TaskRecordAdapter extends BaseRecyclerAdapter {
    public TaskRecordAdapter() {
        super(R.layout.recycler_item_task_record, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        TabTaskData.HistorysBean data = (TabTaskData.HistorysBean) object;
        // TextUtils.isEmpty is true for both null and an empty string, so either case loads the
        // drawable directly instead of calling loadRoundImage.
        if (TextUtils.isEmpty(data.icon)) {
            AppUtils.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_app_default, holder.getView(R.id.iv_game));
        } else {
            AppUtils.loadRoundImage(holder.itemView.getContext(), data.icon, R.drawable.icon_app_default, holder.getView(R.id.iv_game));
        }

        // The marker is set to true or false on every bind, so a recycled holder does not keep it
        // from an earlier row.
        holder.setVisible(R.id.iv_doing, data.isFirstIng());
    }
}
