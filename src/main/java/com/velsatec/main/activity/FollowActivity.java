/*
 * Shows a paged list of users for the uid passed as the "uid" extra. CommonRefreshView pages
 * through the DataHelper, which calls load(p, callback) and parses each page's strings into
 * SearchUserBean. Subclasses change the list by overriding getTitleRes and load. FollowEvents from
 * EventBus update follow state on the rows while the activity is registered, from the end of
 * initData until onDestroy.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.SearchUserAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;
import app.event.FollowEvent;
import app.http.HttpCallback;
import app.util.GoodsDialogUtil;

import java.util.Arrays;
import java.util.List;

/**
 * The users a user follows, each with a follow button; a tap opens the user's home.
 */
public class FollowActivity extends AbsActivity implements OnItemClickListener<SearchUserBean> {
    public String uid;
    public CommonRefreshView refreshView;
    public SearchUserAdapter adapter;

    public static void start(Context context, String uid) {
        context.startActivity(new Intent(context, FollowActivity.class).putExtra("uid", uid));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listview;
    }

    /**
     * Subclasses override this together with load to show another list.
     */
    public int getTitleRes() {
        return R.string.follows;
    }

    public void load(int p, HttpCallback callback) {
        Analytics.getFollowList(uid, p, callback);
    }

    @Override
    public void initData() {
        setTitleText(getString(getTitleRes()));
        // Read before the refresh view is set up, so uid is ready when load runs.
        uid = getIntent().getStringExtra("uid");
        refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_list);
        refreshView.setLayoutManager(new LinearLayoutManager(this));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<SearchUserBean>() {
            @Override
            public RefreshAdapter<SearchUserBean> getAdapter() {
                // Created on the first request and reused after that.
                if (adapter == null) {
                    adapter = new SearchUserAdapter(context);
                    adapter.setOnItemClickListener(FollowActivity.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                load(p, callback);
            }

            @Override
            public List<SearchUserBean> processData(String[] info) {
                // Arrays.toString joins the page's JSON object strings into "[a, b]", which
                // fastjson reads as a JSON array.
                return JSON.parseArray(Arrays.toString(info), SearchUserBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SearchUserBean> list, int count) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<SearchUserBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        refreshView.initData();
        // Registered after the list is set up; onFollowEvent still checks adapter for null, since
        // an event may come before the first request.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        if (adapter != null) {
            // Updates the row whose user matches the event's id, so a follow changed on another
            // screen shows here, on the main thread.
            adapter.updateAttention(e.getUserId(), e.getAttention());
        }
    }

    @Override
    public void onItemClick(SearchUserBean bean, int position) {
        GoodsDialogUtil.forwardUserHome(this, bean.getId());
    }

    @Override
    public void onDestroy() {
        // Matches the register in initData, so the bus no longer calls this activity once it is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
