/*
 * Lazily built singleton that caches screen width and height from the display metrics on first
 * getInstance. It also reads the status bar height through reflection and derives content height
 * as screen height minus status bar, for example 1920 - 72 = 1848. The values are computed once
 * and never refreshed.
 */
package app.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.velsatec.common.CommonAppContext;

import java.lang.reflect.Field;

public class ScreenInfo {
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int contentHeight;

    public Resources resources;
    public static ScreenInfo instance;

    public ScreenInfo(){
        resources= CommonAppContext.sInstance.getResources();
        DisplayMetrics outMetrics = resources.getDisplayMetrics();
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        try {
            // read the hidden system dimen id of the status bar height via reflection
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            // The field holds a dimen resource id, read as an object and parsed back to int.
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = resources.getDimensionPixelSize(x);
            contentHeight = screenHeight - statusBarHeight;
        } catch (Exception e) {
            // On failure statusBarHeight and contentHeight stay 0 while width and height remain
            // set.
            e.printStackTrace();
        }
    }

    public static ScreenInfo getInstance() {
        if (instance == null) {
            synchronized (ScreenInfo.class) {
                if (instance == null) {
                    instance = new ScreenInfo();
                }
            }
        }
        return instance;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }
}
