/*
 * Builds styled text for display. One method turns bracketed tokens such as [smile] into 16dp
 * images and appends a gray 12dp suffix. The other draws a single 20dp icon over a whole string.
 * Drawables come from the application context in CommonAppContext.sInstance, and both pixel sizes
 * are converted from dp once, when the class loads.
 */
package app.video.media;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.velsatec.common.CommonAppContext;

import app.util.DisplayUtils;
import app.util.EmojiResolver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiSpanHelper {
    public static final int iconSize = DisplayUtils.dpToPx(20);
    public static final int emojiSize = DisplayUtils.dpToPx(16);
    /**
     * Matches a bracket pair around one or more CJK ideographs or word characters, e.g. "[smile]"
     * inside "hi[smile]" at offsets 2 to 9.
     */
    public static final Pattern emojiPattern = Pattern.compile("\\[([一-龥\\w])+\\]");
    public static ForegroundColorSpan highlightSpan = new ForegroundColorSpan(0xFFC8C8C8);
    public static AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);

    /**
     * 把文字中的[表情]替换成图片，并在末尾追加灰色小号文字
     */
    public static CharSequence buildEmojiText(String default1, String extra1) {
        String content = default1;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Matcher emojiMatcher = emojiPattern.matcher(content);
        while (emojiMatcher.find()) {
            String matchstr = emojiMatcher.group();
            Integer resid = EmojiResolver.resolve(matchstr);
            // Tokens the resolver does not know, returned as null or 0, stay as plain text.
            if (resid == null || resid == 0) {
                continue;
            }
            Drawable drawable = ContextCompat.getDrawable(CommonAppContext.sInstance, resid);
            if (drawable == null) {
                continue;
            }
            drawable.setBounds(0, 0, emojiSize, emojiSize);
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // The span covers exactly the matched token, so the image is drawn in place of its
            // characters while the text itself stays in the builder.
            builder.setSpan(imageSpan, emojiMatcher.start(), emojiMatcher.start() + matchstr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The suffix starts right after the original text; with "hi[smile]" and "3m" it spans 9 to
        // 11. extra1 must not be null, since its length is read.
        int startIndex = builder.length();
        String trimStr = extra1;
        builder.append(trimStr);
        int endIndex = startIndex + trimStr.length();
        builder.setSpan(highlightSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(sizeSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 用图标图片覆盖整段文字
     */
    public static CharSequence buildIconText(String default1, int defaultIcon) {
        String content = default1;
        SpannableStringBuilder musicBuilder = new SpannableStringBuilder(content);
        Drawable iconDrawable = ContextCompat.getDrawable(CommonAppContext.sInstance, defaultIcon);
        iconDrawable.setBounds(0, 0, iconSize, iconSize);
        ImageSpan iconSpan = new ImageSpan(iconDrawable, ImageSpan.ALIGN_BOTTOM);
        // The span runs from 0 to content.length(), so the whole string renders as one icon
        // aligned to the bottom of the line.
        musicBuilder.setSpan(iconSpan, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return musicBuilder;
    }
}
