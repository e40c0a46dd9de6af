/*
 * Shows a bonus icon inside a ratio-keeping image view when checked and shows no image when
 * unchecked.
 */
package com.velsatec.main.custom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.velsatec.common.custom.RatioImageView;
import com.velsatec.main.R;

public class BonusItemView extends RatioImageView {
    public BonusItemView(Context context) {
        super(context);
    }

    public BonusItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BonusItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True sets the icon resource and false sets the drawable to null, so the view keeps its place
     * in the layout but draws no image.
     */
    public void setChecked(boolean checked) {
        if (checked) {
            setImageResource(R.mipmap.icon_bonus_1);
        } else {
            setImageDrawable(null);
        }
    }
}
