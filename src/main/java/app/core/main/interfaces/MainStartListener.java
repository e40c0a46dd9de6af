/*
 * Callback pair for the two start choices: a live click or a video click.
 */
package app.core.main.interfaces;

public interface MainStartListener {
    void onLiveClick();

    void onVideoClick();
}
