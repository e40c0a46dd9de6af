/*
 * Lists a room's muted users page by page through a CommonRefreshView, and removes a user when the
 * item is clicked and the server accepts the cancel. The title, the two service names and the
 * adapter factory can be overridden, so a subclass can reuse the whole flow for another user list.
 * initData installs a data helper that creates the adapter on first request, fetches pages with
 * the list service and parses them. A click sends the cancel service and then calls remove, which
 * subclasses override to match their adapter.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveShutUpAdapter;
import com.velsatec.live.bean.LiveShutUpBean;

import app.core.common.interfaces.OnItemClickListener;
import app.core.live.http.GoodsApi;
import app.http.HttpCallback;
import app.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * The users muted in a room; the delete button lets one speak again.
 */
public class LiveShutUpActivity extends AbsActivity implements OnItemClickListener<LiveShutUpBean> {
    public String liveUid;
    public RefreshAdapter<LiveShutUpBean> adapter;
    public int titleRes = R.string.live_shut_up_list;
    /**
     * Service names passed to GoodsApi, one for fetching pages and one for cancelling; listService
     * also names the requests cancelled in onDestroy.
     */
    public String listService = "Live.getShutList", cancelService = "Live.cancelShutUp";

    public static void launch(Context context, String liveUid) {
        context.startActivity(new Intent(context, LiveShutUpActivity.class).putExtra("liveUid", liveUid));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_listview;
    }

    @Override
    public void initData() {
        setTitleText(getString(titleRes));
        // Read before the helper is installed, because both loadData and onItemClick send it.
        liveUid = getIntent().getStringExtra("liveUid");
        CommonRefreshView refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_room_users);
        refreshView.setLayoutManager(new LinearLayoutManager(context));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveShutUpBean>() {
            @Override
            public RefreshAdapter<LiveShutUpBean> getAdapter() {
                // Created on first request through the overridable newAdapter, so the click
                // listener is attached once.
                if (adapter == null) {
                    adapter = newAdapter();
                    adapter.setOnItemClickListener(LiveShutUpActivity.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                GoodsApi.getRoomUsers(listService, liveUid, p, callback);
            }

            @Override
            public List<LiveShutUpBean> processData(String[] info) {
                // Arrays.toString joins the info strings as [a, b], which is then parsed as a JSON
                // array; two objects give a two-element list, and an empty info gives [] and an
                // empty list.
                return JSON.parseArray(Arrays.toString(info), LiveShutUpBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveShutUpBean> list, int count) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<LiveShutUpBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        // Starts the list once the helper is in place.
        refreshView.initData();
    }

    @Override
    public void onItemClick(final LiveShutUpBean bean, int position) {
        // The bean is final so the callback can remove it by uid after the server replies.
        GoodsApi.manageUser(cancelService, liveUid, bean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On refusal the item stays in the list and the server's message is shown.
                if (code != 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                remove(bean.getUid());
            }
        });
    }

    /**
     * Subclasses override this; remove must cast to the same adapter type.
     */
    public RefreshAdapter<LiveShutUpBean> newAdapter() {
        return new LiveShutUpAdapter(context);
    }

    public void remove(String uid) {
        ((LiveShutUpAdapter) adapter).removeItemByUid(uid);
    }

    @Override
    public void onDestroy() {
        // Pending list requests are cancelled by service name before destruction.
        GoodsApi.cancel(listService);
        super.onDestroy();
    }
}
