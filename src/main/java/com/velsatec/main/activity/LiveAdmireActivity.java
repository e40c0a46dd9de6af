/*
 * Lists live-stream tip records in a paged refresh view, with a header showing the tip total. The
 * refresh view pulls pages through the DataHelper, which calls Analytics.getUserLiveBounty.
 * processData parses each response, keeps its zhibo_cash field and returns the list, and
 * onRefreshSuccess then writes that amount into the adapter's header. Loading starts with
 * refresh() at the end of initData.
 */
package com.velsatec.main.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.main.R;
import com.velsatec.main.adapter.LiveAdmireAdapter;
import com.velsatec.main.bean.LiveAdmireBean;

import app.http.HttpCallback;
import app.core.main.http.Analytics;

import java.util.List;

/**
 * 直播打赏
 */

public class LiveAdmireActivity extends AbsActivity {

    public CommonRefreshView refreshView;
    public LiveAdmireAdapter adapter;
    /**
     * processData writes this on every parse, including load-more pages, and onRefreshSuccess
     * reads it, so the header shows the latest parsed value.
     */
    public String zhiboCash;
    public TextView subtitleView;
    public TextView detailView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_admire;
    }

    @Override
    public void initData() {
        refreshView=(CommonRefreshView)findViewById(R.id.refreshView);
        setTitleText("直播打赏");
        refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveAdmireBean>() {
            @Override
            public RefreshAdapter<LiveAdmireBean> getAdapter() {
                // Created once and reused, since updateHeader reads its header view.
                if (adapter==null){
                    adapter=new LiveAdmireAdapter(context);
                }
                return adapter;
            }

            @Override
            public List<LiveAdmireBean> processData(String[] info) {
                // Expects info to have at least one element holding an object with zhibo_cash and
                // a list array.
                JSONObject obj= JSON.parseObject(info[0]);
                zhiboCash=obj.getString("zhibo_cash");
                return JSON.parseArray(obj.getString("list"), LiveAdmireBean.class);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<LiveAdmireBean> list, int dataCount) {

            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.getUserLiveBounty(p,callback);
            }

            @Override
            public void onRefreshSuccess(List<LiveAdmireBean> list, int dataCount) {
                // The header updates only on refresh, so load-more results leave it unchanged.
                updateHeader(zhiboCash,dataCount);
            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        refreshView.refresh();
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("User.getUserLiveBounty");
        super.onDestroy();
    }

    public final void updateHeader(String zhiboCash,int dataCount){
        // The header's text views are looked up on the first call and cached in the fields.
        View headerView=adapter.getHeaderView();
        if (subtitleView==null){
            subtitleView=(TextView)headerView.findViewById(R.id.subi_tv);
        }
        if (detailView==null){
            detailView=(TextView)headerView.findViewById(R.id.detail);
        }
        subtitleView.setText(zhiboCash);
        // The detail view shows only for more than one record. For example, dataCount 1 hides it
        // but keeps its space, since INVISIBLE is used rather than GONE.
        detailView.setVisibility(dataCount>1? View.VISIBLE:View.INVISIBLE);
    }
}
