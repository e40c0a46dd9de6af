package app.base.video.event;

/**
 * The user deleted one of their dynamics.
 */
public class DynamicDeleteEvent {
}
