/*
 * Maps a sex code to a drawable id.
 */
package app.util;

import com.velsatec.common.R;

public class SexIconUtils {

    /**
     * 获取性别图标
     */
    public static int getSexIconRes(int sex) {
        // Only 1 selects the male icon; every other value, 0 and unknown codes included, gets the
        // female icon.
        if (sex == 1) {
            return R.mipmap.icon_sex_male_1;
        } else {
            return R.mipmap.icon_sex_female_1;
        }
    }
}
