package app.task.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.config.AppData;
import app.util.AppUtils;

import com.app.soudui.net.bean.HomeRecentlyTaskBean;
import com.alromex.youyzhuan.R;

public class RecentlyTaskAdapter extends BaseRecyclerAdapter {

    public int itemMargin;

    public RecentlyTaskAdapter(int layoutId) {
        super(layoutId, null);
        // Subtracts 312dp in pixels from the screen width and splits the rest into three gaps.
        // For example, 1080 minus 936 (312dp at 3x density) gives 48. The cast truncates, and the
        // result is negative when the value is below 312dp.
        itemMargin = (int) ((AppData.screenWidth - AppUtils.dpToPx(312.0F)) / 3.0F);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object object) {
        HomeRecentlyTaskBean data = (HomeRecentlyTaskBean) object;
        // nullItem 0 marks a placeholder slot: it shows the default icon and no keyword.
        if (data.nullItem == 0) {
            AppUtils.loadResourceImage(holder.itemView.getContext(), R.drawable.icon_app_default, holder.getView(R.id.iv_item_task_icon));
            TextView textView = holder.getView(R.id.tv_item_keyword);
            holder.setText(R.id.tv_item_keyword, "");
            textView.setVisibility(View.GONE);
        } else {
            AppUtils.loadRoundImage(holder.itemView.getContext(), data.gameicon, R.drawable.icon_app_default, holder.getView(R.id.iv_item_task_icon));
            holder.setText(R.id.tv_item_keyword, data.title);
            holder.getView(R.id.tv_item_keyword).setVisibility(View.VISIBLE);
        }
        LinearLayout layout = holder.getView(R.id.ll);
        // New params are built on every bind and replace the row's existing ones. Only the right
        // margin is set, so each item is followed by the same itemMargin gap.
        LinearLayout.LayoutParams cParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cParam.setMargins(0, 0, itemMargin, 0);
        layout.setLayoutParams(cParam);
    }


}
