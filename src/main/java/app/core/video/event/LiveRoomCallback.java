package app.core.video.event;

/**
 * The player paged further through the video list kept under videoKey.
 */
public class LiveRoomCallback {
    private final String videoKey;
    private final int page;

    public LiveRoomCallback(String videoKey, int page) {
        this.videoKey = videoKey;
        this.page = page;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public int getPage() {
        return page;
    }
}
