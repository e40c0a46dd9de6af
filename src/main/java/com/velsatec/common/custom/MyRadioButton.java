/*
 * Maps followed and checked onto the view's selected state and highlighted onto its enabled state,
 * so state-list drawables and colours set in the layout show each look.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A button with a followed (selected) look.
 */
public class MyRadioButton extends TextView {
    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFollowed(boolean followed) {
        setSelected(followed);
    }

    public void setCheckedState(boolean checked) {
        setSelected(checked);
    }

    public void setHighlighted(boolean highlighted) {
        setEnabled(highlighted);
    }
}
