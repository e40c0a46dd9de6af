/*
 * Ranking pager with four pages, kept in step with a radio group of day, week, month and total
 * buttons. The adapter gets the child fragment manager and the position argument. Checking a
 * button moves the pager to that page, and selecting a page checks the matching button, so both
 * controls show the same index. This does not loop, because checking the button that is already
 * checked, or moving to the current page, does not call the listeners again.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.main.R;
import com.velsatec.main.adapter.GoldMasterPageAdapter;

public class GoldMasterFragment extends BaseFragment {

    public ViewPager viewPager;
    public GoldMasterPageAdapter mAdapter;
    public RadioGroup radioGroup;

    @Override
    public int getLayoutId() {
        return R.layout.view_gold_master_page;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        viewPager = (ViewPager) mRootView.findViewById(R.id.viewPager);
        radioGroup = (RadioGroup) mRootView.findViewById(R.id.radioGroup);
        // Arguments must be set; a missing position key reads as 0.
        int position = getArguments().getInt("position");
        mAdapter = new GoldMasterPageAdapter(getChildFragmentManager(), position);
        viewPager.setAdapter(mAdapter);
        // With four pages, a limit of 3 keeps every page within reach of any other. Each page
        // stays alive once loaded, and switching tabs does not rebuild its list.
        viewPager.setOffscreenPageLimit(3);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Button to page: day 0, week 1, month 2, total 3; any other id leaves the pager
                // where it is.
                if (checkedId == R.id.btn_day) {
                    viewPager.setCurrentItem(0);
                } else if (checkedId == R.id.btn_week) {
                    viewPager.setCurrentItem(1);
                } else if (checkedId == R.id.btn_month) {
                    viewPager.setCurrentItem(2);
                } else if (checkedId == R.id.btn_total) {
                    viewPager.setCurrentItem(3);
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reverse of the mapping above; a position outside 0 to 3 leaves the radio group
                // unchanged.
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.btn_day);
                        break;
                    case 1:
                        radioGroup.check(R.id.btn_week);
                        break;
                    case 2:
                        radioGroup.check(R.id.btn_month);
                        break;
                    case 3:
                        radioGroup.check(R.id.btn_total);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
