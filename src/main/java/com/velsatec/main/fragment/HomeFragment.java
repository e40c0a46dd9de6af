/*
 * Home tab. It builds a HomeSubView in the container of an empty layout, ties it to the activity
 * lifecycle and registers for EventBus events. A VideoBean event opens the gift dialog for that
 * video's uid and id. A sticky unread-count event updates the red point on the home view.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.live.dialog.LiveGiftDialogFragment;
import com.velsatec.main.R;
import com.velsatec.video.bean.VideoBean;

import app.main.home.HomeSubView;

import app.core.im.event.ImUnReadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    public HomeSubView homeView;


    @Override
    public void initView(Bundle savedInstanceState) {
        homeView = new HomeSubView(mContext, (ViewGroup) mRootView.findViewById(R.id.container));
        homeView.addToParent();
        homeView.subscribeActivityLifeCycle();
        // The check avoids the exception EventBus throws when the same subscriber registers twice.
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
     * Event回调 打赏主播
     * */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGiftEvent(VideoBean bean){
        // Takes uid and id straight from the posted bean; the dialog receives them as its uid and
        // videoid arguments.
        showGiftDialog(bean.getUid(), bean.getId());
    }

    /**
     * im未读数量刷新
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onImUnReadCountEvent(ImUnReadEvent e) {
        // Because the event is sticky, the last one posted before registering is delivered during
        // register in initView, after homeView exists. Null or empty counts are skipped, and the
        // current red point stays as it is.
        String redPoint = e.getUnReadCount();
        if (!TextUtils.isEmpty(redPoint)) {
            if (homeView != null) {
                homeView.loadRedPointIcon(redPoint);
            }
        }
    }

    /**
     * The dialog gets videoType 1 with the given uid and videoid. It is shown through
     * getFragmentManager, the manager that holds this fragment, so it sits beside this fragment
     * rather than inside it.
     */
    public void showGiftDialog(String uid, String videoid) {
        LiveGiftDialogFragment fragment = new LiveGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("videoType",1);
        bundle.putString("uid",uid);
        bundle.putString("videoid",videoid);
        fragment.setArguments(bundle);
        fragment.show(getFragmentManager(), "LiveGiftDialogFragment");
    }
}
