/*
 * Supplies the four main tabs to a view pager, creating a new fragment for each index in the order
 * Home, Live, Mall and Me.
 */
package com.velsatec.main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velsatec.main.fragment.HomeFragment;
import com.velsatec.main.fragment.LiveFragment;
import com.velsatec.main.fragment.MallFragment;
import com.velsatec.main.fragment.MeFragment;

public class MainAdapter extends FragmentPagerAdapter {
    public MainAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // An index outside 0 to 3 yields null.
        return i==0?new HomeFragment()
                :i==1?new LiveFragment()
                :i==2? new MallFragment():i==3?new MeFragment():null;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
