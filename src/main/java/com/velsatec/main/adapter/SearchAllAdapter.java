/*
 * Supplies the three search result pages to a ViewPager: position 0 shows live rooms, 1 users and
 * 2 videos. Each page gets a new fragment with a matching "type" string in its arguments bundle.
 */
package com.velsatec.main.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velsatec.main.fragment.SearchLiveFragment;
import com.velsatec.main.fragment.SearchUserFragment;
import com.velsatec.main.fragment.SearchVideoFragment;

public class SearchAllAdapter extends FragmentPagerAdapter {
    public SearchAllAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = null;
        Bundle bundle = new Bundle();
        if (i == 0) {
            fragment = new SearchLiveFragment();
            bundle.putString("type", "live");
        } else if (i == 1) {
            fragment = new SearchUserFragment();
            bundle.putString("type", "user");
        } else if (i == 2) {
            fragment = new SearchVideoFragment();
            bundle.putString("type", "video");
        }
        // getCount limits positions to 0 through 2, and each of these assigns fragment above.
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
