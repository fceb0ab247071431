/*
 * Process-wide pool of full-screen video ads, built through the Singleton factory's create and
 * reached via getInstance. All storage and expiry rules come from AdPool.
 */
package app.game.ad.pool;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import sdk.util.Singleton;

public class FullScreenVideoAdPool extends AdPool<TTFullScreenVideoAd> {

    public final static Singleton<FullScreenVideoAdPool> factory = new Singleton<FullScreenVideoAdPool>() {
        @Override
        public FullScreenVideoAdPool create() {
            return new FullScreenVideoAdPool();
        }
    };

    public static FullScreenVideoAdPool getInstance() {
        return factory.get();
    }

    public FullScreenVideoAdPool() {
    }
}
