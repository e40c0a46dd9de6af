package app.event;

/**
 * A gift was sent to a video's author: count is its price in coins.
 */
public class GiftSendEvent {
    private final String videoId;
    private final int count;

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
