/*
 * Builds the configs for the game-loading interstitial scene, then sorts them by AdConfig's
 * natural order. The gdtConfig entry is added only when pluginPosId is non-empty, weighted by its
 * configured probability. The other entry is always added, weighted by a random position drawn
 * within the sum of both probabilities.
 */
package game.loader.strategy;

import android.text.TextUtils;

import ad.config.AdConfig;
import app.session.AdSdk;
import sdk.util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 游戏加载模板插屏的广告策略
 */
public class TemplatePluginStrategy implements LoadStrategy {

    @Override
    public List<AdConfig> buildItems() {
        List<AdConfig> result = new ArrayList<>();
        //穿山甲广告优量汇广告都可以配置占比
        int gdtInteractionProbability = (AdSdk.appConfig.adProbability == null ? 0 :
                AdSdk.appConfig.adProbability.gdtInteractionProbability);
        // A missing adProbability block makes both probabilities 0.
        int ttInteractionProbability = (AdSdk.appConfig.adProbability == null ? 0 :
                AdSdk.appConfig.adProbability.ttInteractionProbability);
        //随机流量池量是这两个概率的总和
        int randomLimit = gdtInteractionProbability + ttInteractionProbability;
        //在随机流量池总和内取随机位置
        int randomPos = RandomUtils.nextInt(randomLimit);

        //优量汇插屏广告位
        String pluginPosId = AdSdk.appConfig.gdtConfig.pluginPosId;
        if (!TextUtils.isEmpty(pluginPosId)) {
            AdConfig gdtPluginCfg = new AdConfig();
            gdtPluginCfg.sourceName = "\u4f18\u91cf\u6c47";
            gdtPluginCfg.stageType = "\u6a21\u677f\u63d2\u5c4f";
            gdtPluginCfg.posId = pluginPosId;
            gdtPluginCfg.stageName = "\u6e38\u620f\u52a0\u8f7d\u6a21\u677f\u63d2\u5c4f";
            gdtPluginCfg.adKind = 11;
            gdtPluginCfg.weight = gdtInteractionProbability;
            result.add(gdtPluginCfg);
        }

        AdConfig sdkPluginCfg = new AdConfig();
        sdkPluginCfg.sourceName = "\u7a7f\u5c71\u7532";
        sdkPluginCfg.stageType = "\u6a21\u677f\u63d2\u5c4f";
        sdkPluginCfg.posId = AdSdk.appConfig.gameConfig.pluginFeedId;
        sdkPluginCfg.adKind = 11;
        sdkPluginCfg.stageName = "\u6e38\u620f\u52a0\u8f7d\u6a21\u677f\u63d2\u5c4f";
        // Example: probabilities 30 and 70 give randomLimit 100. A draw of 20 sets this weight to
        // 20, against the other entry's fixed 30.
        sdkPluginCfg.weight = randomPos;
        result.add(sdkPluginCfg);
        // The order after sorting decides the order of stages GameLoader links into its chain.
        Collections.sort(result);
        return result;
    }
}
