package app.shared.media.loader;

import app.video.media.VideoCache;

/**
 * The media lists loaded for the current login (the video lists the players page through).
 */
public class MediaLoader {
    private static final MediaLoader instance = new MediaLoader();

    public static MediaLoader getInstance() {
        return instance;
    }

    public void clear() {
        VideoCache.getInstance().clearAll();
    }
}
