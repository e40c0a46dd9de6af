/*
 * Maps each character of a string to the character just before it in a fixed table, wrapping the
 * first table entry to the last, and drops any character not found in the table.
 */
package app.util;

import android.text.TextUtils;

/**
 * 把字符串的每个字符，转换为字符表中前一个字符
 */

public class StringTransformer {

    /**
     * One builder reused across calls and cleared at the start of each one.
     */
    public static StringBuilder buffer;

    /**
     * 按字符表转换字符串，空字符串返回null
     */
    public static String transformString(String content) {
        if (TextUtils.isEmpty(content)) {
            // Both null and empty input return null rather than an empty string.
            return null;
        }
        if (buffer == null) {
            buffer = new StringBuilder();
        }
        buffer.delete(0, buffer.length());
        String text = "3:1JiIk.G6D?j-XHs4z0EQaO/NLfbPMCweptBdg2T_9S7moFRyWv5AKZUhc=lxY8quVrn";
        int size = content.length();
        for (int i = 0; i < size; i++) {
            for (int x = 0; x < text.length(); x++) {
                if (content.charAt(i) == text.charAt(x)) {
                    // The first table entry has no predecessor, so it maps to the last entry.
                    if (x - 1 < 0) {
                        buffer.append(text.charAt(text.length() - 1));
                    } else {
                        buffer.append(text.charAt(x - 1));
                    }
                }
            }
        }
        return buffer.toString();
    }
}
