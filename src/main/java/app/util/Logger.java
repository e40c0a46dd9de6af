/*
 * Static shortcuts to android.util.Log. The one-argument methods log under a fixed tag and the
 * two-argument ones under the caller's tag. The exception is error(tag, msg), which folds the tag
 * into the message and logs under the fixed tag.
 */
package app.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "videox";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    public static void error(String tag, String msg) {
        error(tag + ": " + msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debugWithTag(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
