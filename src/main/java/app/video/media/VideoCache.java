/*
 * Process-wide store of video lists and item callbacks, each kept in its own map under a string
 * key and reached through a lazily created singleton. The double-checked lock guards only the
 * creation of the instance; the HashMaps themselves are not synchronized. clearAll empties both
 * maps at once.
 */
package app.video.media;

import app.video.music.ItemResultCallback;

import com.velsatec.video.bean.VideoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoCache {
    public static VideoCache instance;
    /**
     * Putting a list for an existing id replaces the earlier one, and getVideos returns null for
     * an id that was never stored.
     */
    public Map<String, List<VideoBean>> videoLists = new HashMap<>();
    public Map<String, ItemResultCallback> listeners = new HashMap<>();

    public static VideoCache getInstance() {
        if (instance == null) {
            synchronized (VideoCache.class) {
                if (instance == null) {
                    instance = new VideoCache();
                }
            }
        }
        return instance;
    }

    public void putVideos(String id, List<VideoBean> list) {
        if (videoLists != null) {
            videoLists.put(id, list);
        }
    }

    public List<VideoBean> getVideos(String id) {
        if (videoLists != null) {
            return videoLists.get(id);
        }
        return null;
    }

    public void clearAll() {
        if (videoLists != null) {
            videoLists.clear();
        }
        if (listeners != null) {
            listeners.clear();
        }
    }

    public ItemResultCallback getListener(String key) {
        if (listeners != null) {
            return listeners.get(key);
        }
        return null;
    }

    public void putListener(String key, ItemResultCallback callback) {
        if (listeners != null) {
            listeners.put(key, callback);
        }
    }

    /**
     * Removing a key that is absent leaves the map unchanged.
     */
    public void removeListener(String key) {
        if (listeners != null) {
            listeners.remove(key);
        }
    }
}
