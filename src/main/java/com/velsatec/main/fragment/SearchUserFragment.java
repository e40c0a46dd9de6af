/*
 * Search results list of users for the type given in the fragment arguments, reloaded whenever a
 * SearchBean event changes the key. initView builds the refresh view and its data helper, then
 * registers on EventBus; onDestroy cancels the "search" request and unregisters. Each page load
 * calls Analytics.search with the current type and key, and processData parses the returned
 * strings into SearchUserBean items. Follow events update the follow state of rows that are
 * already shown, and tapping a row opens that user's home page.
 */
package com.velsatec.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.SearchUserAdapter;
import com.velsatec.main.bean.SearchBean;

import app.event.FollowEvent;
import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.GoodsDialogUtil;
import app.util.Logger;
import app.core.main.http.Analytics;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索  用户界面
 */

public class SearchUserFragment extends BaseFragment implements OnItemClickListener<SearchUserBean> {

    /**
     * Read once from the fragment arguments under "type"; passed with every page request.
     */
    public String type;
    /**
     * Search text sent with each request; it is replaced by each SearchBean event and set back to
     * this initial value when the event's key is empty.
     */
    public String key = "000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000000";

    public CommonRefreshView refreshView;
    public SearchUserAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.fregment_list_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.cancel("search");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        // The adapter exists only after the refresh view has asked getAdapter for it, so a follow
        // event can arrive before there is any list to update.
        if (adapter != null) {
            adapter.updateAttention(e.getUserId(), e.getAttention());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchBean(SearchBean bean) {
        // An empty key clears the shown results instead of searching; any other key reloads, and
        // loadData then reads it through keyOf.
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
        // Throws if the fragment was created without arguments, since getArguments() then returns
        // null.
        type = getArguments().getString("type");
        Logger.log("type: " +type +" , key:" + key);
        refreshView = (CommonRefreshView) mRootView.findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_search);
        refreshView.setProgressBarVisibility(View.GONE);
        refreshView.clearData();
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<SearchUserBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number chosen by the refresh view; the callback hands the response
                // back to it for processData.
                Analytics.search(SearchUserFragment.typeOf(SearchUserFragment.this), SearchUserFragment.keyOf(SearchUserFragment.this), p, callback);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public RefreshAdapter<SearchUserBean> getAdapter() {
                // Built on first request and reused afterwards, so the click listener is attached
                // exactly once.
                if (adapter == null) {
                    adapter = new SearchUserAdapter(contextOf(SearchUserFragment.this));
                    adapter.setOnItemClickListener(SearchUserFragment.this);
                }
                return adapter;
            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public List<SearchUserBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets and joins them with ", ", so
                // {"{\"id\":1}", "{\"id\":2}"} becomes "[{\"id\":1}, {\"id\":2}]", a JSON array;
                // an empty array gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), SearchUserBean.class);
            }

            @Override
            public void onLoadMoreSuccess(List<SearchUserBean> list, int dataCount) {

            }

            @Override
            public void onRefreshSuccess(List<SearchUserBean> list, int dataCount) {

            }
        });
        refreshView.initData();

        // Registered only after refreshView is set, because onSearchBean uses it as soon as events
        // are delivered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Static accessors that the anonymous data helper uses to read the current field values at
     * load time rather than copies taken at setup.
     */
    public static String typeOf(SearchUserFragment userFragment) {
        return userFragment.type;
    }

    public static String keyOf(SearchUserFragment userFragment) {
        return userFragment.key;
    }

    public static Context contextOf(SearchUserFragment userFragment) {
        return userFragment.mContext;
    }

    @Override
    public void onItemClick(SearchUserBean bean, int position) {
        // Opens the profile of the tapped user by the id from the row's bean.
        GoodsDialogUtil.forwardUserHome(getContext(), bean.getId());
    }
}
