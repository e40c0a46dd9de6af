package app.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.velsatec.common.R;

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

    /**
     * An amount of a record: "+5" in green for income (type "1"), "-5" in red otherwise.
     */
    public static void setAmount(Context context, TextView view, String type, String amount) {
        boolean income = "1".equals(type);
        view.setText((income ? "+" : "-") + amount);
        view.setTextColor(ContextCompat.getColor(context, income ? R.color.color00CD66 : R.color.red));
    }

    /**
     * The parts joined with "&": a service and its parameters.
     */
    public static String buildParams(String[] parts) {
        return TextUtils.join("&", parts);
    }

    /**
     * A count given as text, as format(long) shows it; text that is not a number stays.
     */
    public static String format(String number) {
        return isNumeric(number) ? format(Long.parseLong(number)) : number;
    }

    public static boolean isSame(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static String concat(String... parts) {
        return TextUtils.join("", parts);
    }

    /**
     * Milliseconds as minutes and seconds: 65000 is "01:05".
     */
    public static String formatDuration(long ms) {
        return String.format(java.util.Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
