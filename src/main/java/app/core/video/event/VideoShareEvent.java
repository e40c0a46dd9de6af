/*
 * An immutable carrier of a video's id and its new share count as text, read back through two
 * getters.
 */
package app.core.video.event;

/**
 * A video was shared: its new share count.
 */
public class VideoShareEvent {
    private final String videoId;
    private final String shareNum;

    public VideoShareEvent(String videoId, String shareNum) {
        this.videoId = videoId;
        this.shareNum = shareNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getShareNum() {
        return shareNum;
    }
}
