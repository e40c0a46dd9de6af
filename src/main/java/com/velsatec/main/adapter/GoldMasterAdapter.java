/*
 * Feeds a view pager exactly two pages. Each page is a new GoldMasterFragment whose "position"
 * argument holds its page index, so one fragment class serves both rankings.
 */
package com.velsatec.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velsatec.main.fragment.GoldMasterFragment;

/**
 * The two rankings: 0 the anchors, 1 the gold masters.
 */
public class GoldMasterAdapter extends FragmentPagerAdapter {
    public GoldMasterAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new GoldMasterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", i);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // A higher count makes the pager ask getItem for index 2 as well.
        return 2;
    }
}
