/*
 * Shows a paged list of guard users for the user id passed in the "toUid" extra. The list is
 * loaded through GoodsApi.getGuardList and rendered by GuardAdapter. The empty-state layout
 * depends on whether that id is the signed-in user's own. start puts the id under the same key
 * that initData reads, and onDestroy cancels the request by its tag.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.R;
import com.velsatec.live.adapter.GuardAdapter;
import com.velsatec.live.bean.GuardUserBean;

import app.core.common.AppContext;
import app.http.HttpCallback;
import app.util.ResourceUtils;
import app.core.live.http.GoodsApi;

import java.util.Arrays;
import java.util.List;

public class LiveGuardListActivity extends AbsActivity {

    public CommonRefreshView mRefreshView;
    public GuardAdapter mAdapter;
    public String mToUid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_guard_list;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.guard_list));
        Intent intent = getIntent();
        mToUid = intent.getStringExtra("toUid");
        // Without a target id the screen keeps only its title; no list is set up or loaded.
        if (TextUtils.isEmpty(mToUid)) {
            return;
        }
        mRefreshView = findViewById(R.id.refreshView);
        // Comparing against the current user's uid picks the host empty view for one's own list
        // and the audience empty view for anyone else's.
        boolean host = mToUid.equals(AppContext.getInstance().getUid());
        mRefreshView.setEmptyLayoutId(host ? R.layout.view_no_data_guard_anc_2 : R.layout.view_no_data_guard_aud_2);
        mRefreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRefreshView.setDataHelper(new CommonRefreshView.DataHelper<GuardUserBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                GoodsApi.getGuardList(mToUid, p, callback);
            }

            @Override
            public RefreshAdapter<GuardUserBean> getAdapter() {
                if (mAdapter == null) {
                    mAdapter = new GuardAdapter(context, false);
                }
                return mAdapter;
            }

            @Override
            public List<GuardUserBean> processData(String[] info) {
                // Arrays.toString joins the JSON object strings as "[a, b]", giving one JSON array
                // that fastjson maps to GuardUserBean items.
                return JSON.parseArray(Arrays.toString(info), GuardUserBean.class);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GuardUserBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GuardUserBean> list, int listCount) {

            }
        });
        mRefreshView.refresh();
    }

    @Override
    public void onDestroy() {
        GoodsApi.cancel("getGuardList");
        super.onDestroy();
    }

    /**
     * The "toUid" key must match the one read in initData.
     */
    public static void start(Context context, String toUid) {
        Intent intent = new Intent(context, LiveGuardListActivity.class);
        intent.putExtra("toUid", toUid);
        context.startActivity(intent);
    }
}
