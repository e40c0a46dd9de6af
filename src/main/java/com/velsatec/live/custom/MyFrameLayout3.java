/*
 * FrameLayout sized from the screen rather than its parent: width is screen width × ratio and
 * height is screen height × ratio, both exact. ratio comes from XML and defaults to 1.0, which
 * makes the layout the full screen size.
 */
package com.velsatec.live.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.velsatec.live.R;

public class MyFrameLayout3 extends FrameLayout {
    public int screenWidth;
    public int screenHeight;
    public float ratio;

    public MyFrameLayout3(@NonNull Context context) {
        this(context, null);
    }

    public MyFrameLayout3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFrameLayout3(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Screen metrics are read once in the constructor and reused by every onMeasure call.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout3);
        ratio = ta.getFloat(R.styleable.MyFrameLayout3_mfl3_ratio, 1.0f);
        ta.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both parent specs are ignored. For example, a 1080×1920 screen with ratio 0.5 gives
        // 540×960, each truncated to an int.
        super.onMeasure(MeasureSpec.makeMeasureSpec((int) (screenWidth * ratio), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int) (screenHeight * ratio), MeasureSpec.EXACTLY));
    }
}
