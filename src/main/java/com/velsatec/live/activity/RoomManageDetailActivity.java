/*
 * Shows the management screen for one live room that the user administers. It is started through
 * launch with a Parcelable room bean. The screen has two buttons that open the room's muted-user
 * list and its blacklist, and both lists are keyed by the room's live uid.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.R;
import com.velsatec.live.bean.LiveAdminRoomBean;

import app.util.ResourceUtils;
import app.util.TimeFormatter;

/**
 * 直播间管理页面，可进入该直播间的 禁言用户列表和黑名单列表
 */
public class RoomManageDetailActivity extends AbsActivity implements View.OnClickListener {

    public LiveAdminRoomBean roomBean;

    /**
     * The extra key must match the one read back in initData.
     */
    public static void launch(Context context, LiveAdminRoomBean roomBean) {
        Intent intent = new Intent(context, RoomManageDetailActivity.class);
        intent.putExtra("liveAdminRoom", roomBean);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        this.roomBean = getIntent().getParcelableExtra("liveAdminRoom");
        // Without a room bean the title is not set and neither button gets a listener, so the
        // buttons do nothing.
        if (roomBean == null) {
            return;
        }
        // The title joins the room owner's nickname with the localised "admin room" label.
        setTitleText(TimeFormatter.concat(new String[]{roomBean.getUserNiceName(), ResourceUtils.getString(R.string.live_admin_room)}));
        findViewById(R.id.btn_user_shut_up).setOnClickListener(this);
        findViewById(R.id.btn_user_black).setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_manage_detail;
    }

    @Override
    public void onClick(View v) {
        // Both branches use the live uid from roomBean, which is set whenever the listeners have
        // been registered.
        int id = v.getId();
        if (id == R.id.btn_user_shut_up) {
            LiveShutUpActivity.launch(context, roomBean.getLiveUid());
        } else if (id == R.id.btn_user_black) {
            LiveBlackActivity.launch(context, roomBean.getLiveUid());
        }
    }
}
