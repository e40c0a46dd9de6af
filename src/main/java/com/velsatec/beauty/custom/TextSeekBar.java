/*
 * Wraps SeekBar's own listener so that only moves made by the user reach an OnSeekChangeListener,
 * with this bar as the view. A SeekBar holds one listener, so each call replaces the one set
 * before.
 */
package com.velsatec.beauty.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * A seek bar (0 to 100) that tells its listener the user's moves.
 */
public class TextSeekBar extends SeekBar {

    public interface OnSeekChangeListener {
        void onProgressChanged(View view, int progress);
    }

    public TextSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekChangeListener(final OnSeekChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Changes made by setProgress in code are dropped, so setting a value does not
                // echo back to the listener.
                if (fromUser) {
                    listener.onProgressChanged(TextSeekBar.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
