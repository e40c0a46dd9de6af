/*
 * Adjusts the window's status bar: content drawn behind it, its colour, dark or light icons, and
 * its height in pixels. setStatusBarColor relies on setStatusBarTextMode, which toggles one
 * decor-view flag.
 */
package org.ox.auth.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    /**
     * Lets the content draw under a see-through status bar.
     */
    public static void makeTranslucent(Window window) {
        // Clearing the translucent flag and enabling bar backgrounds lets a colour set later show;
        // the layout flags extend content beneath the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * light: the bar is light, so its icons are drawn dark.
     */
    public static void setStatusBarColor(Window window, int color, boolean light) {
        window.setStatusBarColor(color);
        setStatusBarTextMode(window, light ? Color.BLACK : Color.WHITE);
    }

    public static void setStatusBarTextMode(Window window, int textColor) {
        View decor = window.getDecorView();
        // The light flag is removed first so switching back to white icons works; other visibility
        // flags are kept.
        int flags = decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        // Only Color.WHITE gives light icons; any other value sets the dark-icon flag.
        decor.setSystemUiVisibility(textColor == Color.WHITE ? flags : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such dimension exists, and the height is then 0.
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }
}
