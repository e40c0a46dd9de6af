/*
 * Reuses the muted-users screen for a room's banned users by replacing its title, list and cancel
 * services, and its adapter.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveBlackAdapter;
import com.velsatec.live.bean.LiveShutUpBean;

/**
 * The users banned (kicked) from a room; the delete button lets one in again.
 */
public class LiveBlackActivity extends LiveShutUpActivity {
    {
        // Runs after the base class's field initializers, so these values replace its defaults
        // before initData reads them.
        titleRes = R.string.live_black_list;
        listService = "Live.getBlackList";
        cancelService = "Live.cancelBlack";
    }

    public static void launch(Context context, String liveUid) {
        context.startActivity(new Intent(context, LiveBlackActivity.class).putExtra("liveUid", liveUid));
    }

    @Override
    public RefreshAdapter<LiveShutUpBean> newAdapter() {
        // remove casts adapter to LiveBlackAdapter, so this must return that type.
        return new LiveBlackAdapter(context);
    }

    @Override
    public void remove(String uid) {
        ((LiveBlackAdapter) adapter).removeByUid(uid);
    }
}
