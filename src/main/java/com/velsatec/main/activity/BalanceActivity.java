/*
 * Shows the user's balance and a paged list of balance records. CommonRefreshView drives paging
 * through the DataHelper given here, which provides the page loader, the adapter and the parser
 * for each reply. processData writes the balance into the adapter's header view before it returns
 * the page's records. The first load starts with the refresh call at the end of initData.
 */
package com.velsatec.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.main.R;
import com.velsatec.main.adapter.BalanceAdapter;
import com.velsatec.main.bean.BalanceBean;

import app.http.HttpCallback;
import app.core.main.http.Analytics;

import java.util.List;

/**
 * 我的余额
 */
public class BalanceActivity extends AbsActivity {
    /**
     * The refresh view owns the list, the paging and the empty layout; the adapter is created on
     * first use.
     */
    public CommonRefreshView refreshView;
    public BalanceAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listview;
    }

    @Override
    public void initData() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        setTitleText("我的余额");
        refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        refreshView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<BalanceBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number from the refresh view, and the callback it passes receives
                // the raw reply.
                Analytics.getBalanceList(p, callback);
            }

            @Override
            public RefreshAdapter<BalanceBean> getAdapter() {
                // Created once and reused for every page, so the header view that setBalanceText
                // looks up stays the same view.
                if (adapter == null) {
                    adapter = new BalanceAdapter(context);
                }
                return adapter;
            }

            @Override
            public List<BalanceBean> processData(String[] info) {
                // Expects info[0] to be a JSON object holding a "balance" string and a "list"
                // array of records.
                JSONObject obj = JSON.parseObject(info[0]);
                String balance = obj.getString("balance");
                // The balance goes into the adapter's header view, so getAdapter must already have
                // created the adapter before processData runs.
                setBalanceText(balance);
                // The "list" array becomes this page's BalanceBean rows.
                return JSON.parseArray(obj.getString("list"), BalanceBean.class);
            }

            // These four hooks add no extra work on refresh or load-more results.
            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<BalanceBean> list, int p) {

            }

            @Override
            public void onLoadMoreSuccess(List<BalanceBean> list, int p) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        refreshView.refresh();
    }

    /**
     * Looks up balance_tv in the adapter's header on each call, so the adapter must not be null.
     */
    public final void setBalanceText(String t) {
        TextView textView = adapter.getHeadView().findViewById(R.id.balance_tv);
        textView.setText(t);
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests under this tag before the activity is torn down.
        Analytics.cancel("User.getUserVideoBounty");
        super.onDestroy();
    }
}
