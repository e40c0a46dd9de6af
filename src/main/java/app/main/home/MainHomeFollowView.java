/*
 * Home tab listing live streams from followed users in a two-column grid. CommonRefreshView drives
 * paging through the DataHelper: loadData requests page p, and processData turns the first info
 * entry's "list" field into LiveBean items. The view registers on EventBus in initViews and
 * unregisters in release. Follow, login-invalid and login-success events all call
 * updateEmptyState, which either shows the no-login layout or reloads the list. A clicked item
 * opens its live stream under the type "liveFollow".
 */
package app.main.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.MainHomeFollowAdapter;

import app.core.common.AppContext;
import app.event.FollowEvent;
import app.event.Range;
import app.event.Sort;
import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页 - 关注
 */

public class MainHomeFollowView extends LiveItemView implements OnItemClickListener<LiveBean> {

    public MainHomeFollowAdapter adapter;
    public CommonRefreshView refreshView;

    public MainHomeFollowView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_main_home_follow;
    }

    @Override
    public void initViews() {
        // Registering here must be paired with the unregister in release, or the bus keeps a
        // reference to this view.
        EventBus.getDefault().register(this);
        refreshView = (CommonRefreshView) findView(R.id.refreshView);
        // Two columns, vertical scrolling, not reversed.
        refreshView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        // Passes spacing values of 5 and 0, and setIncludeEdge adds spacing at the grid edges too.
        ItemDecoration decoration = new ItemDecoration(context, 0, 5f, 0f);
        decoration.setIncludeEdge(true);
        refreshView.setItemDecoration(decoration);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.loadFollowList(p, callback);
            }

            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                // The adapter is created once, on first request, and is reused for every page.
                if (adapter == null) {
                    adapter = new MainHomeFollowAdapter(context);
                    adapter.setOnItemClickListener(MainHomeFollowView.this);
                }
                return adapter;
            }

            @Override
            public List<LiveBean> processData(String[] info) {
                // Reads the "list" array inside the first info entry; with no entries it returns
                // null.
                if (info.length > 0) {
                    return JSON.parseArray(JSON.parseObject(info[0]).getString("list"), LiveBean.class);
                }
                return null;
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int p) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> list, int p) {

            }
        });
    }

    /**
     * When isGuest(false) returns true, the no-login layout is shown and no request is made.
     * Otherwise the follow empty layout is set and the list reloads.
     */
    @Override
    public void updateEmptyState() {
        if (AppContext.getInstance().isGuest(false)) {
            refreshView.setEmptyLayoutId(R.layout.view_no_login);
            refreshView.showEmpty();
        } else {
            refreshView.setEmptyLayoutId(R.layout.view_no_data_live_follow);
            // setEmptyLayoutId on the line above already dereferences refreshView before this
            // check.
            if (refreshView != null) {
                refreshView.refresh();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowEvent e) {
        updateEmptyState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginInvalidEvent(Range e) {
        updateEmptyState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSucceedEvent(Sort e) {
        updateEmptyState();
    }

    @Override
    public void release() {
        super.release();
        // Cancels any pending request under the tag "getFollow" before unregistering.
        Analytics.cancel("getFollow");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(LiveBean liveBean, int position) {
        // The grid position is passed as the live class position.
        openLive(liveBean, "liveFollow", position);
    }
}
