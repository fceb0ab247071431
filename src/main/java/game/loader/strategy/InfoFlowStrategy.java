/*
 * Produces exactly one AdConfig for the list info-flow scene, always with adKind 12 and the same
 * stageName. Three branches pick source, stage type and posId. The first uses
 * gdtConfig.infoFlowPosId when it is set and the bucket is below randomLimit. The second uses the
 * feed id from getFeedUrl when non-empty, and the last uses templateFeedId. The random bucket is
 * drawn once and kept in a static field.
 */
package game.loader.strategy;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import ad.config.AdConfig;
import app.session.AdSdk;
import sdk.util.RandomUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 信息流广告策略
 * 顺序：优量汇模板信息流->穿山甲信息流->穿山甲模板信息流
 * 优量汇有id且随机位置小于 randomLimit 时使用优量汇的
 */
public class InfoFlowStrategy implements LoadStrategy {

    /**
     * -1 means not yet drawn. Once set it never changes, so for a fixed randomLimit the same
     * process always takes the same branch.
     */
    public static int randomBucket = -1;

    @Override
    public List<AdConfig> buildItems() {
        List<AdConfig> result = new ArrayList<>(1);
        //策略随机入池子总和
        int randomLimit = AdSdk.appConfig.randomLimit;

        if (randomBucket == -1) {
            randomBucket = RandomUtils.nextInt(100);
        }
        int posOfPool = randomBucket;

        AdConfig gdtFeedConfig;
        // Example: bucket 37 with randomLimit 50 passes (37 < 50) when infoFlowPosId is set. With
        // randomLimit 30 it falls through to the feed-id check.
        if (!TextUtils.isEmpty(AdSdk.appConfig.gdtConfig.infoFlowPosId) && posOfPool < randomLimit) {
            gdtFeedConfig = new AdConfig();
            gdtFeedConfig.sourceName = "\u4f18\u91cf\u6c47";
            gdtFeedConfig.stageType = "\u6a21\u677f\u4fe1\u606f\u6d41";
            gdtFeedConfig.posId = AdSdk.appConfig.gdtConfig.infoFlowPosId;
            gdtFeedConfig.stageName = "\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41";
            gdtFeedConfig.adKind = 12;
        } else if (!TextUtils.isEmpty(getFeedUrl())) {
            gdtFeedConfig = new AdConfig();
            gdtFeedConfig.sourceName = "\u7a7f\u5c71\u7532";
            gdtFeedConfig.stageType = "\u4fe1\u606f\u6d41";
            gdtFeedConfig.posId = getFeedUrl();
            gdtFeedConfig.stageName = "\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41";
            gdtFeedConfig.adKind = 12;

        } else {
            // This fallback does not check templateFeedId, so posId may be empty here.
            gdtFeedConfig = new AdConfig();
            gdtFeedConfig.sourceName = "\u7a7f\u5c71\u7532";
            gdtFeedConfig.stageType = "\u6a21\u677f\u4fe1\u606f\u6d41";
            gdtFeedConfig.posId = AdSdk.appConfig.gameConfig.templateFeedId;
            gdtFeedConfig.stageName = "\u6e38\u620f\u5217\u8868\u4fe1\u606f\u6d41";
            gdtFeedConfig.adKind = 12;
        }

        Collections.addAll(result, gdtFeedConfig);

        return result;
    }

    @VisibleForTesting
    public String getFeedUrl() {
        return AdSdk.appConfig.gameConfig.infoFlowFeedId;
    }
}
