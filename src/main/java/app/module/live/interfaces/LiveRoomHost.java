package app.module.live.interfaces;

import android.view.ViewGroup;

/**
 * A live room screen, as its parts see it.
 */
public interface LiveRoomHost {
    ViewGroup getPkContainer();
}
