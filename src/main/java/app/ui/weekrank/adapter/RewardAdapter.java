/*
 * List adapter for ranking rewards. Each RewardItem shows its ranking and reward text, and each
 * row gets a background chosen by its adapter position.
 */
package app.ui.weekrank.adapter;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.app.soudui.net.bean.WeekRankingData;
import com.alromex.youyzhuan.R;

/**
 * @ClassName RewardAdapter
 * @description 排行榜奖励
 */
public class RewardAdapter extends BaseRecyclerAdapter {

    public RewardAdapter() {
        super(R.layout.recycler_item_rank_reward, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        WeekRankingData.RewardItem data = (WeekRankingData.RewardItem) item;
        holder.setText(R.id.tv_sequence, data.ranking);
        holder.setText(R.id.tv_money, data.reward);
        // Even positions get the tinted color and odd ones white, each swapped for a shaped
        // drawable when the position equals data.size(). In a longer list, position 2 is tinted
        // and position 3 is white.
        if (holder.getAdapterPosition() % 2 == 0) {
            if (holder.getAdapterPosition() == this.data.size()) {
                holder.getView(R.id.ll).setBackgroundResource(R.drawable.shape_reward_list_bg2);
            } else {
                holder.getView(R.id.ll).setBackgroundResource(R.color.color_fff9f9);
            }
        } else {
            if (holder.getAdapterPosition() == this.data.size()) {
                holder.getView(R.id.ll).setBackgroundResource(R.drawable.shape_reward_list_bg1);
            }else {
                holder.getView(R.id.ll).setBackgroundResource(com.draralio.sdk.R.color.white);

            }
        }
        // Position 4, the fifth row, always ends with shape_reward_list_bg2, overriding what the
        // parity rule set.
        if(holder.getAdapterPosition()==4){
            holder.getView(R.id.ll).setBackgroundResource(R.drawable.shape_reward_list_bg2);
        }
    }

}
