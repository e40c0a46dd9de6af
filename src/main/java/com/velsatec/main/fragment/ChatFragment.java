/*
 * Conversation list tab. initView builds a ChatListPresenter in the root container, attaches it,
 * loads the list and registers for EventBus events. Tapping a conversation opens the chat room. A
 * Sort event loads the list again, and onDestroy releases the presenter before unregistering.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.im.activity.ChatRoomActivity;
import com.velsatec.im.bean.ImUserBean;
import com.velsatec.main.R;

import app.event.Sort;
import app.core.im.views.ChatListPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatFragment extends BaseFragment {

    public ChatListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_list;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(Sort e) {
        // presenter is null until initView has run, so an event that arrives earlier is ignored.
        if (presenter != null) {
            presenter.loadData();
        }//登录成功后刷新会话列表
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        presenter = new ChatListPresenter(mContext, (ViewGroup) mRootView.findViewById(R.id.root),1);
        presenter.setActionListener(new ChatListPresenter.ChatListListener() {
            @Override
            public void onItemClick(ImUserBean imUser) {
                // The third argument is true only when getAttent() returns 1; the last argument is
                // always false from this list.
                ChatRoomActivity.start(mContext, imUser, imUser.getAttent() == 1, false);
            }

            @Override
            public void onClearAll() {
            }
        });
        presenter.addToParent();
        presenter.loadData();

        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView on one instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
