package app.event;

/**
 * A gift was sent to a video: the video and the coins it cost.
 */
public class GiftSendEvent {
    public String videoId;
    public int count;

    public GiftSendEvent(String videoId, int count) {
        this.videoId = videoId;
        this.count = count;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getCount() {
        return count;
    }
}
