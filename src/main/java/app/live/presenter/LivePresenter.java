package app.live.presenter;

/**
 * What drives a live room's views (the anchor's or the viewer's screen).
 */
public interface LivePresenter {
}
