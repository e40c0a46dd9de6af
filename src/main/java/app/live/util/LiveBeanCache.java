/*
 * Keeps LiveBean lists in one map keyed by string, reached through a lazily created singleton.
 * Only removal and clearing are offered here, so entries are added through the public cache map
 * directly.
 */
package app.live.util;

import com.velsatec.live.bean.LiveBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按key缓存LiveBean列表
 */
public class LiveBeanCache {
    public static LiveBeanCache instance;
    public Map<String, List<LiveBean>> cache;

    public LiveBeanCache() {
        cache = new HashMap<>();
    }

    /**
     * Checks null before and again inside the lock, so two threads racing here create only one
     * instance.
     */
    public static LiveBeanCache getInstance() {
        if (instance == null) {
            synchronized (LiveBeanCache.class) {
                if (instance == null) {
                    instance = new LiveBeanCache();
                }
            }
        }
        return instance;
    }

    // 移除缓存
    public void removeCache(String key) {
        if (cache != null) {
            cache.remove(key);
        }
    }

    // 清空所有缓存
    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }
}
