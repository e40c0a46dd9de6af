/*
 * Lists the administrators of one room, whose id comes in the liveUid extra. The list is loaded
 * once through GoodsApi.getRoomUsers with page 1, and a row click removes that user through
 * Live.cancelAdmin. The adapter starts empty and changes only after the server answers with code
 * 0. showEmpty runs after each change, so the no-data view follows the adapter's count.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveAdminListAdapter;

import app.core.common.interfaces.OnItemClickListener;
import app.core.live.http.GoodsApi;
import app.http.HttpCallback;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The administrators of a room; the delete button takes one off.
 */
public class LiveAdminListActivity extends AbsActivity implements OnItemClickListener<UserBean> {
    public String liveUid;
    public LiveAdminListAdapter adapter;
    public View emptyView;

    /**
     * Opens the screen; the room uid is the only extra initData reads.
     */
    public static void launch(Context context, String liveUid) {
        context.startActivity(new Intent(context, LiveAdminListActivity.class).putExtra("liveUid", liveUid));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_admin_list;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.live_admin_list));
        liveUid = getIntent().getStringExtra("liveUid");
        emptyView = findViewById(R.id.no_data);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list, so the RecyclerView has an adapter before the request
        // returns.
        adapter = new LiveAdminListAdapter(context, new ArrayList<UserBean>());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        GoodsApi.getRoomUsers("Live.getAdminList", liveUid, 1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // The parsed list goes into the adapter; showEmpty then checks the count, so an
                // empty info array shows the no-data view.
                adapter.replaceData(JSON.parseArray(Arrays.toString(info), UserBean.class));
                showEmpty();
            }
        });
    }

    public void showEmpty() {
        // Visible at zero items, gone otherwise.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * bean is final because the anonymous callback reads its id after the request returns.
     */
    @Override
    public void onItemClick(final UserBean bean, int position) {
        GoodsApi.manageUser("Live.cancelAdmin", liveUid, bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // The row is dropped locally only on success; on failure the list stays as it was
                // and the message is shown.
                adapter.removeById(bean.getId());
                showEmpty();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the pending list request, named by the same method string it was sent with.
        GoodsApi.cancel("Live.getAdminList");
        super.onDestroy();
    }
}
