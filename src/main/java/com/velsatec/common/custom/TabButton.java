/*
 * Builds a vertical icon-over-text tab in code from styled attributes: a 24 dp icon, 11 sp text,
 * checked and unchecked text colours and a resource array of icons. setChecked shows index 1 of
 * the array when checked and index 0 otherwise, and switches the text colour. setIconArrayId
 * reloads the array and reapplies the current state.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velsatec.common.R;

/**
 * A tab of the main screen: an icon over a text. The icon array holds the unchecked and the checked icon.
 */
public class TabButton extends LinearLayout {
    private final ImageView iconView;
    private final TextView textView;
    private TypedArray icons;
    private int textColorChecked;
    private int textColorUnChecked;
    private boolean checked;

    public TabButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TabButton);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(size, size));
        textView = new TextView(context);
        textView.setTextSize(11);
        textView.setText(ta.getString(R.styleable.TabButton_tbn_text));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // If the layout sets no colour, each state falls back to the literal ARGB default given
        // here.
        textColorChecked = ta.getColor(R.styleable.TabButton_tbn_text_color_checked, 0xff000000);
        textColorUnChecked = ta.getColor(R.styleable.TabButton_tbn_text_color_unchecked, 0xff969696);
        int iconArrayId = ta.getResourceId(R.styleable.TabButton_tbn_icon_array_id, 0);
        checked = ta.getBoolean(R.styleable.TabButton_tbn_checked, false);
        // All attributes are copied into fields before recycle, because the TypedArray must not be
        // used after it.
        ta.recycle();
        // Runs after checked has been read, so the first icon and colour match the tbn_checked
        // attribute.
        setIconArrayId(iconArrayId);
    }

    public void setIconArrayId(int arrayRes) {
        icons = arrayRes == 0 ? null : getResources().obtainTypedArray(arrayRes);
        setChecked(checked);
    }

    /**
     * Only stores the colour; it shows after the next setChecked call.
     */
    public void setTextColorChecked(int color) {
        textColorChecked = color;
    }

    public void setTextColorUnChecked(int color) {
        textColorUnChecked = color;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (icons != null) {
            iconView.setImageDrawable(icons.getDrawable(checked ? 1 : 0));
        }
        textView.setTextColor(checked ? textColorChecked : textColorUnChecked);
    }
}
