/*
 * Shows the goods for sale in a live room as a bottom dialog with a paged, refreshable list. The
 * room's liveUid comes from the fragment arguments. A DataHelper creates the adapter, loads each
 * page through GoodsApi.getGoodsList and parses the reply, also updating the title with the item
 * count. A tap on an item opens the goods detail dialog.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveGoodsAdapter;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;
import app.util.GoodsDialogUtil;
import app.util.JsonUtil;
import app.util.ResourceUtils;
import app.core.live.http.GoodsApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间商品
 */

public class LiveGoodsDialogFragment extends AbsDialogFragment implements OnItemClickListener<GoodsBean> {

    public CommonRefreshView refreshView;
    public LiveGoodsAdapter goodsAdapter;
    public String liveUid;
    public TextView titleView;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_goods;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim); // 添加动画
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed 320dp height, in contrast to the gift dialog, which wraps its content.
        windowParams.height = DisplayUtils.dpToPx(320);
        windowParams.gravity = Gravity.BOTTOM;// 底部
        window.setAttributes(windowParams);
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // liveUid is read before refresh so the first loadData request carries it.
        if (bundle != null) {
            liveUid = bundle.getString("liveUid");
        }
        titleView = (TextView) findViewById(R.id.title);
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_goods);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is created on the first request and reused for every later refresh
                // and load-more.
                if (goodsAdapter == null) {
                    goodsAdapter = new LiveGoodsAdapter(mContext);
                    goodsAdapter.setOnItemClickListener(LiveGoodsDialogFragment.this);
                }
                return goodsAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number supplied by the refresh view; replies go to its callback.
                GoodsApi.getGoodsList(p, liveUid, callback);
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                // The title becomes the goods_tip_17 text followed by the nums field. The list is
                // parsed from the list field, and a missing or empty info array gives an empty
                // list.
                if (info != null && info.length > 0) {
                    String s = info[0];
                    String nums = JsonUtil.getString(s, "nums");
                    titleView.setText(ResourceUtils.getString(R.string.goods_tip_17) + nums);
                    return JsonUtil.parseArray(JsonUtil.getString(s, "list"), GoodsBean.class);
                }
                return new ArrayList<>();
            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
        // Starts the first load once the data helper is set.
        refreshView.refresh();
    }

    @Override
    public void onItemClick(GoodsBean bean, int position) {
        // Opens the detail dialog for the tapped item, with null as the third argument.
        GoodsDialogUtil.show(mContext, bean, null);
    }

    @Override
    public void onDestroy() {
        // mContext is cleared and the "Shop.GetSale" request is cancelled before the superclass
        // teardown.
        mContext = null;
        GoodsApi.cancelRequest("Shop.GetSale");
        super.onDestroy();
    }
}
