/*
 * List adapter for the ranking rules; each item must be a String and is shown as it is in tv_rule.
 */
package app.ui.weekrank.adapter;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.BaseViewHolder;

import com.alromex.youyzhuan.R;

/**
 * @ClassName RankRuleAdapter
 * @description 文字排行榜规则
 */
public class RankRuleAdapter extends BaseRecyclerAdapter {

    public RankRuleAdapter() {
        super(R.layout.recycler_item_rank_rule, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Object item) {
        holder.setText(R.id.tv_rule, (String) item);
    }

}
