/*
 * Loads shortcut-guide entries from ConfigStore into a map keyed by config name, and turns a game
 * id into a ShortcutInfo holding an icon, a title and a URI. The config listener only sets a dirty
 * flag; the next getConfig or getConfigTime call reloads before it reads. The map and the config
 * time are rebuilt and read under one shared lock. A config of type "game" gets a URI built from
 * the game id, with name and icon taken from the cached game info; any other type uses the
 * configured title and icon.
 */
package app.shortcut;

import android.text.TextUtils;

import app.config.ConfigStore;
import app.config.center.ConfigCenter;
import app.config.listener.ConfigListener;
import app.gamelist.GameDataCache;
import app.shortcut.model.ShortcutInfo;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快捷方式引导SDK配置管理类
 * 1. 加载快捷方式弹框引导关联配置
 */
public class ShortcutConfigManager{

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    public static volatile ShortcutConfigManager instance;

    public static ShortcutConfigManager getInstance(){
        if(instance == null){
            synchronized (ShortcutConfigManager.class){
                if(instance == null){
                    instance = new ShortcutConfigManager();
                }
            }
        }
        return instance;
    }

    public static final class ShortcutConfig{
        public String title; // 快捷方式标题
        public String icon; // 快捷方式图标
        public List<String> games; // 包含的游戏ID列表
        public String type; // 类型：game 表示游戏
    }

    public Map<String, ShortcutConfig> configMap = new HashMap<>();
    // 配置时间（毫秒）
    public long configTime = 0L;

    /**
     * Used only as a monitor. The same lock guards configMap and configTime for both loading and
     * reading.
     */
    public final Byte[] lock = new Byte[0];
    /**
     * The listener is registered before the first load, so an update that arrives during the load
     * still leaves dirty set for the next read.
     */
    public ShortcutConfigManager(){
        ConfigCenter.get().addListener(configListener);
        loadConfigs();
    }

    /**
     * Returns null when gameId is empty, when no config lists the id and there is no "default"
     * entry, or when the chosen entry is missing.
     */
    public ShortcutInfo getConfig(String gameId){
        if(TextUtils.isEmpty(gameId)){
            return null;
        }
        // The dirty check runs outside the lock. loadConfigs takes the lock itself, so the reload
        // finishes before the lookup below starts.
        if(dirty){
            loadConfigs();
        }
        synchronized (lock){
            String configKey = findConfigKey(gameId);
            if(TextUtils.isEmpty(configKey)){
                return null;
            }
            ShortcutConfig config = configMap.get(configKey);
            if(config == null){
                return null;
            }
            String title = null;
            String icon = null;
            // For any type other than "game", the configured type string itself becomes the
            // shortcut URI.
            String uri = config.type;
            if(TextUtils.equals(uri, "game")){
                // 游戏只需要根据gameId构造URI即可
                uri = String.format("cfgame://game?game_id=%s", gameId);

                // If the game is not in GameDataCache, title and icon stay null in the returned
                // ShortcutInfo.
                GameInfo info = GameDataCache.getGameInfo(gameId);
                if(info != null) {
                    title = info.getName();
                    icon = info.getIconUrlSquare();
                }
            }else{
                // 其它类型直接使用配置信息
                title = config.title;
                icon = config.icon;
            }
            return new ShortcutInfo(icon, title, uri);
        }
    }

    /**
     * Scans every entry and keeps the last key whose games list contains the id. Because HashMap
     * order is not defined, a game listed under two keys may resolve to either. For example, with
     * "a" listing ["1","2"], id "2" gives "a", and an unlisted id "3" gives "default" if that key
     * exists, otherwise null. Callers hold the lock.
     */
    public final String findConfigKey(String gameId) {
        String configKey = null;
        for(Map.Entry<String, ShortcutConfig> item : configMap.entrySet()){
            List<String> games = item.getValue().games;
            if(games != null && games.contains(gameId)){
                // 不考虑一个游戏有多个配置的情况
                configKey = item.getKey();
            }
        }
        // 提供默认配置，配置缺省时使用
        if(TextUtils.isEmpty(configKey) && configMap.containsKey("default")){
            configKey = "default";
        }
        return configKey;
    }

    public long getConfigTime() {
        if(dirty){
            loadConfigs();
        }
        synchronized (lock){
            return configTime;
        }
    }

    public final void loadConfigs(){
        synchronized (lock){
            configMap.clear();
            String prefix = "section_sdk_shortcut";
            // The stored value is in seconds and is scaled to milliseconds, so 60 becomes 60000.
            // It stays 0 when unset.
            configTime = ConfigStore.getLong(3, prefix, "config_time", 0) * 1000l;

            // This is a comma-separated list of config keys. An empty value splits into one empty
            // string, which the isEmpty check skips, so the map ends up empty.
            String allKeys = ConfigStore.getString(3, prefix, "configs", "");
            for(String key : allKeys.split(",")){
                if(TextUtils.isEmpty(key)){
                    continue;
                }
                // The value stored under the bare key is the config type. A key with no type is
                // dropped entirely.
                String type = ConfigStore.getString(3, prefix, key, "");
                if(TextUtils.isEmpty(type)){
                    continue;
                }
                String gamesStr = ConfigStore.getString(3, prefix, key + "_games", "");
                String icon = ConfigStore.getString(3, prefix, key + "_icon", "");
                String title = ConfigStore.getString(3, prefix, key + "_title", "");

                ShortcutConfig config = new ShortcutConfig();
                config.type = type;
                config.icon = icon;
                config.title = title;
                // The games list is split on commas. An empty string gives the list [""], which
                // matches no game because getConfig rejects empty ids.
                config.games = new ArrayList<>(Arrays.asList(gamesStr.split(",")));

                configMap.put(key, config);
            }
            // The flag is cleared inside the lock only after the map has been fully rebuilt.
            dirty = false;
        }
    }

    // 当前是否需要重新加载数据

    public boolean dirty = false;

    public ConfigListener configListener = new ConfigListener() {
        @Override
        public boolean onUpdated(int depth, boolean leafChanged) {
            // The listener only marks the data stale. The actual reload is deferred to the next
            // getConfig or getConfigTime call.
            dirty = true;
            return false;
        }
    };
}
