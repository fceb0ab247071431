/*
 * Handles the DuoYou task-list response for CylaTiaDialog. It first passes the raw string to the
 * optional listener, then parses it. When status_code is 200 and the list is non-empty, it maps
 * each entry to a HomePlayTaskBean and replaces firstAdapter's items.
 */
package app.cylatia;

import app.net.callback.HttpResultCallback;
import app.net.callback.HttpResultListener;
import app.util.AppUtils;

import com.app.soudui.net.bean.DuoYouCplListData;
import com.app.soudui.net.bean.HomePlayTaskBean;

import java.util.ArrayList;
import java.util.List;

public class DuoYouTaskListCallback extends HttpResultCallback {
    public final CylaTiaDialog dialog;

    public DuoYouTaskListCallback(CylaTiaDialog dialog, HttpResultListener listener) {
        super(listener);
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object object) {
        String result = (String) object;
        HttpResultListener resultListener = listener;
        if (resultListener != null) {
            resultListener.onSuccess(result);
        }

        DuoYouCplListData data = AppUtils.fromJson(result, DuoYouCplListData.class);
        // A null parse result, any other status or an empty list leaves the first grid unchanged.
        if (data != null && data.status_code == 200) {
            if (data.data != null && data.data.size() > 0) {
                List<HomePlayTaskBean> tasks = new ArrayList<>();
                for (DuoYouCplListData.DataBean dataBean : data.data) {
                    HomePlayTaskBean item = new HomePlayTaskBean();
                    item.icon = dataBean.product_icon;
                    item.title = dataBean.title;
                    item.details = dataBean.product_introduction;
                    item.award = dataBean.price_desc;
                    item.advertId = dataBean.advert_id;
                    // Each mapped item is marked bonus_type 2 and cplType 1, and its bonus copies
                    // the price text already stored in award.
                    item.bonus_type = 2;
                    item.bonus = item.award;
                    item.cplType = 1;
                    tasks.add(item);
                }
                dialog.firstAdapter.setItems(tasks);
            }
        }
    }
}
