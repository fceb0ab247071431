/*
 * Turns a JSON task-list response into HomePlayTaskBean rows and replaces the contents of the
 * parent fragment's play-task adapter with them. The raw string goes to the listener before
 * parsing. A failed parse, a status other than 200 or an empty data list leaves the adapter as it
 * was, so old rows stay on screen.
 */
package app.elletix.model;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.util.AppUtils;

import com.app.soudui.net.bean.DuoYouCplListData;
import com.app.soudui.net.bean.HomePlayTaskBean;

import java.util.ArrayList;
import java.util.List;

public class DuoYouTaskCallback extends HttpCallback {

    public final HomeFragment parent;

    public DuoYouTaskCallback(HomeFragment homeFragment, HttpResultListener httpResultListener) {
        super(httpResultListener);
        parent = homeFragment;
    }

    @Override
    public void onSuccess(Object object) {
        String result = (String) object;
        if (listener != null) {
            listener.onResult(result);
        }
        DuoYouCplListData httpData = AppUtils.fromJson(result, DuoYouCplListData.class);
        if (httpData != null && httpData.status_code == 200) {
            if (httpData.data != null && httpData.data.size() > 0) {
                List<HomePlayTaskBean> lists = new ArrayList<>();
                for (DuoYouCplListData.DataBean dataBean : httpData.data) {
                    HomePlayTaskBean bean = new HomePlayTaskBean();
                    bean.icon = dataBean.product_icon;
                    bean.title = dataBean.title;
                    bean.details = dataBean.product_introduction;
                    // The same price text fills both award and bonus.
                    bean.award = dataBean.price_desc;
                    bean.advertId = dataBean.advert_id;
                    bean.bonus_type = 2;
                    bean.bonus = dataBean.price_desc;
                    // cplType 1 tags rows from this source; XianWanTaskCallback tags its rows with
                    // 2.
                    bean.cplType = 1;
                    lists.add(bean);
                }
                // setNewData replaces the rows rather than appending, so each response shows only
                // its own tasks.
                HomeFragment.getPlayTaskAdapter(parent).setNewData(lists);
            }
        }
    }
}
