/*
 * Hosts a user home screen inside an empty layout. initData reads the target user id from the
 * launching intent and, only when it is non-empty, builds a UserHomePresenter in the container
 * view and loads its data. When no id is passed the presenter field stays null, so the result and
 * destroy handlers check it first. openAddImpress starts the impression screen with request code
 * 100, and a successful result with that code makes the presenter refresh its impressions.
 */
package com.velsatec.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.activity.LiveAddImpressActivity;
import com.velsatec.main.R;

import app.main.home.UserHomePresenter;

@Route(path = "/main/UserHomeActivity")
public class UserHomeActivity extends AbsActivity {

    public UserHomePresenter userHomePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String toUid = intent.getStringExtra("toUid");
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        boolean fromLiveRoom = intent.getBooleanExtra("fromLiveRoom", false);
        // liveUid is read only when the screen was opened from a live room; otherwise null goes to
        // the presenter.
        String liveUid = null;
        if(fromLiveRoom){
            liveUid = intent.getStringExtra("liveUid");
        }
        userHomePresenter = new UserHomePresenter(context, (ViewGroup) findViewById(R.id.container), toUid,fromLiveRoom, liveUid);
        // The presenter's view is attached first, then the presenter subscribes to the lifecycle,
        // and only then does loading start.
        userHomePresenter.addToParent();
        userHomePresenter.subscribeLifecycle();
        userHomePresenter.loadData();
    }

    /**
     * 打开添加印象
     */
    public void openAddImpress(String touid) {
        Intent intent = new Intent(context, LiveAddImpressActivity.class);
        intent.putExtra("toUid", touid);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 must match the request code used in openAddImpress; cancelled or other results are
        // ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (userHomePresenter != null) {
                userHomePresenter.refreshImpress();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class teardown runs.
        if (userHomePresenter != null) {
            userHomePresenter.release();
        }
        super.onDestroy();
    }
}
