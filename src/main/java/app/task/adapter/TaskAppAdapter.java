/*
 * Binds a task app row from TabTaskData.ListBean: a rounded icon, the name, description and
 * amount, plus the stock and label text taken from the bean's getters. The fixed item_task_app
 * layout is used, and the list starts empty.
 */
package app.task.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.util.AppUtils;

import com.app.soudui.net.bean.TabTaskData;
import com.alromex.youyzhuan.R;

public class TaskAppAdapter extends BaseRecyclerAdapter {

    public TaskAppAdapter() {
        super(R.layout.item_task_app, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        TabTaskData.ListBean data = (TabTaskData.ListBean) object;
        AppUtils.loadRoundImage(holder.itemView.getContext(), data.icon, R.drawable.icon_app_default, holder.getView(R.id.iv_game));
        holder.setText(R.id.tv_game_name, data.app_name);
        holder.setText(R.id.tv_stock_free, data.getStockFree());
        holder.setText(R.id.tv_desc, data.content);
        holder.setText(R.id.tv_amount, data.amount);
        holder.setText(R.id.tv_label,data.getLabel());
        // Every row except the last shows its divider. The last row gets INVISIBLE, which, unlike
        // GONE, keeps its space. With three items, positions 0 and 1 show it.
        int paddingRes = holder.getAdapterPosition() < dataList.size() - 1 ? 1 : 0;
        holder.getView(R.id.view_line).setVisibility(paddingRes == 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
