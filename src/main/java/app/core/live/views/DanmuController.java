/*
 * A BasePanel that shows one user's past lives. initView wires a CommonRefreshView whose data
 * helper asks GoodsApi.getLiveRecord for page p with the uid, parses each page into LiveRecordBean
 * items and feeds a LiveRecordAdapter that is made on first use. start adds the panel to its
 * parent, loadData starts the first load, and a tap opens the record's url with the user from
 * UserProvider. initView must run before loadData, which uses refreshView.
 */
package app.core.live.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.UserBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveRecordPlayActivity;
import com.velsatec.live.adapter.LiveRecordAdapter;
import com.velsatec.live.bean.LiveRecordBean;

import app.core.common.interfaces.OnItemClickListener;
import app.core.common.view.BasePanel;
import app.core.live.http.GoodsApi;
import app.http.HttpCallback;

import java.util.Arrays;
import java.util.List;

/**
 * A user's past lives, paged from the server; a tap plays one in LiveRecordPlayActivity.
 */
public class DanmuController extends BasePanel implements OnItemClickListener<LiveRecordBean> {
    public String uid;
    public UserProvider userProvider;
    public CommonRefreshView refreshView;
    public LiveRecordAdapter adapter;

    public interface UserProvider {
        UserBean getUser();
    }

    public DanmuController(Context context, ViewGroup parentView, String uid) {
        super(context, parentView, uid);
    }

    @Override
    public void setArgs(Object... args) {
        // args needs at least one item, and args[0] must be a String; it becomes the uid that
        // every page request sends.
        uid = (String) args[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_my_room;
    }

    public void setUserProvider(UserProvider userProvider) {
        this.userProvider = userProvider;
    }

    public void initView() {
        refreshView = findView(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_live_record);
        refreshView.setLayoutManager(new LinearLayoutManager(context));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveRecordBean>() {
            @Override
            public RefreshAdapter<LiveRecordBean> getAdapter() {
                // Created on the first request and reused afterwards, with this panel as its click
                // listener.
                if (adapter == null) {
                    adapter = new LiveRecordAdapter(context);
                    adapter.setOnItemClickListener(DanmuController.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                GoodsApi.getLiveRecord(uid, p, callback);
            }

            @Override
            public List<LiveRecordBean> processData(String[] info) {
                // Arrays.toString joins the items as "[a, b]", which is a JSON array when each
                // item is a JSON object: {"{x}", "{y}"} gives "[{x}, {y}]".
                return JSON.parseArray(Arrays.toString(info), LiveRecordBean.class);
            }

            @Override
            public void onRefreshSuccess(List<LiveRecordBean> list, int count) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<LiveRecordBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void start() {
        addToParent();
    }

    @Override
    public void loadData() {
        // Starts the first page through the data helper set in initView.
        refreshView.initData();
    }

    @Override
    public void onItemClick(LiveRecordBean bean, int position) {
        // setUserProvider must have been called before the first tap, since the provider is read
        // here.
        LiveRecordPlayActivity.start(context, bean.getUrl(), userProvider.getUser());
    }
}
