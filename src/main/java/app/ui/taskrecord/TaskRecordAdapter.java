/*
 * Binds one task-record row: it casts the item to TaskRecordItemBean, fills in the icon, name,
 * time and amount, and then uses the numeric status to choose a status label, a text colour and
 * whether the completed badge shows.
 */
package app.ui.taskrecord;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import app.util.AppUtils;

import com.app.soudui.net.bean.TaskRecordItemBean;
import com.alromex.youyzhuan.R;

public class TaskRecordAdapter extends BaseRecyclerAdapter {
    public TaskRecordAdapter() {
        // The list starts with null data. Rows arrive later through the fragment's setNewData and
        // addData calls.
        super(R.layout.fragment_item_record, null);
    }
    @Override
    public void convert(@NonNull BaseViewHolder holder, Object obj) {
        // Every item must be a TaskRecordItemBean. Any other type throws ClassCastException here.
        TaskRecordItemBean item = (TaskRecordItemBean) obj;
        AppUtils.loadRoundImage(holder.itemView.getContext(), item.icon, R.drawable.icon_app_default, holder.getView(R.id.iv_game));
        holder.setText(R.id.tv_game_name, item.app_name);
        holder.setText(R.id.tv_time, item.time);
        holder.setText(R.id.tv_amount, item.amount);

        ImageView ivGot = holder.getView(R.id.iv_geted);

//        任务状态 0 审核中、1 已完成、2 未通过
        switch (item.status){
            case 0:
                holder.setText(R.id.tv_statu, "审核中");
                holder.setTextColor(R.id.tv_statu, Color.parseColor("#D9000000"));
                // The badge is hidden explicitly in every branch but status 1. Holders are reused,
                // so a badge made visible for a completed row would otherwise carry over to this
                // row.
                ivGot.setVisibility(View.GONE);
                break;
            case 1:
                holder.setText(R.id.tv_statu, "已完成");
                holder.setTextColor(R.id.tv_statu, Color.parseColor("#D900B65D"));
                ivGot.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.setText(R.id.tv_statu, "未通过");
                holder.setTextColor(R.id.tv_statu, Color.parseColor("#D9FE6D02"));
                ivGot.setVisibility(View.GONE);
                break;
        }

    }
}
