/*
 * Room owner's management panel with three buttons that open the admin list, the muted-user list
 * and the blacklist.
 */
package app.live.danmu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAdminListActivity;
import com.velsatec.live.activity.LiveBlackActivity;
import com.velsatec.live.activity.LiveShutUpActivity;
import app.core.common.AppContext;

/**
 * 我的直播间 子板块
 */

public class MyLiveRoomView extends SubPanelView implements View.OnClickListener {

    public MyLiveRoomView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_my_live_room;
    }

    @Override
    public void initViews() {
        findView(R.id.btn_admin).setOnClickListener(this);
        findView(R.id.btn_user_shut_up).setOnClickListener(this);
        findView(R.id.btn_user_black).setOnClickListener(this);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_admin) {
            // All three screens are launched with the logged-in user's uid taken from AppContext,
            // not with a uid passed into this view.
            LiveAdminListActivity.launch(context, AppContext.getInstance().getUid());
        } else if (id == R.id.btn_user_shut_up) {
            LiveShutUpActivity.launch(context, AppContext.getInstance().getUid());
        } else if (id == R.id.btn_user_black) {
            LiveBlackActivity.launch(context, AppContext.getInstance().getUid());
        }
    }
}
