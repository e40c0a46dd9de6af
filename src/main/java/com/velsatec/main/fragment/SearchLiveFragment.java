/*
 * Search results page for live rooms, shown as a two-column grid in a CommonRefreshView. Its
 * DataHelper calls Analytics.search with the fragment's type and current key. The key changes
 * through SearchBean events: a non-empty key reloads the grid, while an empty or null key clears
 * it and restores the initial key. initData also runs on every resume, so coming back repeats the
 * current search. Tapping a room posts a SearchEnterStudioEvent instead of opening the room here.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.live.bean.SearchEnterStudioEvent;
import com.velsatec.main.R;
import com.velsatec.main.adapter.SearchLiveAdapter;
import com.velsatec.main.bean.SearchBean;

import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;

import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.Logger;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchLiveFragment extends BaseFragment implements OnItemClickListener<LiveBean> {
    public CommonRefreshView refreshView;
    public String type;
    /**
     * Initial key, restored when a SearchBean carries an empty key. loadData sends whatever this
     * field holds at that moment.
     */
    public String key = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
    public SearchLiveAdapter searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fregment_list_view_margin;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests under the search tag, then stops event delivery.
        Analytics.cancel("search");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with the current type and key on each resume; refreshView must already be set by
        // initView.
        refreshView.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchBean(SearchBean bean) {
        // key is assigned before the emptiness test. In the empty case it briefly holds the empty
        // value until the else branch overwrites it.
        this.key = bean.getKey();
        if (!TextUtils.isEmpty(bean.getKey())) {
            refreshView.initData();
        } else {
            // clearData empties the grid without a request. Restoring the key means a later resume
            // searches with the initial key, not with an empty one.
            refreshView.clearData();
            key = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        // key still holds its initial value here, since registration for SearchBean happens only
        // at the end of this method.
        Logger.log("type: " + type + " , key:" + key);
        refreshView = (CommonRefreshView) mRootView.findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_search);
        refreshView.setProgressBarVisibility(View.GONE);
        // New LinearLayout params replace the view's own: full width and height, with 10 dp
        // margins on each side.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = DisplayUtils.dpToPx(10);
        layoutParams.rightMargin = DisplayUtils.dpToPx(10);
        refreshView.setLayoutParams(layoutParams);
        // Two columns in a vertical grid, not reversed.
        refreshView.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        ItemDecoration decoration = new ItemDecoration(getContext(), 0, 5.0F, 5.0F);
        decoration.setOnlyOffsets(true);
        refreshView.setItemDecoration(decoration);
        refreshView.setRefreshEnable(true);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {
            @Override
            public void onRefreshFailure() {

            }

            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                if (searchAdapter == null) {
                    searchAdapter = new SearchLiveAdapter(mContext);
                    searchAdapter.setOnItemClickListener(SearchLiveFragment.this);
                }
                return searchAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Unlike the gold list, there is no check on type or key, so a request is sent for
                // any key, including the initial one.
                Analytics.search(type, key, p, callback);
            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public List<LiveBean> processData(String[] info) {
                // Same joining as the gold list. Arrays.toString turns the elements into one
                // bracketed, comma-separated text that fastjson parses as a JSON array of
                // LiveBean.
                return JSON.parseArray(Arrays.toString(info), LiveBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int p) {

            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> list, int p) {

            }
        });
        // Registration is done last, after refreshView is set, because onSearchBean uses it
        // straight away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onItemClick(LiveBean bean, int position) {
        // Opening is handed off: the LiveFragment subscriber receives the bean and position and
        // calls openLive with them.
        EventBus.getDefault().post(new SearchEnterStudioEvent(bean, position));
    }
}
