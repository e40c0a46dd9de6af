/*
 * Grid of one user's published videos. The uid comes from the constructor arguments, each page p
 * is requested through StatsTracker.getHomeVideo, and items are shown with VideoHomeAdapter.
 */
package app.lib.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.adapter.VideoHomeAdapter;
import com.velsatec.video.bean.VideoBean;

import app.core.video.http.StatsTracker;
import app.http.HttpCallback;

/**
 * The videos the user published.
 */
public class WorksPageView extends VideoPageView {
    public String uid;

    public WorksPageView(Context context, ViewGroup parentView, String uid) {
        super(context, parentView, uid);
    }

    @Override
    public void setArguments(Object... args) {
        // The uid passed to the super constructor arrives here as the first argument; a missing or
        // non-String value fails.
        uid = (String) args[0];
    }

    @Override
    public RefreshAdapter<VideoBean> createAdapter() {
        return new VideoHomeAdapter(context);
    }

    @Override
    public void onResult(int p, HttpCallback callback) {
        StatsTracker.getHomeVideo(uid, p, callback);
    }
}
