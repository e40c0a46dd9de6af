/*
 * Formats live room texts. render and fillName both build a span with an optional anchor or
 * manager label followed by the sender's name in its level colour. render then adds a separator
 * and the message. The combo and count helpers prefix an x to the count, and the gift name helper
 * puts a localized phrase before the name.
 */
package app.live.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.velsatec.common.bean.LevelBean;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveChatBean;

import app.core.common.AppContext;
import app.util.ResourceUtils;

/**
 * The texts of the room: chat lines with the sender's name in its level colour, the gift banner's counts.
 */
public class LiveTextHelper {

    public static void render(Context context, TextView textView, LiveChatBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, bean);
        // Types 2, 3 and 4 get a space before the content, and every other type gets a full-width
        // colon; for example, type 0 shows Name：hello.
        builder.append(bean.getType() == 3 || bean.getType() == 4 || bean.getType() == 2 ? " " : "：");
        builder.append(bean.getContent());
        textView.setText(builder);
    }

    public static void fillName(Context context, TextView textView, LiveChatBean bean) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        appendName(builder, bean);
        textView.setText(builder);
    }

    private static void appendName(SpannableStringBuilder builder, LiveChatBean bean) {
        if (bean.isAnchor()) {
            builder.append(ResourceUtils.getString(R.string.live_anchor)).append(" ");
        } else if (bean.isManager()) {
            builder.append(ResourceUtils.getString(R.string.live_manager)).append(" ");
        }
        // The span starts after the label, so only the nickname is coloured, not the anchor or
        // manager prefix.
        int start = builder.length();
        builder.append(bean.getUserNiceName());
        LevelBean level = AppContext.getInstance().getLevel(bean.getLevel());
        // Falls back to opaque 0xffffdd00 when the level is unknown or has no colour.
        // Color.parseColor throws on a malformed colour string.
        int color = level == null || level.getColor() == null ? 0xffffdd00 : Color.parseColor(level.getColor());
        // EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the separator and content that
        // render appends afterwards.
        builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static CharSequence getComboText(int count) {
        return "x" + count;
    }

    public static CharSequence getLianCountText(int count) {
        return "x" + count;
    }

    public static CharSequence getGiftNameText(String giftName) {
        return ResourceUtils.getString(R.string.live_send_gift_2) + giftName;
    }
}
