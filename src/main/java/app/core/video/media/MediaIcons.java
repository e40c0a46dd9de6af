package app.core.video.media;

import com.velsatec.video.R;

import java.util.Arrays;
import java.util.List;

/**
 * The like button's icons: not liked, liked.
 */
public class MediaIcons {
    public static List<Integer> getIconIds() {
        return Arrays.asList(R.mipmap.icon_video_like_0, R.mipmap.icon_video_like_1);
    }
}
