/*
 * Binds each HomePlayTaskBean in the sign dialog's task grids to a row showing the task's rounded
 * icon, with pic_default_bg as the placeholder, and its title.
 */
package app.cylatia;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.util.AppUtils;
import app.adapter.BaseRecyclerAdapter;
import app.adapter.ItemViewHolder;

import com.app.soudui.net.bean.HomePlayTaskBean;
import com.alromex.youyzhuan.R;

public class SignGoAdapter extends BaseRecyclerAdapter {

    public SignGoAdapter() {
        // Starts with null data; DuoYouTaskListCallback later supplies the items through setItems.
        super(R.layout.item_sign_go_complete, null);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, Object item) {
        HomePlayTaskBean bean = (HomePlayTaskBean) item;
        ImageView image = (ImageView) helper.getView(R.id.gameIcon);
        AppUtils.loadRoundImage(helper.itemView.getContext(), bean.icon, R.drawable.pic_default_bg, image);
        helper.setText(R.id.gameName, bean.title);
    }
}
