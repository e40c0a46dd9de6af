/*
 * Lists the user's coin records page by page through a CommonRefreshView backed by
 * Analytics.getUserSubi, and shows the current balance in the adapter's header. Each response's
 * info[0] is a JSON object: processData stores its "subi" field in subiBalance and parses its
 * "list" array into SuBiBean rows. On a refresh, onRefreshSuccess passes that stored balance and
 * the page index to updateSubiHeader, which looks up the header's text views once and then reuses
 * them.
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
import com.velsatec.live.bean.SearchUserBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.SuBiAdapter;
import com.velsatec.main.bean.SuBiBean;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.GoodsDialogUtil;
import app.core.main.http.Analytics;

import java.util.List;

/**
 * 速币
 */

public class SuBiActivity extends AbsActivity implements OnItemClickListener<SearchUserBean> {

    public CommonRefreshView refreshView;
    public SuBiAdapter adapter;
    /**
     * Balance taken from the latest parsed response; shared between processData and
     * onRefreshSuccess.
     */
    public String subiBalance;
    public TextView subiText;//当前速币
    public TextView detailText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_su_bi;
    }

    @Override
    public void initData() {
        refreshView = findViewById(R.id.refreshView);
        setTitleText("速币");

        refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<SuBiBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.getUserSubi(p, callback);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public RefreshAdapter<SuBiBean> getAdapter() {
                if (adapter == null) {
                    adapter = new SuBiAdapter(context);
                }
                return adapter;
            }

            @Override
            public List<SuBiBean> processData(String[] info) {
                // Reads only the first element; the balance and the list come from the same
                // object.
                JSONObject obj = JSON.parseObject(info[0]);
                subiBalance = obj.getString("subi");
                return JSON.parseArray(obj.getString("list"), SuBiBean.class);
            }

            @Override
            public void onRefreshSuccess(List<SuBiBean> list, int p) {
                // Only refreshes update the header; loaded-more pages leave it unchanged.
                updateSubiHeader(subiBalance, p);
            }

            @Override
            public void onLoadMoreSuccess(List<SuBiBean> list, int p) {

            }
        });
        refreshView.initData();
    }

    @Override
    public void onItemClick(SearchUserBean bean, int position) {
        GoodsDialogUtil.forwardUserHome(context, bean.getId());
    }

    @Override
    public void onDestroy() {
        // Cancels the request under this name before the base class tears the activity down.
        Analytics.cancel("User.getUserSubi");
        super.onDestroy();
    }

    /**
     * 更新header信息
     *
     * @param subiBalance 速币
     */
    public final void updateSubiHeader(String subiBalance, int pageIndex) {
        // Header views are looked up on the first call only; later calls reuse the cached subiText
        // and detailText.
        View mHeadView = adapter.getHeadView();
        if (subiText == null) {
            subiText = mHeadView.findViewById(R.id.subi_tv);
            detailText = mHeadView.findViewById(R.id.detail);
        }
        subiText.setText(subiBalance);
        // For example, pageIndex 1 hides the detail view but keeps its space (INVISIBLE), while
        // pageIndex 2 or more shows it.
        detailText.setVisibility(pageIndex > 1 ? View.VISIBLE : View.INVISIBLE);
    }

}
