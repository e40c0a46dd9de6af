/*
 * Turns a list of notices into single-line TextViews inside a ViewFlipper, all sharing one click
 * listener, and starts flipping only when there is something to flip to.
 */
package com.velsatec.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.velsatec.common.bean.NoticeBean;

import java.util.List;

/**
 * The notices, one line at a time, turning over by themselves.
 */
public class MarqueeTextView extends ViewFlipper {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<NoticeBean> notices, View.OnClickListener listener) {
        // Old lines go first, so calling setData again replaces the notices; a null list leaves
        // the flipper empty.
        removeAllViews();
        if (notices == null) {
            return;
        }
        for (NoticeBean notice : notices) {
            TextView view = new TextView(getContext());
            view.setSingleLine();
            view.setText(notice.getTitle());
            view.setOnClickListener(listener);
            addView(view);
        }
    }

    public void start() {
        // With one notice or none there is nothing to turn to, so flipping does not start.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
