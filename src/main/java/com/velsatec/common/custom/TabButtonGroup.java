/*
 * Links the TabButton children to a ViewPager in both directions. setViewPager numbers the tabs in
 * order as tags and listens for page changes. A tap moves the pager to the tag's page without
 * animation, and a page change checks the tab with the matching number.
 */
package com.velsatec.common.custom;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of TabButtons (other children are left alone) that switches a ViewPager: a tap selects its page, a page change checks its tab.
 */
public class TabButtonGroup extends LinearLayout implements View.OnClickListener {
    private ViewPager viewPager;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            setCurPosition(position);
        }
    };

    public TabButtonGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(pageListener);
        // The numbering skips children that are not TabButtons, so tabs separated by a divider
        // view still get 0, 1, 2 to match the pages.
        for (int i = 0, tab = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TabButton) {
                getChildAt(i).setTag(tab++);
                getChildAt(i).setOnClickListener(this);
            }
        }
        setCurPosition(viewPager.getCurrentItem());
    }

    public void setCurPosition(int position) {
        for (int i = 0, tab = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TabButton) {
                ((TabButton) getChildAt(i)).setChecked(tab++ == position);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (viewPager != null) {
            viewPager.setCurrentItem((int) v.getTag(), false);
        }
    }

    /**
     * Removes the page listener and drops the pager, after which taps change nothing.
     */
    public void release() {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager = null;
        }
    }
}
