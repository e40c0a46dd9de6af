/*
 * Keeps one TextView banner and adds it to the parent on the first gift. Each gift replaces the
 * text and restarts a three-second timer, whose runnable removes the banner, so a later gift adds
 * it again.
 */
package app.core.live.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velsatec.live.bean.LiveReceiveGiftBean;

/**
 * Shows a sent gift for a few seconds over its parent: who sent which gift.
 */
public class GiftPanel {
    private final TextView banner;
    private final ViewGroup parent;

    public GiftPanel(Context context, ViewGroup parent) {
        this.parent = parent;
        banner = new TextView(context);
        banner.setBackgroundColor(0x99000000);
        banner.setTextColor(0xffffffff);
        banner.setPadding(20, 10, 20, 10);
    }

    public void showGift(LiveReceiveGiftBean bean) {
        banner.setText(bean.getUserNiceName() + " " + bean.getGiftName() + " x" + bean.getGiftCount());
        // getParent is null before the first gift and after hide has run, so the banner is never
        // added twice.
        if (banner.getParent() == null) {
            parent.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }
        // Dropping the pending hide first restarts the delay: gifts at 0 s and 2 s hide the banner
        // at 5 s.
        banner.removeCallbacks(hide);
        banner.postDelayed(hide, 3000);
    }

    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            parent.removeView(banner);
        }
    };
}
