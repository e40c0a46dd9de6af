package app.util;

import com.velsatec.common.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The faces: their text form, as "[微笑]", and their image.
 */
public class EmojiResolver {
    public static final List<String> FACES = Arrays.asList("[微笑]", "[大笑]", "[害羞]", "[生气]", "[哭泣]", "[惊讶]", "[爱心]", "[点赞]");
    public static final int[] FACE_IDS = {R.mipmap.face_1, R.mipmap.face_2, R.mipmap.face_3, R.mipmap.face_4,
            R.mipmap.face_5, R.mipmap.face_6, R.mipmap.face_7, R.mipmap.face_8};

    /**
     * 0 for an unknown face.
     */
    public static int getResId(String face) {
        int i = FACES.indexOf(face);
        return i < 0 ? 0 : FACE_IDS[i];
    }

    /**
     * The image of a face, null for an unknown one.
     */
    public static Integer resolve(String face) {
        int resId = getResId(face);
        return resId == 0 ? null : resId;
    }

    /**
     * A new list each time: callers pad it.
     */
    public static List<String> getFaceList() {
        return new ArrayList<>(FACES);
    }
}
