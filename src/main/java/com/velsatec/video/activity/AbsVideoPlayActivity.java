package com.velsatec.video.activity;

import com.velsatec.common.activity.AbsActivity;

/**
 * Base of the screens that play short videos (the main screen's feed, the swipe player).
 */
public abstract class AbsVideoPlayActivity extends AbsActivity {
    /**
     * A dialog over the videos (the comment input) takes the touches.
     */
    public boolean busy;

    public boolean isBusy() {
        return busy;
    }

    /**
     * The comment input for a video, opened on its emoji panel when openFace.
     */
    public void startPlay(boolean openFace, String videoId, String videoUid, Object replyTo) {
    }
}
