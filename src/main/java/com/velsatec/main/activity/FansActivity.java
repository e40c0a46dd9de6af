/*
 * Reuses FollowActivity's list, paging, follow updates and taps. It overrides only the title and
 * the request, which becomes Analytics.getFansList for the "uid" extra.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;

import com.velsatec.main.R;

import app.core.main.http.Analytics;
import app.http.HttpCallback;

/**
 * A user's fans, each with a follow button.
 */
public class FansActivity extends FollowActivity {

    /**
     * Sets the same "uid" extra that FollowActivity.initData reads.
     */
    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, FansActivity.class).putExtra("uid", uid));
    }

    @Override
    public int getTitleRes() {
        return R.string.fans;
    }

    @Override
    public void load(int p, HttpCallback callback) {
        Analytics.getFansList(uid, p, callback);
    }
}
