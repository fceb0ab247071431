/*
 * Binds a home play-task row from a HomePlayTaskBean: a rounded icon that falls back to the
 * default background, then the title and bonus text. The caller supplies the row layout, and the
 * list starts empty.
 */
package app.task.adapter;


import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.util.AppUtils;

import com.app.soudui.net.bean.HomePlayTaskBean;
import com.alromex.youyzhuan.R;

public class HomePlayTaskAdapter extends BaseRecyclerAdapter {
    public HomePlayTaskAdapter(int layoutId) {
        super(layoutId, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        HomePlayTaskBean data = (HomePlayTaskBean) object;
        AppUtils.loadRoundImage(holder.itemView.getContext(), data.icon, R.drawable.pic_default_bg, holder.getView(R.id.iv_item_task_icon));
        holder.setText(R.id.tv_item_keyword, data.title);
        holder.setText(R.id.tv_item_award, data.bonus);
    }
}
