/*
 * Search results of videos shown in a three-column grid, with every page requested through
 * Analytics.search using the current type and key. Each fragment builds its own cache key from its
 * hashCode. A successful refresh stores the list in VideoCache under that key, and a row tap
 * registers a page loader under the same key before VideoPlayActivity starts. The player can then
 * page further through the same search and report back its page count through LiveRoomCallback
 * events. SearchBean events change the key and reload, and onResume reloads as well, so the list
 * is refreshed again after returning from the player.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.main.R;
import com.velsatec.main.adapter.MyVideoLikeAdapter;
import com.velsatec.main.bean.SearchBean;
import com.velsatec.video.activity.VideoPlayActivity;
import com.velsatec.video.bean.VideoBean;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;
import app.util.Logger;
import app.core.main.http.Analytics;
import app.core.video.event.LiveRoomCallback;
import app.core.video.http.StatsTracker;
import app.video.music.ItemResultCallback;
import app.video.media.VideoCache;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索  视频界面
 */

public class SearchVideoFragment extends BaseFragment implements OnItemClickListener<VideoBean> {

    public String type;
    /**
     * Search text for each request; replaced by SearchBean events and restored to this initial
     * value when an event's key is empty.
     */
    public String key = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";

    public CommonRefreshView refreshView;
    public MyVideoLikeAdapter adapter;
    /**
     * Page loader that VideoCache holds under videoUserKey so the player can fetch more results;
     * it is dropped in onDestroy.
     */
    public ItemResultCallback loader;

    /**
     * Key shared by VideoCache, VideoPlayActivity and LiveRoomCallback events; it separates this
     * fragment's data from other lists.
     */
    public String videoUserKey;

    @Override
    public int getLayoutId() {
        return R.layout.fregment_list_view_margin;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.cancel("search");
        EventBus.getDefault().unregister(this);
        loader = null;
    }

    /**
     * initView never calls initData, so the list is loaded here. It is loaded again on every
     * resume, including after coming back from the player.
     */
    @Override
    public void onResume() {
        super.onResume();
        // refreshView is set in initView; this relies on initView having run before the first
        // resume.
        refreshView.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchBean(SearchBean bean) {
        key = bean.getKey();
        if (TextUtils.isEmpty(bean.getKey())) {
            refreshView.clearData();
            key = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
        } else {
            refreshView.initData();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        type = getArguments().getString("type");
        //加一个hashcode值
        videoUserKey = "videoUser_" + hashCode();
        Logger.log("type: " +type +" , key:" + key);
        refreshView = (CommonRefreshView) mRootView.findViewById(R.id.refreshView);
        adapter = new MyVideoLikeAdapter(mContext);
        adapter.setOnItemClickListener(this);

        // The 10dp side margins are applied in code on top of the layout chosen by getLayoutId.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = DisplayUtils.dpToPx(10);
        params.rightMargin = DisplayUtils.dpToPx(10);
        refreshView.setLayoutParams(params);

        refreshView.setEmptyLayoutId(R.layout.view_no_data_search);
        refreshView.setProgressBarVisibility(View.GONE);
        refreshView.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        ItemDecoration decoration = new ItemDecoration(getContext(), 0, 5, 5);
        decoration.setIncludeEdge(true);
        refreshView.setItemDecoration(decoration);
        refreshView.setRefreshEnable(true);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.search(typeOf(SearchVideoFragment.this), keyOf(SearchVideoFragment.this), p, callback);
            }

            @Override
            public void onRefreshSuccess(List<VideoBean> list, int dataCount) {
                // Only the refreshed list is stored, and each refresh replaces what the player
                // reads under this key.
                VideoCache.getInstance().putVideos(videoUserKeyOf(SearchVideoFragment.this), list);
            }

            @Override
            public RefreshAdapter<VideoBean> getAdapter() {
                return adapterOf(SearchVideoFragment.this);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public List<VideoBean> processData(String[] info) {
                // Joins the JSON object strings into one bracketed array text, for example
                // "[{...}, {...}]", which fastjson parses into VideoBean items.
                return JSON.parseArray(Arrays.toString(info), VideoBean.class);
            }

            @Override
            public void onLoadMoreSuccess(List<VideoBean> list, int dataCount) {

            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Makes the same request as loadData, so pages fetched from the player follow the same
        // type and key as the grid.
        loader = new ItemResultCallback() {
            @Override
            public void onResult(int p, HttpCallback callBack) {
                Analytics.search(typeOf(SearchVideoFragment.this), keyOf(SearchVideoFragment.this), p, callBack);
            }
        };
    }

    /**
     * Static accessors through which the anonymous helpers read current field values at call time.
     */
    public static String typeOf(SearchVideoFragment videoFragment) {
        return videoFragment.type;
    }

    public static String keyOf(SearchVideoFragment videoFragment) {
        return videoFragment.key;
    }

    public static String videoUserKeyOf(SearchVideoFragment videoFragment) {
        return videoFragment.videoUserKey;
    }

    public static MyVideoLikeAdapter adapterOf(SearchVideoFragment videoFragment) {
        return videoFragment.adapter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoScrollPageEvent(LiveRoomCallback e) {
        // Ignores events from other lists, matching them only against this fragment's key, and
        // does nothing before initView has set that key.
        if (TextUtils.isEmpty(videoUserKey)) {
            return;
        }
        if (videoUserKey.equals(e.getVideoKey())) {
            if (refreshView != null) {
                // Keeps the fragment's page counter in step with pages the player loaded through
                // loader, so later loads continue from there.
                refreshView.setPageCount(e.getPage());
            }
        }
    }

    @Override
    public void onItemClick(VideoBean bean, int position) {
        // Defaults to page 1 when the view is missing; otherwise the player is told how many pages
        // are already loaded.
        int page = 1;
        if (refreshView != null) {
            page = refreshView.getPageCount();
        }
        // Must be registered before the player starts so it can find the loader under
        // videoUserKey.
        VideoCache.getInstance().putListener(videoUserKey, loader);
        VideoPlayActivity.start(getContext(), position, videoUserKey, page);
    }

}
