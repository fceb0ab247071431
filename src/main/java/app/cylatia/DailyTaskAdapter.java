/*
 * Binds a daily task row: the icon, the name, progress as completed/required times and the award.
 * It then styles the action button from the progress and the claim state.
 */
package app.cylatia;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.AppUtils;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ItemViewHolder;

import com.app.soudui.net.bean.DailyWelfareData;
import com.alromex.youyzhuan.R;

public class DailyTaskAdapter extends BaseRecyclerAdapter {

    public DailyTaskAdapter() {
        super(R.layout.item_daily_task, null);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, Object item) {
        DailyWelfareData.DailyTaskItemBean data = (DailyWelfareData.DailyTaskItemBean) item;
        ImageView image = (ImageView) helper.getView(R.id.iv_pic);
        AppUtils.loadImageWithSize(helper.itemView, data.icon, R.drawable.pic_default_bg, 6, image);
        helper.setText(R.id.tv_name, data.title);
        // For example, comp_times 2 and task_times 5 show "2/5".
        helper.setText(R.id.tv_num, "" + data.comp_times + "/" + data.task_times);
        helper.setText(R.id.tv_award, "+" + data.award);
        // Only exact equality counts as finished. A finished task with is_get 1 is already
        // claimed: it gets the second background and no click listener, and it returns before the
        // default background is applied.
        if (data.comp_times == data.task_times) {
            if (data.is_get == 1) {
                helper.setText(R.id.tv_to_finish, "");
                helper.setBackgroundRes(R.id.tv_to_finish, R.drawable.tablayout_indicator_shape2);
                return;
            }
            // Rows that are finished but unclaimed, and rows that are unfinished, both register
            // the button for clicks and fall through to the default background.
            helper.addOnClickListener(R.id.tv_to_finish);
            helper.setText(R.id.tv_to_finish, "");
        } else {
            helper.setText(R.id.tv_to_finish, "");
            helper.addOnClickListener(R.id.tv_to_finish);
        }
        helper.setBackgroundRes(R.id.tv_to_finish, R.drawable.tablayout_indicator_shape);
    }
}
