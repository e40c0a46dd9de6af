package app.core.video.event;

/**
 * A video of mine was published.
 */
public class VideoPublishEvent {
}
