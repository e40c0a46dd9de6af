/*
 * Supplies four leaderboard pages, each a new GoldMasterPageFragment. The page index is mapped to
 * a "type" argument, and the constructor's position is forwarded to every page unchanged.
 */
package com.velsatec.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velsatec.main.fragment.GoldMasterPageFragment;

public class GoldMasterPageAdapter extends FragmentPagerAdapter {
    public int position;

    public GoldMasterPageAdapter(FragmentManager fm, int position) {
        super(fm);
        this.position = position;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls getItem only when the fragment for an index is not already
        // held by the manager, so the arguments are set once per page.
        Bundle bundle=new Bundle();
        Fragment fragment=new GoldMasterPageFragment();
        // Index 0 gives day, 1 week, 2 month and 3 total; any other index also falls back to day.
        String type="day";
        if (i==0){
            type="day";
        }else if (i==1){
            type="week";
        }else if (i==2){
            type="month";
        }else if (i==3){
            type="total";
        }
        bundle.putString("type", type);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 4;
    }
}
