/*
 * A horizontal view that holds a start and end between 0 and 100 and paints the band between them.
 * A press picks whichever end lies nearer the touch; later moves and the release move that end and
 * report the new range to the listener each time. resetRange restores the full span and redraws.
 */
package com.velsatec.video.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A range (start and end, in percent) chosen by dragging its two ends.
 */
public class RangeSlider extends View {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    private final Paint paint = new Paint();
    private RangeChangeListener listener;
    /**
     * Invariant 0 <= start <= end <= 100, kept by the clamps in onTouchEvent.
     */
    private int start;
    private int end = 100;
    /**
     * LEFT or RIGHT, chosen on ACTION_DOWN; it is 0 before the first press, which the move branch
     * treats like RIGHT.
     */
    private int dragging;

    public interface RangeChangeListener {
        void onKeyDown(int whichButton);

        void onRangeChanged(int whichButton, int start, int end);
    }

    public RangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffeaa42c);
    }

    public void setRangeChangeListener(RangeChangeListener listener) {
        this.listener = listener;
    }

    public void resetRange() {
        start = 0;
        end = 100;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch x to a whole percent of the width, clamped to 0..100; Math.max(1, width)
        // avoids dividing by zero before layout. For example x 150 on a 600-wide view gives 25.
        int percent = Math.max(0, Math.min(100, (int) (event.getX() * 100 / Math.max(1, getWidth()))));
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Ties go to LEFT. With start 20 and end 80, a touch at 50 is 30 from each and picks
            // LEFT; a touch at 60 picks RIGHT.
            dragging = Math.abs(percent - start) <= Math.abs(percent - end) ? LEFT : RIGHT;
            if (listener != null) {
                listener.onKeyDown(dragging);
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            if (dragging == LEFT) {
                // Each end is clamped against the other, so dragging start past end pins it at end
                // instead of swapping the two.
                start = Math.min(percent, end);
            } else {
                end = Math.max(percent, start);
            }
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(dragging, start, end);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(getWidth() * start / 100f, 0, getWidth() * end / 100f, getHeight(), paint);
    }
}
