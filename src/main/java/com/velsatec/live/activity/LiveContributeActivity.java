/*
 * Shows a server page of contributions for the user id passed as the toUid extra, inside an empty
 * container layout.
 */
package com.velsatec.live.activity;

import android.view.ViewGroup;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.R;

import app.live.danmu.LiveContributeViewHolder;

/**
 * The contribution ranking of the user of the "toUid" extra: the server's page.
 */
public class LiveContributeActivity extends AbsActivity {
    public LiveContributeViewHolder viewHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public void initData() {
        // The page path is built from the extra; if the extra is absent, the path ends in
        // uid=null.
        viewHolder = new LiveContributeViewHolder(this, (ViewGroup) findViewById(R.id.container), "/contribute?uid=" + getIntent().getStringExtra("toUid"));
        viewHolder.addToParent();
        viewHolder.subscribeActivityLifeCycle();
        setTitleText(getString(R.string.live_user_home_con));
        // The page loads last, after the holder is attached, subscribed and titled.
        viewHolder.loadPage();
    }
}
