/*
 * Binds each sign-in day row: the title and reward text, then a background, an image and a text
 * color picked by the item's state.
 */
package app.cylatia;

import android.graphics.Color;

import androidx.annotation.NonNull;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ItemViewHolder;

import com.app.soudui.net.bean.DailyWelfareData;
import com.alromex.youyzhuan.R;

public class CylaTiaAdapter extends BaseRecyclerAdapter {

    public CylaTiaAdapter() {
        super(R.layout.item_daily_sign, null);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, Object item) {
        DailyWelfareData.SignItemBean data = (DailyWelfareData.SignItemBean) item;
        helper.setText(R.id.dayIndex, data.title);
        helper.setText(R.id.award, data.reward);
        // State 1 marks today. It gets the highlighted background, a hidden image and white text
        // for both labels.
        if (data.state == 1) {
            helper.setBackgroundRes(R.id.imageBg, R.drawable.pic_daily_sign_today);
            helper.setVisible(com.kwad.sdk.R.id.image, false);
            helper.setTextColor(R.id.dayIndex, Color.WHITE);
            helper.setTextColor(R.id.award, Color.WHITE);
        } else {
            helper.setTextColor(R.id.dayIndex, Color.parseColor(""));
            helper.setTextColor(R.id.award, Color.parseColor(""));
            helper.setBackgroundRes(R.id.imageBg, R.drawable.shape_item_sign_bg);
            helper.setVisible(com.kwad.sdk.R.id.image, true);
            // For any state other than 1 the image is shown: state 0 uses pic_daily_red_2, and any
            // other state uses pic_daily_red_1. For example, state 2 gets pic_daily_red_1.
            helper.setBackgroundRes(com.kwad.sdk.R.id.image, data.state == 0 ? R.drawable.pic_daily_red_2 : R.drawable.pic_daily_red_1);
        }
        // Both branches set the window view's visibility, so a recycled row never keeps it from an
        // earlier item. Only state 2 shows it.
        if (data.state == 2) {
            helper.setVisible(R.id.window, true);
        } else {
            helper.setVisible(R.id.window, false);
        }
    }
}
