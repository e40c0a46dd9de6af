/*
 * Debounces repeated actions with one shared timestamp: a call passes only when enough time has
 * gone by since the last call that passed.
 */
package app.util;

public class RateLimiter {

    /**
     * Shared by all callers; starting at 0, the first call always passes.
     */
    public static long lastTime;

    /**
     * 点击间隔是否大于1000ms
     */
    public static boolean isIntervalPassed(){
        return isIntervalPassed(1000);
    }

    /**
     * 点击间隔是否大于duration
     */
    public static boolean isIntervalPassed(long duration){
        long time = System.currentTimeMillis();
        // Rejected calls leave lastTime unchanged, so rapid taps do not push the window forward:
        // with passes at 0 and 1000 ms, a tap at 900 ms fails.
        if (time - lastTime < duration){
            return false;
        }
        lastTime = time;
        return true;
    }
}
