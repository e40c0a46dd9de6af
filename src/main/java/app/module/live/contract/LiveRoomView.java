package app.module.live.contract;

import android.view.ViewGroup;

import app.module.live.interfaces.LiveRoomHost;

/**
 * The live room's video view and the places it offers to the other parts (link-mic, PK).
 */
public interface LiveRoomView extends LiveRoomHost {
    ViewGroup getRightContainer();

    ViewGroup getSmallContainer();
}
