/*
 * Renders a tiered red-packet list in which each ListBean's status picks one of three row blocks:
 * a locked block, an active block shared by the in-progress and claimable states, or a finished
 * block. The row's position also shapes it. The first row swaps the progress bar for a prompt,
 * rows 1 to 3 get fixed unlock hints, and the last row hides its connector line. Both action
 * button ids get click listeners after the switch, whatever the status.
 */
package app.task.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.app.soudui.net.bean.NewHBEntity;
import com.alromex.youyzhuan.R;

public class NewHbAdapter extends BaseRecyclerAdapter {
    public NewHbAdapter() {
        super(R.layout.recycler_item_newhb, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object object) {
        NewHBEntity.ListBean item = (NewHBEntity.ListBean) object;
        // Each branch sets the visibility of all three blocks, because a recycled holder may still
        // show the block of its previous item. A status outside 0 to 3 matches no case and leaves
        // that old state in place.
        switch (item.status) {
            case 0:  //未解锁
                helper.setVisible(R.id.rl_unlock, true);
                helper.setVisible(R.id.rl_ing, false);
                helper.setVisible(R.id.rl_com, false);
                helper.setText(R.id.tv_hb_type2, item.getHBname());
                // Position 0 and positions above 3 set no hint, so a recycled row keeps whatever
                // hint text it showed before.
                switch (helper.getAdapterPosition()) {
                    case 1:
                        helper.setText(R.id.tv_unlocking, "完成试玩红包可解锁");
                        break;
                    case 2:
                        helper.setText(R.id.tv_unlocking, "完成初级红包可解锁");
                        break;
                    case 3:
                        helper.setText(R.id.tv_unlocking, "完成名人红包可解锁");
                        break;
                }
                // Every locked row except the last shows the line down to the next tier. With four
                // items, positions 0 to 2 show it and position 3 hides it.
                if (helper.getAdapterPosition() != dataList.size() - 1) {
                    helper.setVisible(R.id.iv_lock_line, true);
                } else {
                    helper.setVisible(R.id.iv_lock_line, false);
                }
                break;
            case 1:  //进行中
                helper.setVisible(R.id.rl_unlock, false);
                helper.setVisible(R.id.rl_ing, true);
                helper.setVisible(R.id.rl_com, false);
                // The first tier shows a prompt text instead of progress. Later tiers show the bar
                // filled to item.percent together with the schedule text.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tv_go_com_a_game, true);
                    helper.setVisible(R.id.pb_task, false);
                    helper.setVisible(R.id.tv_completion_schedule, false);
                } else {
                    helper.setVisible(R.id.tv_go_com_a_game, false);
                    helper.setVisible(R.id.pb_task, true);
                    helper.setProgress(R.id.pb_task, item.percent);
                    helper.setVisible(R.id.tv_completion_schedule, true);
                }
                helper.setVisible(R.id.iv_click_go_com, true);
                helper.setVisible(R.id.iv_click_receive, false);
                helper.setText(R.id.tv_hb_type, item.getHBname());
                helper.setText(R.id.tv_bonus, item.getBonus());
                // The two buttons trade styles between status 1 and status 2. Here tv_to_com is
                // the filled one with white text and tv_receive the pale one, so finishing the
                // task is the highlighted action.
                helper.setBackgroundRes(R.id.tv_to_com, R.drawable.tablayout_indicator_shape5);
                helper.setTextColor(R.id.tv_to_com, Color.parseColor("#FFFFFF"));
                helper.setText(R.id.tv_to_com, "去完成");
                helper.setBackgroundRes(R.id.tv_receive, R.drawable.shape_solid_ffefe1_c20);
                helper.setTextColor(R.id.tv_receive, Color.parseColor("#FFB884"));
                break;
            case 2:  //可领取
                helper.setVisible(R.id.rl_unlock, false);
                helper.setVisible(R.id.rl_ing, true);
                helper.setVisible(R.id.rl_com, false);
                // The claimable state reuses the in-progress layout rules: a prompt on the first
                // tier and a progress bar on the others.
                if (helper.getAdapterPosition() == 0) {
                    helper.setVisible(R.id.tv_go_com_a_game, true);
                    helper.setVisible(R.id.pb_task, false);
                    helper.setVisible(R.id.tv_completion_schedule, false);
                } else {
                    helper.setVisible(R.id.tv_go_com_a_game, false);
                    helper.setVisible(R.id.pb_task, true);
                    helper.setProgress(R.id.pb_task, item.percent);
                    helper.setVisible(R.id.tv_completion_schedule, true);
                }
                helper.setVisible(R.id.iv_click_go_com, false);
                helper.setVisible(R.id.iv_click_receive, true);
                helper.setText(R.id.tv_hb_type, item.getHBname());
                helper.setText(R.id.tv_bonus, item.getBonus());
                // Styles are swapped from the in-progress case: tv_to_com turns pale and its text
                // changes, while tv_receive takes the filled white-text look.
                helper.setBackgroundRes(R.id.tv_to_com, R.drawable.shape_solid_ffefe1_c20);
                helper.setTextColor(R.id.tv_to_com, Color.parseColor("#FFB884"));
                helper.setText(R.id.tv_to_com, "已完成");
                helper.setBackgroundRes(R.id.tv_receive, R.drawable.tablayout_indicator_shape5);
                helper.setTextColor(R.id.tv_receive, Color.parseColor("#FFFFFF"));
                break;
            case 3:  //已结束
                helper.setVisible(R.id.rl_ing, false);
                helper.setVisible(R.id.rl_unlock, false);
                helper.setVisible(R.id.rl_com, true);
                helper.setText(R.id.tv_hb_type1, item.getHBname());
                // Same rule as the locked branch, with the finished block's own line view: only
                // the last row hides it.
                if (helper.getAdapterPosition() == dataList.size() - 1) {
                    helper.setVisible(R.id.iv_com_line, false);
                } else {
                    helper.setVisible(R.id.iv_com_line, true);
                }
                break;
        }
        // Both button ids are registered for every status, including rows whose active block is
        // hidden.
        helper.addOnClickListener(new int[]{R.id.tv_to_com, R.id.tv_receive});
    }
}
