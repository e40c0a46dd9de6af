/*
 * Reports the window height and keyboard height when the keyboard changes.
 */
package app.core.common.interfaces;

public interface KeyboardListener {
    void onKeyboardHeightChanged(int windowHeight, int keyboardHeight);
}
