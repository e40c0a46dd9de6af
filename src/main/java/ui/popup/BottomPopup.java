/*
 * Full-width popup that shows a given view at the bottom of the window and cleans up on dismissal.
 * The constructor detaches the view from any old parent before using it. On dismiss the view is
 * detached again and the callback fires once, after which the popup holds neither.
 */
package ui.popup;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.velsatec.common.R;

public class BottomPopup extends PopupWindow {
    public View anchor;
    public View contentView;
    public DismissCallback listener;

    public BottomPopup(View anchor, View contentView, boolean hasAnim, DismissCallback cb) {
        this.anchor = anchor;
        this.listener = cb;
        ViewParent p = contentView.getParent();
        // A View can have only one parent, so it is removed from its old one first.
        if (p != null) {
            ((ViewGroup) p).removeView(contentView);
        }
        this.contentView = contentView;
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        if (hasAnim) {
            setAnimationStyle(R.style.bottomToTopAnim2);
        }
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewParent p = BottomPopup.this.contentView != null ? BottomPopup.this.contentView.getParent() : null;
                if (p != null) {
                    ((ViewGroup) p).removeView(BottomPopup.this.contentView);
                }
                // Clearing both references means a second dismissal finds nothing to detach or
                // notify.
                BottomPopup.this.contentView = null;
                if (listener != null) {
                    listener.onDismissed();
                }
                listener = null;
            }
        });
    }

    public void showAtBottom() {
        // Offsets are zero; the anchor only supplies the window to attach to.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }


    public interface DismissCallback {
        void onDismissed();
    }
}
