/*
 * Lists the goods attached to a live room in a bottom sheet. It pages them from
 * GoodsApi.getGoodsList through a CommonRefreshView whose DataHelper builds the adapter, loads
 * each page and parses it. Tapping an item calls GoodsApi.setSale with 0 and drops the item from
 * the list on success, while the add button hands control to the host LiveAnchorActivity. The room
 * uid comes from the "liveUid" argument. The header shows the goods count, first from the server
 * and then from local removals.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.RecyclerViewNoBugLinearLayoutManager;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAnchorActivity;
import com.velsatec.live.adapter.LiveShopAdapter;

import app.http.HttpCallback;
import app.core.live.http.GoodsApi;
import app.util.DisplayUtils;
import app.util.JsonUtil;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间商品
 */
public class LiveShopDialogFragment extends AbsDialogFragment implements RefreshAdapter.ItemClickListener<GoodsBean>, View.OnClickListener {

    public CommonRefreshView refreshView;
    public LiveShopAdapter adapter;
    public String liveUid;
    public TextView titleView;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_shop;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dpToPx(320);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments liveUid stays null and is passed as null to every page load.
            liveUid = bundle.getString("liveUid");
        }
        titleView = (TextView) findViewById(R.id.title);
        findViewById(R.id.btn_add).setOnClickListener(this);
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        // Empty results show the view_no_data_shop layout.
        refreshView.setEmptyLayoutId(R.layout.view_no_data_shop);
        refreshView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is created lazily on first request and reused after, so the refresh
                // view and item clicks share one adapter and its item list.
                if (adapter == null) {
                    adapter = new LiveShopAdapter(mContext);
                    adapter.setItemCallback(LiveShopDialogFragment.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                GoodsApi.getGoodsList(p, liveUid, callback);
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                // A reply carries one JSON object: its "nums" string goes into the title and its
                // "list" array is parsed into GoodsBean items. A null or empty info yields an
                // empty list and leaves the title as is.
                if (info != null && info.length > 0) {
                    String json = info[0];
                    String nums = JsonUtil.getString(json, "nums");
                    titleView.setText(ResourceUtils.getString(R.string.goods_tip_17)+nums);
                    return JsonUtil.parseArray(JsonUtil.getString(json, "list"), GoodsBean.class);
                }
                return new ArrayList<>(1);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int listCount) {

            }
        });

        // All setup is in place before initData starts the first load.
        refreshView.initData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add) {
            // The host must be a LiveAnchorActivity for this cast; the dialog closes whether or
            // not a context is present.
            if (mContext != null) {
                ((LiveAnchorActivity) mContext).showAddGoods();
            }
            dismiss();
        }
    }

    @Override
    public void onItemClick(final GoodsBean bean, final int position, final View view) {
        // The tapped row stays disabled until the request finishes, so repeated taps cannot send
        // several requests for the same item.
        view.setEnabled(false);
        GoodsApi.setSale(bean.getId(),0,new HttpCallback(){
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Removes the item at its current position when the response arrives. The title then
                // shows the local item count, not the server's "nums".
                if (code == 0) {
                    // A bean already removed gives -1, and then nothing is removed.
                    int index = adapter.getItems().indexOf(bean);
                    if (index >= 0) {
                        adapter.getItems().remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                    titleView.setText(ResourceUtils.getString(R.string.goods_tip_17)+adapter.getItemCount());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Re-enables the row once the request finishes.
                view.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        mContext = null;
        super.onDestroy();
        GoodsApi.cancel("Shop.GetSale");
        GoodsApi.cancel("Shop.SetSale");
    }
}
