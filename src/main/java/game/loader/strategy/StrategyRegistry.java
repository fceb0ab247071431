/*
 * Maps scene ids to LoadStrategy instances, filled with two entries in the private constructor.
 * The single instance comes from factory.get(), which GameLoader uses to find the strategy for its
 * sceneId.
 */
package game.loader.strategy;

import sdk.util.Singleton;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: StrategyRegistry 按场景名登记广告加载策略
 */
public class StrategyRegistry {

    public Map<String, LoadStrategy> strategies = new HashMap<>();

    public static final Singleton<StrategyRegistry> factory =
            new Singleton<StrategyRegistry>() {
                @Override
                public StrategyRegistry create() {
                    return new StrategyRegistry();
                }
            };

    private StrategyRegistry() {
        // Keys are matched exactly against GameLoader's sceneId, and any id not listed here gets
        // no strategy.
        strategies.put("\u6e38\u620f\u52a0\u8f7d\u6a21\u677f\u63d2\u5c4f", new TemplatePluginStrategy());
        strategies.put("\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41", new InfoFlowStrategy());
    }
}
