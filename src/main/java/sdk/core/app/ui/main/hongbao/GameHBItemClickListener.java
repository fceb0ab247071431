/*
 * Handles taps on the two buttons of a game red-envelope row, and drops rapid repeat taps through
 * AppUtils.isFastClick. The complete button opens an offer wall chosen by the hongbao_new value of
 * the app's CPL type settings. The receive button posts a reward claim for that row's envelope id,
 * and NewPersonGetRewardCallback handles the answer.
 */
package sdk.core.app.ui.main.hongbao;

import android.view.View;

import app.adapter.BaseRecyclerAdapter;
import app.config.AppData;
import app.core.main.ui.task.NewPersonGetRewardCallback;
import app.net.request.HttpRequest;
import app.util.AppInfoUtils;
import app.util.AppUtils;

import com.alromex.youyzhuan.R;
import com.app.soudui.net.bean.NewHBEntity;
import com.app.soudui.net.request.video.ApiNewPersonGetReward;
import com.app.soudui.ui.main.hongbao.GameHBActivity;
import com.duoyou.task.openapi.DyAdApi;
import com.xianwan.sdklibrary.helper.XWADPage;
import com.xianwan.sdklibrary.helper.XWADPageConfig;

/**
 * Buttons of a game red envelope: "go complete" opens the offer wall the server names
 * (hongbao_new 1 DuoYou, 2 XianWan), "receive" claims the envelope.
 */
public class GameHBItemClickListener implements BaseRecyclerAdapter.OnItemChildClickListener {
    public final GameHBActivity activity;

    public GameHBItemClickListener(GameHBActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(BaseRecyclerAdapter adapter, View view, int position) {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (view.getId() == R.id.tv_to_com) {
            // When there are no CPL type settings, the value defaults to 1.
            int type = AppData.getCplType() != null ? AppData.getCplType().hongbao_new : 1;
            // Value 1 opens the DyAdApi list and 2 opens XWADPage; any other value does nothing.
            if (type == 1) {
                DyAdApi.getDyAdApi().jumpAdList(activity, AppData.getUid(), 0);
            } else if (type == 2) {
                // This wall is keyed by the user id, like the first one, and also gets the device
                // OAID and page type 0.
                XWADPage.jumpToAD(new XWADPageConfig.Builder(AppData.getUid()).pageType(0).msaOAID(AppData.oaid).build());
            }
        } else if (view.getId() == R.id.tv_receive) {
            // position indexes adapter.data, so the adapter must hold NewHBEntity.ListBean items.
            int id = ((NewHBEntity.ListBean) adapter.data.get(position)).id;
            HttpRequest request = AppInfoUtils.newRequest(activity);
            request.api(new ApiNewPersonGetReward().setInfo(id + ""));
            // The activity fills both constructor parameters of the callback.
            request.request(new NewPersonGetRewardCallback(activity, activity));
        }
    }
}
