/*
 * Mall tab: builds a MallView in the container of an empty layout, ties it to the activity
 * lifecycle and refreshes it once, with no EventBus subscriptions.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.main.R;

import app.main.home.MallView;

public class MallFragment extends BaseFragment {

    public MallView mallView;

    @Override
    public void initView(Bundle savedInstanceState) {
        mallView = new MallView(mContext, (ViewGroup) mRootView.findViewById(R.id.container));
        mallView.addToParent();
        mallView.subscribeActivityLifeCycle();
        mallView.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }
}
