/*
 * Gives subclasses one fixed setup order. onCreateView stores the host activity in mContext and
 * inflates getLayoutId() into mRootView without attaching it. onViewCreated then calls initView,
 * so initView can already find views in mRootView and use mContext.
 */
package com.velsatec.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base fragment: inflates getLayoutId() into mRootView, then initView.
 */
public abstract class BaseFragment extends Fragment {
    public Context mContext;
    public View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = inflater.inflate(getLayoutId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);
}
