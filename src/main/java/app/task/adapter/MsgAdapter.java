/*
 * Shows each MsgItemBean in the fixed item_msg layout with only its title and time. The base
 * adapter gets no initial data.
 */
package app.task.adapter;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.app.soudui.net.bean.MsgItemBean;
import com.alromex.youyzhuan.R;

public class MsgAdapter extends BaseRecyclerAdapter {
    public MsgAdapter() {
        super(R.layout.item_msg, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object o) {
        MsgItemBean item = (MsgItemBean) o;
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.tv_time, item.time);
    }
}
