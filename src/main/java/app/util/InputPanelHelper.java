/*
 * Works out the soft keyboard's height on each global layout of the content view's tree and tells
 * the listener only when that height changes. start registers the layout callback and release
 * removes it, so the two calls must pair. Between them, keyboardHeight holds the last reported
 * height, and handleBackPressed reads it to tell whether the keyboard is open. show asks the input
 * method to open for the focused view inside the content root.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

import app.core.common.interfaces.KeyboardListener;

/**
 * Watches the soft keyboard's height over a content view and tells the listener when it changes.
 */
public class InputPanelHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public Context context;
    public View contentRoot;
    public KeyboardListener listener;
    /**
     * Last height passed to the listener. It starts at 0, so nothing is reported until a nonzero
     * height appears.
     */
    public int keyboardHeight;
    /**
     * Reused on every layout pass to receive the visible display frame.
     */
    public Rect rect = new Rect();

    public InputPanelHelper(Context context, View contentRoot, KeyboardListener listener) {
        this.context = context;
        this.contentRoot = contentRoot;
        this.listener = listener;
    }

    public void start() {
        contentRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        contentRoot.getWindowVisibleDisplayFrame(rect);
        int windowHeight = contentRoot.getRootView().getHeight();
        WindowInsets insets = Build.VERSION.SDK_INT >= 23 ? contentRoot.getRootWindowInsets() : null;
        int navigationBarHeight = insets != null ? insets.getStableInsetBottom() : 0;
        // The keyboard is what lies below the visible frame, less the navigation bar's stable
        // bottom inset, floored at 0. For example, a window of 2000, a frame bottom of 1200 and a
        // bar of 120 give 680. Before API 23 no inset is subtracted.
        int height = Math.max(0, windowHeight - rect.bottom - navigationBarHeight);
        if (height != keyboardHeight) {
            keyboardHeight = height;
            listener.onKeyboardHeightChanged(windowHeight, height);
        }
    }

    public void show() {
        View focus = contentRoot.findFocus();
        if (focus != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(focus, 0);
        }
    }

    /**
     * An open keyboard is closed and takes the back press.
     */
    public boolean handleBackPressed() {
        if (keyboardHeight > 0) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(contentRoot.getWindowToken(), 0);
            return true;
        }
        return false;
    }

    public void release() {
        contentRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
