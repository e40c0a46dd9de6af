/*
 * Lists, in a pull-to-refresh vertical list, the rooms where the current user is an administrator,
 * and opens a room's management detail screen when a row is tapped. CommonRefreshView drives
 * loading through the DataHelper set in initViews. Its loadData fetches page p from GoodsApi,
 * processData turns the returned strings into beans, and getAdapter hands back a single lazily
 * built adapter. Data is first requested from onShow, and only when isFirstLoadData() returns
 * true.
 */
package app.live.danmu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import app.http.HttpCallback;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.R;
import com.velsatec.live.activity.RoomManageDetailActivity;
import com.velsatec.live.adapter.LiveAdminRoomAdapter;
import com.velsatec.live.bean.LiveAdminRoomBean;
import app.core.common.interfaces.OnItemClickListener;
import app.core.live.http.GoodsApi;

import java.util.Arrays;
import java.util.List;

/**
 * 直播间 管理员 他管理的房间 子板块
 */

public class AdminRoomView extends SubPanelView implements OnItemClickListener<LiveAdminRoomBean> {

    public CommonRefreshView refreshView;
    public LiveAdminRoomAdapter adminAdapter;

    public AdminRoomView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_my_room;
    }

    @Override
    public void initViews() {
        refreshView = (CommonRefreshView) findView(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_admin_room);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveAdminRoomBean>() {
            @Override
            public RefreshAdapter<LiveAdminRoomBean> getAdapter() {
                // Built on the first call and reused afterwards, so the click listener is
                // registered once and every page goes into the same adapter.
                if (adminAdapter == null) {
                    adminAdapter = new LiveAdminRoomAdapter(context);
                    adminAdapter.setOnItemClickListener(AdminRoomView.this);
                }
                return adminAdapter;
            }


            @Override
            public void loadData(int p, HttpCallback callback) {
                GoodsApi.getMyAdminRoomList(p, callback);
            }

            @Override
            public List<LiveAdminRoomBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so when each string is one JSON
                // object the result is a JSON array. For example, the two elements {"id":1} and
                // {"id":2} give [{"id":1}, {"id":2}], which parses into two beans, and an empty
                // array gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), LiveAdminRoomBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveAdminRoomBean> list, int listCount) {

            }

            @Override
            public void onLoadMoreSuccess(List<LiveAdminRoomBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void onShow() {
        if (isFirstLoadData()) {
            // refreshView is only assigned in initViews, so this check skips loading if that has
            // not run yet.
            if (refreshView != null) {
                refreshView.initData();
            }
        }
    }

    @Override
    public void loadData() {
        // Asks GoodsApi to cancel any request under the name "getMyAdminRoomList" before the base
        // loading runs, so an earlier request is not left running alongside the new one.
        GoodsApi.cancel("getMyAdminRoomList");
        super.loadData();
    }

    @Override
    public void onItemClick(LiveAdminRoomBean bean, int position) {
        RoomManageDetailActivity.launch(context, bean);
    }
}
