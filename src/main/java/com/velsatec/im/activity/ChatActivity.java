/*
 * Shows the chat list screen: initData builds a ChatListPresenter on the layout's root view group,
 * routes its close action to the back press and an item click to ChatRoomActivity, then attaches
 * the presenter and loads its data; onDestroy releases the presenter before the activity is torn
 * down.
 */
package com.velsatec.im.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.im.R;
import com.velsatec.im.bean.ImUserBean;

import app.core.im.views.ChatListPresenter;

public class ChatActivity extends AbsActivity {

    public ChatListPresenter mPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void initData() {
        mPresenter = new ChatListPresenter(context, (ViewGroup) findViewById(R.id.root), 0);
        mPresenter.setActionListener(new ChatListPresenter.ChatListListener() {
            @Override
            public void onCloseClick() {
                onBackPressed();
            }

            @Override
            public void onItemClick(ImUserBean userBean) {
                // The follow flag is true only when getAttent() returns 1, and imFromHome is
                // always false when a room is opened from this list.
                ChatRoomActivity.start(context, userBean, userBean.getAttent() == 1, false);
            }
        });
        mPresenter.addToParent();
        mPresenter.loadData();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.release();
        }
        super.onDestroy();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChatActivity.class));
    }
}
