/*
 * Paints a filled rounded rectangle behind the children of a frame layout, with its color, corner
 * radius and arrow size taken from XML attributes. The rectangle spans the full width and stops
 * arrowHeight above the bottom edge, and it is resized in onSizeChanged before any drawing uses
 * it.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velsatec.common.R;

public class CoinGiveLayout extends FrameLayout {
    public Paint fillPaint;

    public int bgColor;
    public RectF rect;
    public float radiusX;
    public float radiusY;
    public float arrowWidth;
    public float arrowHeight;

    public CoinGiveLayout(Context context) {
        this(context,null);
    }

    public CoinGiveLayout(Context context,AttributeSet attrs) {
        this(context,attrs,0);
    }

    public CoinGiveLayout(Context context,AttributeSet set,int style) {
        super(context,set,style);
        TypedArray ta = context.obtainStyledAttributes(set, R.styleable.CoinGiveLayout);
        bgColor = ta.getColor(R.styleable.CoinGiveLayout_cgl_bg_color,0);
        radiusX = ta.getDimension(R.styleable.CoinGiveLayout_cgl_radius,0);
        arrowWidth = ta.getDimension(R.styleable.CoinGiveLayout_cgl_arrow_width,0);
        arrowHeight = ta.getDimension(R.styleable.CoinGiveLayout_cgl_arrow_height,0);
        ta.getDimension(R.styleable.CoinGiveLayout_cgl_arrow_offset_x,0);
        ta.recycle();
        initPaint();
        // The vertical corner radius is twice the horizontal one, so corners are elliptical rather
        // than circular.
        radiusY = radiusX * 2;
        rect = new RectF();
    }

    public final void initPaint() {
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setColor(bgColor);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the children paint on top of this background.
        canvas.drawRoundRect(rect, radiusX, radiusY, fillPaint);
        if(arrowHeight > 0) {

        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w,int h,int oldw,int oldh) {
        super.onSizeChanged(w,h,oldw,oldh);
        rect.left = 0;
        rect.top = 0;
        rect.right = w;
        // For height 100 and arrowHeight 12 the rectangle ends at 88; the next line clamps it to 0
        // when the arrow is taller than the view.
        rect.bottom = h - arrowHeight;
        rect.bottom = rect.bottom > 0 ? rect.bottom : 0;
    }
}
