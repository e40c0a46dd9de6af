/*
 * Grid of one user's dynamic videos, requested page by page through StatsTracker.getDynamicList
 * using the uid taken from the constructor arguments. init registers the page on the event bus and
 * onDestroy unregisters it. Each DynamicDeleteEvent, delivered on the main thread, refreshes the
 * list.
 */
package app.lib.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.adapter.MyVideoDynamicAdapter;
import com.velsatec.video.bean.VideoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.video.event.DynamicDeleteEvent;
import app.core.video.http.StatsTracker;
import app.http.HttpCallback;

/**
 * The videos the user shared to their dynamics; a long press deletes one, and the list reloads.
 */
public class DynamicPageView extends VideoPageView {
    public String uid;

    public DynamicPageView(Context context, ViewGroup parentView, String uid) {
        super(context, parentView, uid);
    }

    @Override
    public void setArguments(Object... args) {
        // The uid handed to the super constructor arrives here as the first argument; any other
        // type fails the cast.
        uid = (String) args[0];
    }

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        subscribeActivityLifeCycle();
    }

    @Override
    public RefreshAdapter<VideoBean> createAdapter() {
        return new MyVideoDynamicAdapter(context);
    }

    @Override
    public void onResult(int p, HttpCallback callback) {
        StatsTracker.getDynamicList(uid, p, callback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDynamicDeleteEvent(DynamicDeleteEvent e) {
        refreshView.refresh();
    }

    @Override
    public void onDestroy() {
        // This matches the register in init, so the bus no longer holds or calls this page after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
