/*
 * Turns a JSON game-list response into HomePlayTaskBean rows tagged cplType 2 and replaces the
 * contents of the parent fragment's play-task adapter with them. Here success means status 0, not
 * a 200 code. A failed parse, any other status or an empty list leaves the adapter as it was. The
 * raw string goes to the listener before parsing.
 */
package app.elletix.model;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.util.AppUtils;

import com.app.soudui.net.bean.HomePlayTaskBean;
import com.app.soudui.net.bean.XianWanElleTixListData;

import java.util.ArrayList;
import java.util.List;

public class XianWanTaskCallback extends HttpCallback {

    public final HomeFragment parent;

    public XianWanTaskCallback(HomeFragment homeFragment, HttpResultListener httpResultListener) {
        super(httpResultListener);
        parent = homeFragment;
    }

    @Override
    public void onSuccess(Object object) {
        String result = (String) object;
        if (listener != null) {
            listener.onResult(result);
        }
        XianWanElleTixListData httpData = AppUtils.fromJson(result, XianWanElleTixListData.class);
        if (httpData != null && httpData.status == 0) {
            if (httpData.list != null && httpData.list.size() > 0) {
                List<HomePlayTaskBean> lists = new ArrayList<>();
                for (XianWanElleTixListData.GameBean gameBean : httpData.list) {
                    HomePlayTaskBean bean = new HomePlayTaskBean();
                    bean.icon = gameBean.imgurl;
                    bean.title = gameBean.adnamecut;
                    bean.details = gameBean.playinfo;
                    bean.advertId = gameBean.adid;
                    bean.bonus_type = 2;
                    // Unlike DuoYouTaskCallback, award is left unset and the bonus comes from
                    // waitMoney.
                    bean.bonus = gameBean.waitMoney;
                    bean.cplType = 2;
                    lists.add(bean);
                }
                // setNewData replaces the rows, so any rows from the other source are removed.
                HomeFragment.getPlayTaskAdapter(parent).setNewData(lists);
            }
        }
    }
}
