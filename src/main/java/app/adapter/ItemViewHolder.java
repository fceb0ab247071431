package app.adapter;

import android.view.View;

/**
 * The holder of BaseRecyclerAdapter's data rows.
 */
public class ItemViewHolder extends BaseViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
