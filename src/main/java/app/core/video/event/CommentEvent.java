package app.core.video.event;

/**
 * A comment was sent: the video's new comment count and the reward it earned.
 */
public class CommentEvent {
    private final String videoId;
    private final String comments;
    private Integer yuanbao;

    public CommentEvent(String videoId, String comments) {
        this.videoId = videoId;
        this.comments = comments;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCommentNum() {
        return comments;
    }

    public void setYuanbao(Integer yuanbao) {
        this.yuanbao = yuanbao;
    }

    public int getCommentCount() {
        return yuanbao == null ? 0 : yuanbao;
    }
}
