/*
 * Fills one row of a discover feed. convert casts the item to DuoYouDiscoverItem and loads the
 * member avatar and the product icon as rounded images, each with its own fallback drawable. It
 * then writes the nickname, the income and the product name wrapped in a reward phrase. The caller
 * passes in the row layout, and the adapter starts with no data.
 */
package app.task.adapter;


import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.util.AppUtils;

import com.app.soudui.net.bean.DouYouAllPlayData;
import com.alromex.youyzhuan.R;

public class DiscoverItemAdapter extends BaseRecyclerAdapter {
    public DiscoverItemAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object o) {
        // The cast fails with ClassCastException if the list holds any other type.
        DouYouAllPlayData.DataBean.DuoYouDiscoverItem item = (DouYouAllPlayData.DataBean.DuoYouDiscoverItem) o;
        AppUtils.loadRoundImage(holder.itemView.getContext(), item.member_avatar, R.drawable.pic_default_bg, holder.getView(R.id.iv_member_avatar));
        AppUtils.loadRoundImage(holder.itemView.getContext(), item.product_icon, R.drawable.icon_app_default, holder.getView(R.id.iv_product_icon));
        holder.setText(R.id.tv_member_nickname, item.member_nickname);
        // Java string concatenation turns a null product_name into the word null inside the
        // brackets.
        holder.setText(R.id.tv_product_name, "获得【" + item.product_name + "】奖励");
        holder.setText(R.id.tv_member_income, item.member_income);
    }
}
