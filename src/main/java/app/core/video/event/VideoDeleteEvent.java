package app.core.video.event;

/**
 * A video of mine was deleted.
 */
public class VideoDeleteEvent {
    private final String videoId;

    public VideoDeleteEvent(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
