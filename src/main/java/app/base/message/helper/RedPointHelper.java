/*
 * Shows an unread count in a TextView through one shared instance: a null or empty count or "0"
 * hides the view, and any other string is shown as given.
 */
package app.base.message.helper;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * The unread badge: the count in a red point, hidden at 0.
 */
public class RedPointHelper {
    private static final RedPointHelper INSTANCE = new RedPointHelper();

    public static RedPointHelper getInstance() {
        return INSTANCE;
    }

    public void bind(String count, TextView view) {
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(count) || "0".equals(count)) {
            // INVISIBLE rather than GONE keeps the badge's space in the layout.
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setText(count);
            view.setVisibility(View.VISIBLE);
        }
    }
}
