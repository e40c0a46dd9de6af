/*
 * Paints an impression tag from its bean: the text, stroke, fill and text colour all follow the
 * bean's colour and check flag. The bean is kept so getBean can return it.
 */
package com.velsatec.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.velsatec.live.bean.ImpressBean;

/**
 * An impression tag in its colour: filled when checked, outlined when not.
 */
public class MyTextView extends TextView {
    public ImpressBean bean;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBean(ImpressBean bean) {
        setBean(bean, false);
    }

    /**
     * @param showNum also shows how many users gave it
     */
    public void setBean(ImpressBean bean, boolean showNum) {
        this.bean = bean;
        setText(showNum ? bean.getName() + " " + bean.getNums() : bean.getName());
        // Color.parseColor throws IllegalArgumentException when the colour string is not one it
        // can read, such as "#RRGGBB".
        int color = Color.parseColor(bean.getColour());
        GradientDrawable bg = new GradientDrawable();
        // The corner radius scales with the text size; for example, 14px text gives a 28px radius.
        bg.setCornerRadius(getTextSize() * 2);
        bg.setStroke(2, color);
        // Only check == 1 counts as checked: the fill takes the colour and the text turns white.
        // Any other value leaves the fill transparent and the text in the colour.
        bg.setColor(bean.getCheck() == 1 ? color : Color.TRANSPARENT);
        setBackground(bg);
        setTextColor(bean.getCheck() == 1 ? Color.WHITE : color);
    }

    public ImpressBean getBean() {
        return bean;
    }
}
