/*
 * Shows a bottom panel listing the users of a live room, fetched with the room's liveUid and
 * stream taken from the fragment arguments. Rows passed in through setUserList are shown at once,
 * before CommonRefreshView runs the data helper, which requests the list and reads the "userlist"
 * array from the first response item. Tapping a row closes the dialog and hands the bean to the
 * listener set through setItemClickListener. setUserList has to be called before the fragment's
 * activity is created for its rows to appear.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveUserListDialogAdapter;
import com.velsatec.live.bean.LiveUserGiftBean;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.DisplayUtils;
import app.core.live.http.GoodsApi;

import java.util.List;

public class LiveUserListDialogFragment extends AbsDialogFragment implements OnItemClickListener<LiveUserGiftBean> {

    private CommonRefreshView refreshView;
    private LiveUserListDialogAdapter adapter;
    private OnItemClickListener<LiveUserGiftBean> itemClickListener;
    /**
     * Stays null unless setUserList is called; it is given to the adapter once, before the first
     * request.
     */
    private List<LiveUserGiftBean> userList;
    private String liveUid;
    private String stream;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_user_list;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The panel spans the full width, is pinned to the bottom edge and has a fixed height of
        // 300dp.
        params.height = DisplayUtils.dpToPx(300);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments or no liveUid, the views are never wired up and no request is sent, so
        // the dialog shows only its bare layout.
        if (bundle == null) {
            return;
        }
        liveUid = bundle.getString("liveUid");
        if (TextUtils.isEmpty(liveUid)) {
            return;
        }
        stream = bundle.getString("stream");
        refreshView = (CommonRefreshView) findViewById(com.velsatec.im.R.id.recyclerView);
        refreshView.setProgressBarVisibility(View.GONE);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new LiveUserListDialogAdapter(mContext);
        adapter.setmOnItemClickListener(this);
        // Fills the adapter with the preloaded rows before the network load, so they are visible
        // while the request runs.
        adapter.setItemsSilently(userList);
        refreshView.setRecyclerViewAdapter(adapter);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveUserGiftBean>() {

            @Override
            public RefreshAdapter<LiveUserGiftBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                GoodsApi.getUserList(liveUid, stream, callback);
            }

            @Override
            public List<LiveUserGiftBean> processData(String[] info) {
                // Only the first response item is parsed. An empty response, or a call made before
                // the adapter exists, yields null. For example, info[0] =
                // {"userlist":[{...},{...}]} gives a two-item list.
                if (info.length > 0 && adapter != null) {
                    return JSON.parseArray(JSON.parseObject(info[0]).getString("userlist"), LiveUserGiftBean.class);
                }
                return null;
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshSuccess(List<LiveUserGiftBean> list, int p) {

            }

            @Override
            public void onLoadMoreSuccess(List<LiveUserGiftBean> list, int p) {

            }
        });
        refreshView.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void setItemClickListener(OnItemClickListener<LiveUserGiftBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setUserList(List<LiveUserGiftBean> userList) {
        this.userList = userList;
    }

    @Override
    public void onItemClick(LiveUserGiftBean bean, int position) {
        // When no listener is set, taps are ignored and the dialog stays open. Otherwise the
        // dialog closes first, and then the listener receives the bean and its row position.
        if (itemClickListener != null) {
            dismiss();
            itemClickListener.onItemClick(bean, position);
        }
    }
}
