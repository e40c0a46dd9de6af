package app.util;

import android.text.TextUtils;

/**
 * Number helpers for the screens.
 */
public class TimeFormatter {

    /**
     * A count as shown in the lists: 9999 stays, 12345 is "1.2万".
     */
    public static String format(long number) {
        if (number < 10000) {
            return String.valueOf(number);
        }
        return String.format(java.util.Locale.US, "%.1f万", number / 10000.0);
    }

    public static boolean isNumeric(String s) {
        return !TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s);
    }
}
