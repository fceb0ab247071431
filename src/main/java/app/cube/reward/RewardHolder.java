/*
 * Item view holder for a reward card. It finds the incentives root and the header view inside it,
 * and binds the header to the card context and template id. Reward data is shown only when
 * incentives are enabled. RewardPresenter is created as its binder and calls setRewards.
 */
package app.cube.reward;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.cube.CubeItemBinder;
import app.sdk.core.cube.CardContext;

import cmgame.ui.game.BaseLayoutHolder;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.view.CmGameHeaderView;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;

import java.util.List;

import sdk.util.AppContext;
import sdk.util.SdkUtils;

public class RewardHolder extends BaseLayoutHolder implements RewardView {
    public ViewGroup incentivesRoot;
    public CmGameHeaderView headerView;

    public RewardHolder(@NonNull View itemView) {
        super(itemView);

        incentivesRoot = itemView.findViewById(R.id.cmgame_sdk_incentives_root);
        // The header is looked up under incentivesRoot, so the layout must nest it there.
        headerView = incentivesRoot.findViewById(R.id.cmgame_sdk_header_view);
    }

    @Override
    public CubeItemBinder createContent() {
        return new RewardPresenter(this);
    }

    @Override
    public void onBind(CubeLayoutInfo data, CardContext context, int position) {
        headerView.setCubeContext(context);
        headerView.setTemplateId(data.getId());
    }

    public void setRewards(List<RewardCardDescInfo.Data> rewards) {
        // Needs both the global incentives switch and a non-empty list; failing either hides the
        // whole root.
        if (AppContext.incentivesEnabled && SdkUtils.hasItems(rewards)) {
            incentivesRoot.setVisibility(View.VISIBLE);
            headerView.setRewardData(rewards);
        } else {
            incentivesRoot.setVisibility(View.GONE);
        }
    }

}
