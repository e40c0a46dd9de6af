/*
 * A RelativeLayout whose height is always forced to 60% of the width it is offered, whatever
 * height the parent asked for.
 */
package com.velsatec.im.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {


    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //根据比例，强制设置高度
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The result is truncated, e.g. a width of 1080 gives 648 and 1001 gives 600. A width spec
        // with size 0 gives a height of 0.
        int height = (int) (0.6f * width);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
