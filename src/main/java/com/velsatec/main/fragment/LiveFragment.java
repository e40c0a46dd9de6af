/*
 * Live tab. It creates a HotLiveView in the container, ties it to the activity lifecycle, loads it
 * once and registers for EventBus events. A Flag event refreshes the list again. A
 * SearchEnterStudioEvent opens the room picked in search through this same view, passing liveHome
 * and the item's position.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.live.bean.SearchEnterStudioEvent;
import com.velsatec.main.R;

import app.event.Flag;
import app.main.home.HotLiveView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveFragment extends BaseFragment {

    public HotLiveView liveView;

    @Override
    public void initView(Bundle savedInstanceState) {
        liveView = new HotLiveView(mContext, (ViewGroup) mRootView.findViewById(R.id.container));
        liveView.addToParent();
        liveView.subscribeActivityLifeCycle();
        liveView.refresh();
        // The check avoids the exception EventBus throws on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_empty;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 退出直播间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitStudioEvent(Flag e) {
        liveView.refresh();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEnterStudioEventEvent(SearchEnterStudioEvent e) {
        // SearchLiveFragment.onItemClick posts this event, so a search result opens through the
        // same view and path as the live list.
        liveView.openLive(e.getLiveBean(), "liveHome", e.getPosition());
    }
}
