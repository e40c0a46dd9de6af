/*
 * Square text view that draws a circular progress indicator behind its text. setProgress clamps
 * the value to 0..100, makes the indicator visible and sets the text: startText at 0, endText at
 * 100, otherwise a percentage. onDraw paints an empty circle, a full circle, or an empty circle
 * with a pie wedge, then the normal text on top. onSizeChanged derives the radius and arc bounds
 * from the width.
 */
package com.velsatec.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.velsatec.live.R;

public class MusicProgressTextView extends AppCompatTextView {

    public Paint bgPaint;
    public Paint progressPaint;
    /**
     * Uses the same lineColor as progressPaint, so a finished circle matches the wedge colour.
     */
    public Paint fullPaint;
    public RectF arcBounds;
    public int radius;
    public int progress;
    public String startText;
    public String endText;
    public int bgColor;
    public int lineColor;
    public boolean visible;

    public MusicProgressTextView(Context context) {
        this(context, null);
    }

    public MusicProgressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MusicProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MusicProgressTextView);
        startText = ta.getString(R.styleable.MusicProgressTextView_mptv_start_text);
        endText = ta.getString(R.styleable.MusicProgressTextView_mptv_end_text);
        // Missing colour attributes default to 0, which is fully transparent.
        bgColor = ta.getColor(R.styleable.MusicProgressTextView_mptv_bg_color, 0);
        lineColor = ta.getColor(R.styleable.MusicProgressTextView_mptv_line_color, 0);
        ta.recycle();
        initPaints();
    }

    public final void initPaints() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(bgColor);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setColor(lineColor);


        fullPaint = new Paint();
        fullPaint.setAntiAlias(true);
        fullPaint.setDither(true);
        fullPaint.setStyle(Paint.Style.FILL);
        fullPaint.setColor(lineColor);

        arcBounds = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn behind the text until setProgress has been called at least once.
        if (visible) {
            if (progress == 0) {
                canvas.drawCircle(radius, radius, radius, bgPaint);
            } else if (progress == 100) {
                canvas.drawCircle(radius, radius, radius, fullPaint);
            } else {
                canvas.drawCircle(radius, radius, radius, bgPaint);
                // The sweep starts at 12 o'clock (-90°) and runs clockwise; progress 25 sweeps
                // 90°. useCenter true fills a pie slice rather than a thin arc.
                canvas.drawArc(arcBounds, -90, 360 * progress / 100f, true, progressPaint);
            }
        }
        // The text is drawn after the circle so it stays on top.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height is made exactly equal to the width, so the circle centred at (radius, radius)
        // fits the view.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius comes from the width alone, which relies on onMeasure keeping the view
        // square.
        radius = w / 2;
        arcBounds.left = 0;
        arcBounds.top = 0;
        arcBounds.right = arcBounds.bottom = w;
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped: 150 becomes 100 and shows endText, -5 becomes 0 and
        // shows startText.
        if (progress > 100) {
            progress = 100;
        }
        if (progress < 0) {
            progress = 0;
        }
        visible = true;
        this.progress = progress;
        if (this.progress == 0) {
            setText(startText);
        } else if (this.progress == 100) {
            setText(endText);
        } else {
            // Intermediate values show as a percentage, for example 42 shows "42%".
            setText(progress + "%");
        }
    }
}
