/*
 * Draws a text view's text, then the same string again in progressColor, clipped to the left
 * progress fraction of the view's width, so the text appears partly filled. Progress and colour
 * come from XML attributes, and setProgress clamps the value to 0 to 1 and redraws. setText caches
 * a String copy and onSizeChanged records the size used for the clip.
 */
package com.velsatec.live.music;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velsatec.live.R;

public class LrcTextView extends AppCompatTextView {

    public float progress;
    public Paint paint;
    public int progressColor;
    public Paint.FontMetricsInt fontMetrics;
    public String text;
    public int width;
    public int height;

    public LrcTextView(Context context) {
        this(context, null);
    }

    public LrcTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LrcTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LrcTextView);
        progress = ta.getFloat(R.styleable.LrcTextView_ltv_progress, 0);
        // Both attributes default to 0; a colour int of 0 is fully transparent.
        progressColor = ta.getColor(R.styleable.LrcTextView_ltv_progressColor, 0);
        ta.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(progressColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Copied on every draw so the overlay matches the base text's size.
        paint.setTextSize(getTextSize());
        if (fontMetrics == null) {
            fontMetrics = getPaint().getFontMetricsInt();
        }
        // Subtracting bottom from half the metric height centres the glyph box on half the view's
        // height, shifted by half the padding difference; with top -30, bottom 8, height 60 and no
        // padding the baseline is 19 - 8 + 30 = 41.
        int baseLineY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + getHeight() / 2
                + getPaddingTop() / 2 - getPaddingBottom() / 2;
        // save and restore keep the clip from affecting anything drawn afterwards; with progress
        // 0.5 and width 200 only x below 100 is painted.
        canvas.save();
        // draw the highlighted text only up to the current progress
        canvas.clipRect(0, 0, (int) (progress * width), height);
        canvas.drawText(text, 0, baseLineY, paint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Kept for the clip in onDraw.
        width = w;
        height = h;
    }

    public void setProgress(float progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            progress = 1;
        }
        this.progress = progress;
        invalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        // null is stored as an empty string so drawText always gets a value.
        this.text = text == null ? "" : text.toString();
    }
}
