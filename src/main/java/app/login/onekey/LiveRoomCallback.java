package app.login.onekey;

import android.content.Context;

/**
 * Sizes of the auth page in pixels.
 */
public class LiveRoomCallback {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
