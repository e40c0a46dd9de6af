/*
 * A radio button that works the same way as the check box beside it, with up to four side
 * drawables sized from layout attributes instead of their intrinsic size. Sizes and drawables come
 * from the DrawableTextView attribute set and are kept in public fields. On every draw, the
 * overridden setCompoundDrawablesWithIntrinsicBounds bounds each drawable with its configured size
 * before calling setCompoundDrawables. The setters store a new drawable that is applied on a later
 * draw.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

import com.velsatec.common.R;

public class DrawableRadioButton extends AppCompatRadioButton {

    public Drawable topDrawable,rightDrawable,leftDrawable,bottomDrawable;
    /**
     * Pixel sizes per side, defaulting to 0 when the attribute is missing, so a drawable given no
     * size gets zero-area bounds.
     */
    public int topWidth,topHeight,rightWidth,rightHeight,leftWidth,leftHeight,bottomWidth,bottomHeight;

    public DrawableRadioButton(Context context) {
        this(context, null);
    }
    public DrawableRadioButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        // The dimension comes back as float pixels and the cast drops the fraction; 10dp at
        // density 2.75 gives 27.5, stored as 27.
        topWidth = (int) ta.getDimension(R.styleable.DrawableTextView_dt_top_width,0);
        topHeight = (int) ta.getDimension(R.styleable.DrawableTextView_dt_top_height,0);
        leftWidth = (int) ta.getDimension(R.styleable.DrawableTextView_dt_left_width,0);
        leftHeight = (int) ta.getDimension(R.styleable.DrawableTextView_dt_left_height,0);
        rightWidth = (int) ta.getDimension(R.styleable.DrawableTextView_dt_right_width,0);
        rightHeight = (int) ta.getDimension(R.styleable.DrawableTextView_dt_right_height,0);
        bottomWidth = (int) ta.getDimension(R.styleable.DrawableTextView_dt_bottom_width,0);
        bottomHeight = (int) ta.getDimension(R.styleable.DrawableTextView_dt_bottom_height,0);
        // getDrawable yields null for a missing attribute; a null side is skipped when bounds are
        // set.
        topDrawable = ta.getDrawable(R.styleable.DrawableTextView_dt_top_drawable);
        leftDrawable = ta.getDrawable(R.styleable.DrawableTextView_dt_left_drawable);
        rightDrawable = ta.getDrawable(R.styleable.DrawableTextView_dt_right_drawable);
        bottomDrawable = ta.getDrawable(R.styleable.DrawableTextView_dt_bottom_drawable);
        ta.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplied on every draw after the superclass has painted, so a drawable set through a
        // setter is seen on the next frame rather than this one.
        setCompoundDrawablesWithIntrinsicBounds(leftDrawable, topDrawable, rightDrawable, bottomDrawable);
    }

    public void setTopDrawable(Drawable topDrawable) {
        this.topDrawable = topDrawable;
    }

    public void setBottomDrawable(Drawable bottomDrawable) {
        this.bottomDrawable = bottomDrawable;
    }

    public void setLeftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
    }

    public void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
    }

    /**
     * Each non-null drawable gets bounds (0, 0, width, height) from the fields, not from its
     * intrinsic size; a width of 0 and height of 30 leaves it nothing to draw into.
     */
    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        if (left != null) {
            left.setBounds(0,0,leftWidth,leftHeight);
        }
        if (top != null) {
            top.setBounds(0,0,topWidth,topHeight);
        }
        if (right != null) {
            right.setBounds(0,0,rightWidth,rightHeight);
        }
        if (bottom != null) {
            bottom.setBounds(0,0,bottomWidth,bottomHeight);
        }
        setCompoundDrawables(left, top, right, bottom);
    }
}
