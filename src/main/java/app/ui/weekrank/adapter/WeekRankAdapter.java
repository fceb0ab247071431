/*
 * List adapter for the weekly ranking. Each RankItem shows a rounded avatar loaded from headerpic
 * with pic_default_bg passed as its default, plus nickname, task money and award money. The row's
 * rank is then marked: the first three positions get a numbered frame behind the avatar and a rank
 * icon, and the rest get a "NO." text label.
 */
package app.ui.weekrank.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;
import app.util.AppUtils;

import com.app.soudui.net.bean.WeekRankingData;
import com.alromex.youyzhuan.R;

/**
 * @ClassName WeekRankAdapter
 * @description 排行榜
 */
public class WeekRankAdapter extends BaseRecyclerAdapter {


    public WeekRankAdapter() {
        super(R.layout.recycler_item_rank_week, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        WeekRankingData.RankItem data = (WeekRankingData.RankItem) item;
        // The item must be a RankItem or the cast throws.
        AppUtils.loadRoundImage(holder.itemView.getContext(), data.headerpic, R.drawable.pic_default_bg, holder.getView(R.id.iv_user_portrait));
        holder.setText(R.id.tv_user_name, data.nickname);
        holder.setText(R.id.tv_accumulated_revenue, data.money_task);
        holder.setText(R.id.tv_bonus, data.money_award);
        // Each branch sets the visibility of both iv_sz and tv_pm because holders are recycled.
        // Without this, a row reused from a top-three position would keep its icon and hide its
        // label.
        switch (holder.getAdapterPosition()) {
            case 0:
                holder.setBackgroundRes(R.id.iv_user_portrait, R.drawable.pic_1);
                AppUtils.loadResourceImage(holder.itemView.getContext(), R.drawable.rangking_icon_1, holder.getView(R.id.iv_sz));
                holder.getView(R.id.iv_sz).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_pm).setVisibility(View.GONE);
                break;
            case 1:
                holder.setBackgroundRes(R.id.iv_user_portrait, R.drawable.pic_2);
                AppUtils.loadResourceImage(holder.itemView.getContext(), R.drawable.rangking_icon_2, holder.getView(R.id.iv_sz));
                holder.getView(R.id.iv_sz).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_pm).setVisibility(View.GONE);
                break;
            case 2:
                holder.setBackgroundRes(R.id.iv_user_portrait, R.drawable.pic_3);
                AppUtils.loadResourceImage(holder.itemView.getContext(), R.drawable.rangking_icon_3, holder.getView(R.id.iv_sz));
                holder.getView(R.id.iv_sz).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_pm).setVisibility(View.GONE);
                break;
            default:
                // 0 is passed in place of a frame so that a recycled top-three row does not keep
                // its frame.
                holder.setBackgroundRes(R.id.iv_user_portrait, 0);
                holder.setVisible(R.id.iv_sz, false);
                holder.getView(R.id.tv_pm).setVisibility(View.VISIBLE);
                // Ranks are one-based, so adapter position 3 shows NO.4.
                holder.setText(R.id.tv_pm, "NO." + (holder.getAdapterPosition() + 1));
                break;
        }
    }

}
