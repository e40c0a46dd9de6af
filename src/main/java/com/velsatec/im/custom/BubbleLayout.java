/*
 * Draws a rounded-rectangle bubble with a triangular arrow on its left or right edge, filled with
 * one color, behind the frame's children. The constructor reads the size, color and direction
 * attributes and builds the paint. onSizeChanged stores the view size and places the four corner
 * boxes, and dispatchDraw reads that size and those boxes to trace the outline on every draw.
 * arrowDirection 0 puts the arrow on the left; any other value puts it on the right. The arrow is
 * carved out of a strip arrowHeight wide on that side, so the rounded body fills only the rest of
 * the width.
 */
package com.velsatec.im.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.velsatec.im.R;

/**
 * 自定义气泡布局
 *
 */

public class BubbleLayout extends FrameLayout {

    /**
     * 0 selects the left-arrow outline and corner layout; every other value selects the
     * right-arrow one, in both onSizeChanged and dispatchDraw.
     */
    public int arrowDirection;
    public int viewWidth, viewHeight;
    public float radius, diameter;
    public float arrowWidth;
    public float arrowHeight;
    /**
     * Y of the arrow tip, measured from the top of the view; the arrow base runs from
     * arrowPositionY - arrowWidth/2 to arrowPositionY + arrowWidth/2.
     */
    public float arrowPositionY;//y坐标
    public int bgColor;
    public Paint bubblePaint;

