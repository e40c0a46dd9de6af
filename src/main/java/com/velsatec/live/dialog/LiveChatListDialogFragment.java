/*
 * Shows the live room's conversation list as a full-width, 300 dp tall panel that slides up from
 * the bottom. A ChatListPresenter is built into the dialog's root view, optionally scoped to the
 * "liveUid" argument, then attached and loaded. Tapping a row asks the hosting LiveActivity to
 * open a chat room window, and the close action dismisses the dialog. onDestroy releases the
 * presenter.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.im.bean.ImUserBean;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;

import app.util.DisplayUtils;
import app.core.im.views.ChatListPresenter;

/**
 * 直播间会话列表
 */

public class LiveChatListDialogFragment extends AbsDialogFragment {


    public ChatListPresenter chatList;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_empty;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        chatList = new ChatListPresenter(mContext, (ViewGroup) mRootView, 1);
        // The "liveUid" argument is optional; without arguments the presenter is still attached
        // and loaded, just never given a live uid.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String liveUid = bundle.getString("liveUid");
            chatList.setLiveUid(liveUid);
        }
        chatList.setActionListener(new ChatListPresenter.ChatListListener() {
            // mContext must be a LiveActivity for this cast. The second argument is true only when
            // the clicked user's getAttent() value equals 1.
            @Override
            public void onItemClick(ImUserBean imUserBean) {
                ((LiveActivity) mContext).openChatRoomWindow(imUserBean, imUserBean.getAttent() == 1);
            }

            @Override
            public void onCloseClick() {
                dismiss();
            }
        });
        chatList.addToParent();
        chatList.loadData();

    }

    @Override
    public void onDestroy() {
        // chatList is still null if onActivityCreated never ran, hence the check before release.
        if (chatList != null) {
            chatList.release();
        }
        super.onDestroy();
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dpToPx(300);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public boolean canCancel() {
        return true;
    }


}
