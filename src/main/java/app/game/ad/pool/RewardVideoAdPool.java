/*
 * Process-wide pool of reward video ads, built through the Singleton factory's create and reached
 * via getInstance. Expiry and size limits come from AdPool.
 */
package app.game.ad.pool;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import sdk.util.Singleton;

public class RewardVideoAdPool extends AdPool<TTRewardVideoAd> {

    public final static Singleton<RewardVideoAdPool> factory = new Singleton<RewardVideoAdPool>() {
        @Override
        public RewardVideoAdPool create() {
            return new RewardVideoAdPool();
        }
    };

    public static RewardVideoAdPool getInstance() {
        return factory.get();
    }

    public RewardVideoAdPool() {
    }

}
