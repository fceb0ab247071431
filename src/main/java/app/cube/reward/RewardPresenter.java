/*
 * Binds a reward card from CardCache, keyed by the host's cache key and the layout id. Entries
 * lacking a name, an icon or a valid game target are removed in place before the list goes to
 * RewardHolder.setRewards. That method hides the card if filtering empties the list.
 */
package app.cube.reward;

import android.text.TextUtils;
import android.view.View;

import app.cube.CubeItemBinder;
import app.gamelist.GameSdkUtils;
import app.sdk.core.gamelist.data.cache.CardCache;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;

import java.util.Iterator;
import java.util.List;

import sdk.util.SdkUtils;

public class RewardPresenter extends CubeItemBinder<RewardView> {

    public RewardPresenter(RewardView data) {
        super(data);
    }

    @Override
    public void bind(CubeLayoutInfo layout, int position) {
        RewardCardDescInfo rewardCardInfo = (RewardCardDescInfo) CardCache.instance.get(host.cacheKey, layout.getId());
        // A missing cache entry or an empty data list skips setRewards and hides the incentives
        // root directly.
        if (rewardCardInfo != null && !SdkUtils.isEmpty(rewardCardInfo.getData())) {
            List<RewardCardDescInfo.Data> rewards = rewardCardInfo.getData();
            // drop entries without name, icon or a valid target
            for (Iterator<RewardCardDescInfo.Data> iterator = rewards.iterator(); iterator.hasNext(); ) {
                RewardCardDescInfo.Data item = iterator.next();
                if (TextUtils.isEmpty(item.getName()) ||
                        TextUtils.isEmpty(item.getIcon()) ||
                        !GameSdkUtils.isValidGameUri(item.getTarget())) {
                    iterator.remove();
                }
            }
            ((RewardHolder) data).setRewards(rewards);
        } else {
            ((RewardHolder) data).incentivesRoot.setVisibility(View.GONE);
        }
    }

}
