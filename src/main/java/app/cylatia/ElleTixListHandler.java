/*
 * Turns an HTTP response into task items for a dialog's second list. The raw result string is
 * first passed to the wrapped listener, and only then parsed as JSON. Each game entry is mapped to
 * a HomePlayTaskBean, and the whole list replaces the data in the dialog's secondAdapter.
 */
package app.cylatia;

import app.http.HttpCallback;
import app.net.callback.HttpResultListener;
import app.util.AppUtils;

import com.app.soudui.net.bean.HomePlayTaskBean;
import com.app.soudui.net.bean.XianWanElleTixListData;

import java.util.ArrayList;
import java.util.List;

public class ElleTixListHandler extends HttpCallback {
    public final CylaTiaDialog taskCallback;
    public ElleTixListHandler(CylaTiaDialog taskCallback, HttpResultListener listener) {
        super(listener);
        this.taskCallback = taskCallback;
    }

    @Override
    public void onSuccess(Object t) {
        // The result must be a String, or this cast throws before the listener is called.
        String result = (String) t;
        if (listener != null) {
            listener.onSuccess(result);
        }
        XianWanElleTixListData data = AppUtils.fromJson(result, XianWanElleTixListData.class);
        // If parsing fails, the status is not 0, or the list is null or empty, the adapter keeps
        // its current data.
        if (data != null && data.status == 0 && data.list != null && data.list.size() > 0) {
            // Convert fast-game entries into task items for the second list
            List<HomePlayTaskBean> list = new ArrayList<>();
            for (XianWanElleTixListData.GameBean gameBean : data.list) {
                HomePlayTaskBean bean = new HomePlayTaskBean();
                bean.icon = gameBean.imgurl;
                bean.title = gameBean.adnamecut;
                bean.details = gameBean.playinfo;
                bean.advertId = gameBean.adid;
                // Every converted item gets the same fixed bonus_type and cplType values.
                bean.bonus_type = 2;
                bean.bonus = gameBean.waitMoney;
                bean.cplType = 2;
                list.add(bean);
            }
            taskCallback.secondAdapter.setData(list);
        }
    }
}
