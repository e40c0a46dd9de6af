/*
 * Keeps the image square by measuring it with the width spec in both directions.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A square image: its height follows its width.
 */
public class RatioImageView extends ImageView {
    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec puts the height under the same constraint; for
        // example, an exact width of 200 px gives a height of 200 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
