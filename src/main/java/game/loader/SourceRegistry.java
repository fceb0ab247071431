/*
 * Lazily created, shared map from source name to AdInfo that GameLoader uses to filter configs.
 * The constructor always registers two sources. It adds a third, created by reflection and
 * initialised with the app context and config, only when gdtConfig.appId is non-empty. getInstance
 * uses double-checked locking on a volatile field, so construction runs once.
 */
package game.loader;

import android.text.TextUtils;

import app.game.adapter.SdkConfigAdapter;
import ad.source.AdInfo;
import ad.source.EmptySource;
import app.session.AdSdk;
import sdk.util.AppContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: SourceRegistry 创建各大广告源
 */
public class SourceRegistry {

    public Map<String, AdInfo> sources = new HashMap<>();

    public static volatile SourceRegistry instance = null;

    public SourceRegistry() {
        sources.put("\u7a7f\u5c71\u7532", new SdkConfigAdapter());
        sources.put("empty", new EmptySource());
        // 优量汇 gdtfit 解耦
        if (!TextUtils.isEmpty(AdSdk.appConfig.gdtConfig.appId)) {
            try {
                // Any failure to find, instantiate, cast or init this class is swallowed. The name
                // then stays unregistered, and GameLoader drops configs that name it.
                Class clazz = Class.forName("com.cmgame.gdtfit.source.GdtSource");
                AdInfo info = (AdInfo)clazz.newInstance();
                info.init(AppContext.get(), AdSdk.appConfig);
                sources.put("\u4f18\u91cf\u6c47", info);
            } catch (Exception e) {
                // 加载失败时不注册该广告源
            }
        }
    }

    public static SourceRegistry getInstance() {
        if (instance == null) {
            synchronized (SourceRegistry.class) {
                if (instance == null) {
                    instance = new SourceRegistry();
                }
            }
        }
        return instance;
    }
}
