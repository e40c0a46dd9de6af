package com.velsatec.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The seconds left to answer a PK invite.
 */
public class ProgressTextView extends TextView {

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        setText(String.valueOf(progress));
    }
}
