/*
 * Contract for a scene's ad plan: buildItems returns the AdConfig list that GameLoader turns into
 * a stage chain.
 */
package game.loader.strategy;

import ad.config.AdConfig;

import java.util.List;

/**
 * Description: LoadStrategy 广告加载策略的接口
 */
public interface LoadStrategy {

    List<AdConfig> buildItems();
}
