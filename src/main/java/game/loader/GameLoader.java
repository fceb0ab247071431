/*
 * Turns a scene id into a linked chain of ad stages and starts it. buildChain asks the scene's
 * LoadStrategy for configs and keeps only those whose sourceName has an AdInfo in SourceRegistry.
 * It then links one LayoutNode per kept config through next, in list order, and calls start on the
 * head. createStage picks the stage class from stageType. The constructor's activity, callback and
 * options go unchanged to every stage.
 */
package game.loader;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import ad.callback.StageCallback;
import ad.config.AdConfig;
import ad.config.AdOptions;
import ad.factory.StageFactory;
import ad.factory.StageRegistry;
import ad.impl.stage.FullScreenStage;
import ad.impl.stage.InfoStreamStage;
import ad.impl.stage.StageBase;
import ad.impl.stage.TemplateStage;
import ad.source.AdInfo;
import ad.stage.DefaultStage;
import ad.stage.LayoutNode;
import game.loader.strategy.LoadStrategy;
import game.loader.strategy.StrategyRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: GameLoader 按场景构建并启动广告加载链
 */
public class GameLoader {

    public Activity activity;
    public StageCallback callback;
    public AdOptions config;
    public String sceneId;
    public LayoutNode chainHead;

    public GameLoader(@NonNull String sceneId, @NonNull Activity activity,
            @Nullable AdOptions config,
            @Nullable StageCallback cb) {
        this.activity = activity;
        this.callback = cb;
        this.config = config;
        this.sceneId = sceneId;
    }

    /**
     * 构建加载策略的责任链
     */
    public void buildChain() {
        List<AdConfig> items = null;
        // 按照 sceneId 获取策略
        LoadStrategy strategy = StrategyRegistry.factory.get().strategies.get(sceneId);
        // 策略不为空时生成广告配置
        if (strategy != null) {
            items = strategy.buildItems();
        }
        if (items != null && !items.isEmpty()) {
            List<AdInfo> sourceList = new ArrayList<>();
            List<AdConfig> filterItems = new ArrayList<>();
            // 只保留有可用广告源的配置
            for (AdConfig item : items) {
                String source = item.sourceName;
                AdInfo adInfo = SourceRegistry.getInstance().sources.get(source);
                if (adInfo != null) {
                    filterItems.add(item);
                    sourceList.add(adInfo);
                }
            }
            int adCount = filterItems.size();
            if (adCount != 0) {
                LayoutNode head = null;
                head = createStage(filterItems.get(0), sourceList.get(0));

                // chainHead keeps the first node while head moves forward. Each pass sets the
                // previous node's next, then advances head to the new node.
                chainHead = head;
                for (int i = 1; i < adCount; i++) {
                    // Example: kept configs A, B and C give A.next = B and B.next = C, and head
                    // ends at C.
                    head = head.next = createStage(filterItems.get(i), sourceList.get(i));
                }
            }
        }
        // chainHead is a field, so a later call that builds nothing still starts the chain left by
        // an earlier call.
        if (chainHead != null) {
            chainHead.start();
        }
    }

    @VisibleForTesting
    public LayoutNode createStage(AdConfig itemConfig, AdInfo source) {
        LayoutNode stage = null;
        // The stageType switch only runs when a factory is registered under sourceName. Otherwise
        // stage stays null and a DefaultStage is built.
        StageFactory factory = StageRegistry.factories.get(itemConfig.sourceName);
        StageBase stageBase = null;
        if (factory != null) {
            stageBase = (StageBase) factory;
            // stageType must equal one of the three string constants exactly. Any other value
            // leaves stage null.
            switch (itemConfig.stageType) {
                case "\u6a21\u677f\u63d2\u5c4f":
                    stage = new FullScreenStage(activity,
                            itemConfig, source, callback, config);
                    break;
                case "\u4fe1\u606f\u6d41":
                    stage = new InfoStreamStage(activity,
                            itemConfig, source, callback, config);
                    break;
                case "\u6a21\u677f\u4fe1\u606f\u6d41":
                    stage = new TemplateStage(activity,
                            itemConfig, source, callback, config);
                    break;
                default:
                    break;
            }


        }
        // Never returns null: a missing factory and an unmatched stageType both produce a
        // DefaultStage.
        return stage == null ? new DefaultStage(activity, itemConfig, source,
                callback, config) : stage;
    }
}
