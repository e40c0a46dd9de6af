/*
 * One page of a profit ranking list. It reads type and position from its arguments and hands
 * paging to a CommonRefreshView through a DataHelper. The helper fetches each page with
 * Analytics.getProfitList, parses it into ListBean items and shows them through an adapter built
 * on first use. Tapping a row opens that user's home page, and onDestroy cancels requests under
 * the profitList tag.
 */
package com.velsatec.main.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.fragment.BaseFragment;
import com.velsatec.main.R;
import com.velsatec.main.adapter.GoldMasterListAdapter;
import com.velsatec.main.bean.ListBean;

import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;

import app.http.HttpCallback;
import app.util.GoodsDialogUtil;
import app.util.Logger;

import java.util.Arrays;
import java.util.List;

public class GoldMasterPageFragment extends BaseFragment implements OnItemClickListener<ListBean> {

    public CommonRefreshView refreshView;
    public int position;
    public String type;
    public GoldMasterListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fregment_list_view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests sent under the profitList tag, so none is left running for
        // a page that is gone.
        Analytics.cancel("profitList");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Both fields are read inside loadData, so they must be set before initData runs at the
        // end of initView.
        type = bundle.getString("type");
        position = bundle.getInt("position");
        Logger.log("type:" + type + ",position:" + position);
        refreshView = (CommonRefreshView) mRootView.findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_list);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<ListBean>() {
            @Override
            public void onRefreshFailure() {

            }

            @Override
            public RefreshAdapter<ListBean> getAdapter() {
                // Built on the first request and reused after that, so every call returns the same
                // adapter with this fragment as its click listener.
                if (listAdapter == null) {
                    listAdapter = new GoldMasterListAdapter(mContext);
                    listAdapter.setOnItemClickListener(GoldMasterPageFragment.this);
                }
                return listAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // With an empty type no request is sent, and this helper never invokes the
                // callback for that page.
                if (!type.isEmpty()) {
                    Analytics.getProfitList(position, type, p, callback);
                }
            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public List<ListBean> processData(String[] info) {
                // Arrays.toString wraps the elements in brackets and joins them with ", ". For
                // example, the two strings {"uid":1} and {"uid":2} become [{"uid":1}, {"uid":2}],
                // which fastjson parses into two ListBean items. Each element must therefore be
                // JSON object text.
                return JSON.parseArray(Arrays.toString(info), ListBean.class);
            }

            @Override
            public void onRefreshSuccess(List<ListBean> list, int p) {
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onLoadMoreSuccess(List<ListBean> list, int p) {

            }
        });
        refreshView.initData();
    }

    @Override
    public void onItemClick(ListBean bean, int position) {
        // String concatenation turns the uid into its text form; a uid of 42 is passed as "42".
        GoodsDialogUtil.forwardUserHome(mContext, "" + bean.getUid());
    }
}
