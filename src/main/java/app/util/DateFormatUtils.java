/*
 * Turns the current moment into strings with three shared patterns: a digits-only stamp down to
 * milliseconds, an underscore-separated variant for file names, and a short month-day-time form.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期格式工具类
 */

public class DateFormatUtils {

    /**
     * Each getter formats a fresh new Date() with one of these shared formatter instances.
     */
    public static SimpleDateFormat fullFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    public static SimpleDateFormat fileFormat = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
    /**
     * Has no year and no milliseconds, so two calls within one second give the same string.
     */
    public static SimpleDateFormat timeFormat = new SimpleDateFormat("MM.dd-HH:mm:ss");

    /**
     * 获取当前的准确时间，精确到毫秒，如：20180603180607145
     */
    public static String getFullTimestamp(){
        return fullFormat.format(new Date());
    }

    /**
     * 获取当前的准确时间，精确到毫秒，格式为：20180603_180607_145
     */
    public static String getFileTimestamp() {
        return fileFormat.format(new Date());
    }

    /**
     * 获取当前的准确时间，格式为：06.03-18:06:57
     */
    public static String getTimeOfDay() {
        return timeFormat.format(new Date());
    }
}
