/*
 * Draws a circular progress ring: a full background circle with a foreground arc whose sweep is
 * the ratio of current to maximum progress. Colors, stroke width and both progress values come
 * from XML attributes, and each defaults to 0 when absent. The view is forced square in
 * measurement, and the circle geometry is recomputed from the width whenever the size changes;
 * onDraw then reads that geometry and the current progress values.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.velsatec.common.R;

public class CircleProgress extends View {

    public int fgColor;
    public int bgColor;
    public float strokeWidth;
    public float maxProgress;
    public float curProgress;

    public Paint bgPaint;
    public Paint fgPaint;

    public float radius;
    public float center;
    public RectF oval;

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        bgColor = array.getColor(R.styleable.CircleProgress_cp_bg_color, 0);
        fgColor = array.getColor(R.styleable.CircleProgress_cp_fg_color, 0);
        strokeWidth = array.getDimension(R.styleable.CircleProgress_cp_stroke_width, 0);
        maxProgress = array.getFloat(R.styleable.CircleProgress_cp_max_progress, 0);
        curProgress = array.getFloat(R.styleable.CircleProgress_cp_cur_progress, 0);
        array.recycle();
        initPaint();
    }

    /**
     * Both paints stroke outlines of the same width, so the arc lies exactly over the background
     * ring; the oval built here is replaced once the size is known.
     */
    public final void initPaint() {
        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setDither(true);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(strokeWidth);
        fgPaint = new Paint();
        fgPaint.setAntiAlias(true);
        fgPaint.setDither(true);
        fgPaint.setColor(fgColor);
        fgPaint.setStyle(Paint.Style.STROKE);
        fgPaint.setStrokeWidth(strokeWidth);
        oval = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(center, center, radius, bgPaint);
        // Skipping when max is not positive avoids dividing by zero; the arc starts at -90 degrees
        // (twelve o'clock) and sweeps clockwise, e.g. 25 of 100 gives a 90-degree quarter ring.
        if (maxProgress > 0 && curProgress > 0) {
            canvas.drawArc(oval, -90, curProgress / maxProgress * 360, false, fgPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is made exactly equal to the measured width, giving a square area that later
        // geometry depends on.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Insetting by half the stroke keeps the stroke inside the bounds: width 200 with stroke
        // 10 gives center 100, radius 95 and an oval from 5 to 195.
        float space = strokeWidth / 2f;
        // Integer division, so an odd width such as 101 gives a center of 50.
        center = w / 2;
        radius = center - space;
        oval = new RectF();
        oval.left = space;
        oval.top = space;
        oval.right = w - space;
        // Bottom copies right because onMeasure makes the view square.
        oval.bottom = oval.right;
    }


    public void setCurProgress(float curProgress) {
        this.curProgress = curProgress;
        invalidate();
    }

    /**
     * Unlike setCurProgress this does not invalidate, so the new maximum shows on the next redraw.
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
    }
}
