/*
 * Grid of the current user's liked videos. Pages come from StatsTracker.getLikeVideos without a
 * uid and are shown with MyVideoLikeAdapter. Paging and taps come from VideoPageView.
 */
package app.lib.main.views;

import android.content.Context;
import android.view.ViewGroup;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.main.adapter.MyVideoLikeAdapter;
import com.velsatec.video.bean.VideoBean;

import app.core.video.http.StatsTracker;
import app.http.HttpCallback;

/**
 * The videos the user liked.
 */
public class LikePageView extends VideoPageView {

    public LikePageView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public RefreshAdapter<VideoBean> createAdapter() {
        return new MyVideoLikeAdapter(context);
    }

    @Override
    public void onResult(int p, HttpCallback callback) {
        StatsTracker.getLikeVideos(p, callback);
    }
}
