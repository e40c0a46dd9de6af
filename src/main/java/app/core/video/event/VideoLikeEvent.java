package app.core.video.event;

/**
 * A video was liked or unliked: likeCount is its like state (1 liked), likeAction the number of likes shown.
 */
public class VideoLikeEvent {
    private final String videoId;
    private final int likeCount;
    private final String likeAction;

    public VideoLikeEvent(String videoId, int likeCount, String likeAction) {
        this.videoId = videoId;
        this.likeCount = likeCount;
        this.likeAction = likeAction;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLikeAction() {
        return likeAction;
    }
}
