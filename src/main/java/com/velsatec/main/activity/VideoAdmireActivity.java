/*
 * Shows a paged list of video reward records under a header that shows the reward cash total.
 * initData wires a CommonRefreshView to a DataHelper. loadData requests a page through
 * Analytics.getUserVideoBounty, and processData parses the JSON reply, keeping its video_cash
 * field in videoCash and returning the list entries as VideoAdmireSubBean. onRefreshSuccess then
 * pushes videoCash into the adapter's header through bindHeader. The adapter is created lazily on
 * the first getAdapter call and is shared with bindHeader. Leaving the screen cancels the pending
 * bounty request by its name.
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
import com.velsatec.main.adapter.VideoAdmireAdapter;
import com.velsatec.main.bean.VideoAdmireSubBean;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.GoodsDialogUtil;
import app.core.main.http.Analytics;

import java.util.List;

/**
 * 视频打赏
 */

public class VideoAdmireActivity extends AbsActivity implements OnItemClickListener<SearchUserBean> {

    public CommonRefreshView refreshView;
    public VideoAdmireAdapter adapter;
    public TextView subtitleView;
    public TextView detailView;
    public String videoCash;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_admire;
    }

    @Override
    public void initData() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        setTitleText("视频打赏");
        refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // processData runs before onRefreshSuccess, so videoCash is already set from the same response
        // when bindHeader reads it.
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoAdmireSubBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.getUserVideoBounty(p, callback);
            }

            @Override
            public void onRefreshSuccess(List<VideoAdmireSubBean> list, int p) {
                // The page's item count p is passed on as bindHeader's listCount.
                bindHeader(videoCash, p);
            }

            @Override
            public RefreshAdapter<VideoAdmireSubBean> getAdapter() {
                // The adapter is created once and reused. bindHeader reads this field, so it must
                // only run after getAdapter has created the adapter.
                if (adapter == null) {
                    adapter = new VideoAdmireAdapter(context);
                }
                return adapter;
            }

            @Override
            public List<VideoAdmireSubBean> processData(String[] info) {
                // Only the first element of info is parsed, as an object with video_cash and list
                // fields.
                JSONObject obj = JSON.parseObject(info[0]);
                videoCash = obj.getString("video_cash");
                return JSON.parseArray(obj.getString("list"), VideoAdmireSubBean.class);
            }

            // The failure and load-more callbacks are empty, so the header keeps its last values
            // when more pages arrive or a request fails.
            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<VideoAdmireSubBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        refreshView.refresh();
    }

    /**
     * 显示打赏金额，数量大于1时显示明细栏
     */
    public final void bindHeader(String videoCash, int listCount) {
        // The header views are looked up once and cached in the fields, so later refreshes only
        // update text and visibility.
        View itemView = adapter.getHeadView();
        if (subtitleView == null)
            subtitleView = itemView.findViewById(R.id.subi_tv);
        if (detailView == null)
            detailView = itemView.findViewById(R.id.detail);
        subtitleView.setText(videoCash);
        // The detail row shows only when listCount is above 1. For example, 1 hides it with
        // INVISIBLE, which keeps its space in the layout.
        detailView.setVisibility(listCount > 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDestroy() {
        // The pending request is cancelled by the key User.getUserVideoBounty before base
        // teardown.
        Analytics.cancel("User.getUserVideoBounty");
        super.onDestroy();
    }

    @Override
    public void onItemClick(SearchUserBean bean, int position) {
        // A click opens the clicked user's home page using the bean's id.
        GoodsDialogUtil.forwardUserHome(context, bean.getId());
    }
}
