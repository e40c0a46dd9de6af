/*
 * Static logging used across the SDK: debug and info reach Android's log only while isDebug is
 * set, warn and error always do. report builds one text line and adds it to the shared reports
 * list, which LogConfig empties on its timer; both lock on that list.
 */
package org.ox.auth.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's log. Debug and info lines are written only in debug mode; reports wait in a list until LogConfig flushes them.
 */
public final class Logger {
    public static boolean isDebug = false;
    /**
     * Grows until flushed; ArrayList is not thread-safe, so each access must hold the list's lock.
     */
    public static final List<String> reports = new ArrayList<>();

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static void debug(String msg) {
        debug("OxSdk", msg);
    }

    public static void debug(String tag, String msg) {
        debug(tag, msg, null);
    }

    public static void debug(String tag, String msg, Throwable e) {
        if (isDebug) {
            Log.d(tag, msg, e);
        }
    }

    public static void info(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable e) {
        Log.w(tag, msg, e);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }

    /**
     * Level W, event init, msg failed and extra 3 give the line "W init: failed 3"; with a null
     * extra the trailing part is left off.
     */
    public static void report(String level, String event, String msg, Object extra) {
        synchronized (reports) {
            // Locks on the list itself, the same lock LogConfig holds while reading and clearing,
            // so no line is added mid-flush or lost by the clear.
            reports.add(level + " " + event + ": " + msg + (extra == null ? "" : " " + extra));
        }
    }
}