    /**
     * Bounding squares, one diameter on a side, of the four corner arcs; they are filled in
     * onSizeChanged and read by dispatchDraw.
     */
    public RectF cornerTopLeft;
    public RectF cornerBottomLeft;
    public RectF cornerTopRight;
    public RectF cornerBottomRight;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BubbleLayout);
        //默认颜色为透明
        bgColor = ta.getColor(R.styleable.BubbleLayout_bubbleBgColor, 0x00ffffff);
        radius = ta.getDimension(R.styleable.BubbleLayout_bubbleRadius, 0);
        arrowWidth = ta.getDimension(R.styleable.BubbleLayout_arrowWidth, 0);
        arrowHeight = ta.getDimension(R.styleable.BubbleLayout_arrowHeight, 0);
        arrowPositionY = ta.getDimension(R.styleable.BubbleLayout_arrowPositionY, 0);
        arrowDirection = ta.getInt(R.styleable.BubbleLayout_arrowDirecrion, 0);
        //释放TypedArray
        ta.recycle();
        // initPaint copies bgColor into the paint, so it must run after the attribute is read.
        initPaint();
        // Cached once here; both the corner boxes and the straight edge lengths subtract it.
        diameter = radius * 2;
        cornerTopLeft = new RectF();
        cornerBottomLeft = new RectF();
        cornerTopRight = new RectF();
        cornerBottomRight = new RectF();
    }

    /**
     * The paint takes bgColor at call time; a later change to the field reaches the paint only if
     * this is called again.
     */
    public final void initPaint() {
        bubblePaint = new Paint();
        bubblePaint.setAntiAlias(true);
        bubblePaint.setDither(true);
        bubblePaint.setColor(bgColor);
        bubblePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        if (arrowDirection == 0) {
            //moveTo 代表定位path光标，在该方法周围画方框和线和弧度
            //左边箭头
            path.moveTo(arrowHeight, radius);
            // Sweeps 90 degrees clockwise from the left point of the top-left box to its top
            // point, ending at (arrowHeight + radius, 0).
            path.arcTo(cornerTopLeft, 180, 90);
            //参数1:直线在x轴方向的长度
            //参数2:直线在y轴方向的长度
            path.rLineTo(viewWidth - arrowHeight - diameter, 0);
            path.arcTo(cornerTopRight, -90, 90);
            path.rLineTo(0, viewHeight - diameter);
            path.arcTo(cornerBottomRight, 0, 90);
            path.rLineTo(-viewWidth + diameter + arrowHeight, 0);
            path.arcTo(cornerBottomLeft, 90, 90);
            // After the bottom-left arc the pen is at y = viewHeight - radius; adding this leaves
            // it at y = arrowPositionY + arrowWidth/2. Example: h=100, radius=10, arrowWidth=12,
            // arrowPositionY=30 climbs from 90 to 36.
            path.rLineTo(0, -viewHeight + arrowPositionY + arrowWidth / 2 + radius);
            //画三角形箭头
            path.rLineTo(-arrowHeight, -arrowWidth / 2);
            // The tip lands at (0, arrowPositionY), then returns to x = arrowHeight at y =
            // arrowPositionY - arrowWidth/2; in the example, tip (0,30) and back to (8,24) for
            // arrowHeight=8. close() then draws the straight edge up to the start at y = radius.
            path.rLineTo(arrowHeight, -arrowWidth / 2);
        } else {
            //moveTo 代表定位path光标，在该方法周围画方框和线和弧度
            //右边箭头
            path.moveTo(viewWidth - arrowHeight, radius);
            // Negative sweeps trace the outline counter-clockwise, mirroring the left case, so the
            // path ends on the right edge next to the arrow.
            path.arcTo(cornerTopRight, 0, -90);
            path.rLineTo(-viewWidth + arrowHeight + diameter, 0);
            path.arcTo(cornerTopLeft, 270, -90);
            path.rLineTo(0, viewHeight - diameter);
            path.arcTo(cornerBottomLeft, 180, -90);
            path.rLineTo(viewWidth - arrowHeight - diameter, 0);
            path.arcTo(cornerBottomRight, 90, -90);
            // Ends at y = arrowPositionY + arrowWidth/2 on x = viewWidth - arrowHeight, the same
            // height as in the left case.
            path.rLineTo(0, -viewHeight + arrowPositionY + arrowWidth / 2 + radius);
            //画三角形箭头
            path.rLineTo(arrowHeight, -arrowWidth / 2);
            path.rLineTo(-arrowHeight, -arrowWidth / 2);
        }
        path.close();
        // A ViewGroup skips onDraw by default, but dispatchDraw always runs. Filling before
        // super.dispatchDraw keeps the children on top of the bubble.
        canvas.drawPath(path, bubblePaint);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stored for dispatchDraw, which needs the size when it computes its relative edge
        // lengths.
        viewWidth = w;
        viewHeight = h;

        if (arrowDirection == 0) {
            //左边箭头
            cornerTopLeft.left = arrowHeight;
            cornerTopLeft.top = 0;
            cornerTopLeft.right = cornerTopLeft.left + diameter;
            cornerTopLeft.bottom = cornerTopLeft.top + diameter;
            //左下
            cornerBottomLeft.left = arrowHeight;
            cornerBottomLeft.top = h - diameter;
            cornerBottomLeft.right = cornerBottomLeft.left + diameter;
            cornerBottomLeft.bottom = h;
            //右上
            cornerTopRight.left = w - diameter;
            cornerTopRight.top = 0;
            cornerTopRight.right = w;
            cornerTopRight.bottom = cornerTopRight.top + diameter;
            //右下
            cornerBottomRight.left = w - diameter;
            cornerBottomRight.top = h - diameter;
            cornerBottomRight.right = w;
            cornerBottomRight.bottom = h;
        } else {
            //左上
            cornerTopLeft.left = 0;
            cornerTopLeft.top = 0;
            cornerTopLeft.right = cornerTopLeft.left + diameter;
            cornerTopLeft.bottom = cornerTopLeft.top + diameter;
            //左下
            cornerBottomLeft.left = 0;
            cornerBottomLeft.top = h - diameter;
            cornerBottomLeft.right = cornerBottomLeft.left + diameter;
            cornerBottomLeft.bottom = h;
            //右上
            cornerTopRight.left = w - arrowHeight - diameter;
            cornerTopRight.top = 0;
            cornerTopRight.right = w - arrowHeight;
            cornerTopRight.bottom = cornerTopRight.top + diameter;
            //右下
            cornerBottomRight.left = w - arrowHeight - diameter;
            cornerBottomRight.top = h - diameter;
            cornerBottomRight.right = w - arrowHeight;
            cornerBottomRight.bottom = h;

        }
    }

}
