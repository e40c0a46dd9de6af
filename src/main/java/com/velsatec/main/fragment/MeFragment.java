/*
 * Profile tab. It builds a MainMeView, registers for EventBus events and, for a non-guest,
 * registers the view's user listener. Login, follow-change and refresh-data events each call
 * registerUserListener again. onResume calls onShow every time the fragment resumes. A sticky
 * unread-count event sets the red point text.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.main.R;

import app.main.home.MainMeView;

import app.core.common.AppContext;
import app.event.FollowEvent;
import app.event.Level;
import app.event.Sort;
import app.core.im.event.ImUnReadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeFragment extends BaseFragment {

    public MainMeView meView;


    @Override
    public void initView(Bundle savedInstanceState) {
        meView = new MainMeView(mContext, (ViewGroup) mRootView.findViewById(R.id.container));
        meView.addToParent();
        meView.subscribeActivityLifeCycle();
        // Registration comes before the guest check, so a guest still gets the Sort event that
        // sets up the user listener after login.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Guests stop here without a user listener; onLoginSucceedEvent does that registration
        // later.
        if (AppContext.getInstance().isGuest(false)) {
            return;
        }
        meView.registerUserListener();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }


    @Override
    public void onResume() {
        super.onResume();
        meView.onShow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(Sort e) {
        meView.registerUserListener();
    }

    //关注列表发生变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(Level e) {
        // Same call as after login; a change to the follow list sets up the user listener again.
        meView.registerUserListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshDataMeEvent(FollowEvent e) {
        meView.registerUserListener();
    }

    /**
     * im未读数量刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadEvent e) {
        // Null or empty counts are skipped, and the current text stays. A sticky event held from
        // before registration arrives once register runs in initView, after meView exists.
        String redPoint = e.getUnReadCount();
        if (!TextUtils.isEmpty(redPoint)) {
            if (meView != null) {
                meView.setRedPointText(redPoint);
            }
        }
    }
}
