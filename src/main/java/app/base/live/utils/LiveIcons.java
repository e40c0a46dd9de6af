package app.base.live.utils;

import com.velsatec.live.R;

/**
 * The badge of a live room's type: 0 normal, 1 password, 2 paid, 3 timed.
 */
public class LiveIcons {
    private static final int[] TYPE_ICONS = {R.drawable.icon_live_type_0, R.drawable.icon_live_type_1,
            R.drawable.icon_live_type_2, R.drawable.icon_live_type_3};

    public static int getTypeIcon(int liveType) {
        return TYPE_ICONS[liveType >= 0 && liveType < TYPE_ICONS.length ? liveType : 0];
    }
}
