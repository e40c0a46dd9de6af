/*
 * Maps small numbers to drawable resource ids for live-room badges: star levels 1–6, gift-count
 * digits 0–9, gold-count digits 0–9 plus three symbol glyphs at 10–12, and an ordered list of 17
 * pk images. The static initializer fills every table once, when the class is first used. The
 * getters only read them. All fields are public static, so any write to them changes what every
 * caller sees.
 */
package app.live.util;

import android.util.SparseIntArray;

import com.velsatec.live.R;

import java.util.Arrays;
import java.util.List;

public class GiftIcons {
    public static SparseIntArray lightIcons;
    public static SparseIntArray giftCountIcons;
    public static SparseIntArray goldCountIcons;
    public static List<Integer> pkIcons;

    static {
        //星星数图标
        lightIcons = new SparseIntArray();
        lightIcons.put(1, R.mipmap.icon_live_light_1);
        lightIcons.put(2, R.mipmap.icon_live_light_2);
        lightIcons.put(3, R.mipmap.icon_live_light_3);
        lightIcons.put(4, R.mipmap.icon_live_light_4);
        lightIcons.put(5, R.mipmap.icon_live_light_5);
        lightIcons.put(6, R.mipmap.icon_live_light_6);

        //礼物数图标
        giftCountIcons = new SparseIntArray();
        giftCountIcons.put(0, R.mipmap.icon_live_gift_count_0);
        giftCountIcons.put(1, R.mipmap.icon_live_gift_count_1);
        giftCountIcons.put(2, R.mipmap.icon_live_gift_count_2);
        giftCountIcons.put(3, R.mipmap.icon_live_gift_count_3);
        giftCountIcons.put(4, R.mipmap.icon_live_gift_count_4);
        giftCountIcons.put(5, R.mipmap.icon_live_gift_count_5);
        giftCountIcons.put(6, R.mipmap.icon_live_gift_count_6);
        giftCountIcons.put(7, R.mipmap.icon_live_gift_count_7);
        giftCountIcons.put(8, R.mipmap.icon_live_gift_count_8);
        giftCountIcons.put(9, R.mipmap.icon_live_gift_count_9);

        //金币数图标
        goldCountIcons = new SparseIntArray();
        goldCountIcons.put(0, R.mipmap.icon_video_gold_count_0);
        goldCountIcons.put(1, R.mipmap.icon_video_gold_count_1);
        goldCountIcons.put(2, R.mipmap.icon_video_gold_count_2);
        goldCountIcons.put(3, R.mipmap.icon_video_gold_count_3);
        goldCountIcons.put(4, R.mipmap.icon_video_gold_count_4);
        goldCountIcons.put(5, R.mipmap.icon_video_gold_count_5);
        goldCountIcons.put(6, R.mipmap.icon_video_gold_count_6);
        goldCountIcons.put(7, R.mipmap.icon_video_gold_count_7);
        goldCountIcons.put(8, R.mipmap.icon_video_gold_count_8);
        goldCountIcons.put(9, R.mipmap.icon_video_gold_count_9);
        goldCountIcons.put(10, R.mipmap.icon_video_gold_count_yuan);//元
        goldCountIcons.put(11, R.mipmap.icon_video_gold_count_bao);//包
        goldCountIcons.put(12, R.mipmap.icon_video_gold_count_plus);//+


        // Arrays.asList gives a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException. Order runs pk01 to pk17.
        pkIcons = Arrays.asList(R.mipmap.pk01,R.mipmap.pk02,R.mipmap.pk03,
                R.mipmap.pk04,R.mipmap.pk05,R.mipmap.pk06,
                R.mipmap.pk07,R.mipmap.pk08,R.mipmap.pk09,
                R.mipmap.pk10,R.mipmap.pk11,R.mipmap.pk12,
                R.mipmap.pk13,R.mipmap.pk14,R.mipmap.pk15,
                R.mipmap.pk16,R.mipmap.pk17);
    }

    public static int getLightIcon(int level) {
        // Levels outside 1–6 fall back to level 1, e.g. 0 or 9 both return icon_live_light_1. This
        // getter therefore always returns a mapped id.
        if (level > 6 || level < 1) {
            level = 1;
        }
        return lightIcons.get(level);
    }

    public static int getGiftCountIcon(int count) {
        // No range check here. SparseIntArray.get returns 0 for a missing key, so 12 or -1 yields
        // 0 instead of an icon; only single digits 0–9 are mapped.
        return giftCountIcons.get(count);
    }

    public static int getGoldCountIcon(int level) {
        // Keys 0–12 are mapped. Any other value returns 0, as in getGiftCountIcon.
        return goldCountIcons.get(level);
    }

    public static List<Integer> getPkIcons() {
        // Returns the shared list itself, not a copy.
        return pkIcons;
    }
}
