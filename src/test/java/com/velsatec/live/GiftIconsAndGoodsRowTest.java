/*
 * Checks helpers that no screen calls: each GiftIcons lookup maps a number to the drawable with
 * the same number in its own table, and a LiveGoodsAdapter inflates a row that holds a buy button.
 */
package com.velsatec.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.FrameLayout;

import com.velsatec.common.adapter.LiveGoodsAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.live.util.GiftIcons;

/**
 * Helpers of the live room that no screen uses yet: the icon tables and the common goods list.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftIconsAndGoodsRowTest {

    @Test
    public void giftIconsReadTheirOwnTablesAndTheCommonGoodsListInflatesItsRows() {
        assertEquals(R.mipmap.icon_live_light_3, GiftIcons.getLightIcon(3));
        assertEquals(R.mipmap.icon_live_gift_count_8, GiftIcons.getGiftCountIcon(8));
        assertEquals(R.mipmap.icon_video_gold_count_8, GiftIcons.getGoldCountIcon(8));
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The adapter is built as an anonymous subclass with the FrameLayout's context, and view
        // type 0 is passed to onCreateViewHolder.
        assertNotNull(new LiveGoodsAdapter(parent.getContext()) {}.onCreateViewHolder(parent, 0).itemView.findViewById(R.id.btn_buy));
    }
}
