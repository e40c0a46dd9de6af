/*
 * Shows nearby lives in a two-column grid fed by CommonRefreshView. Its DataHelper loads each page
 * from Analytics, turns the raw strings into LiveBeans and lazily creates the adapter. The adapter
 * sends item taps back to onItemClick, which opens the live. refresh reloads the list, and release
 * cancels the nearby request.
 */
package app.main.home;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.MainHomeNearViewAdapter;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;

import java.util.Arrays;
import java.util.List;

public class NearLiveView extends LiveItemView implements OnItemClickListener<LiveBean> {

    public CommonRefreshView refreshView;
    public MainHomeNearViewAdapter adapter;

    public NearLiveView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_main_home_near_view;
    }

    @Override
    public void initViews() {
        refreshView = (CommonRefreshView) findView(R.id.refreshView);
        refreshView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        ItemDecoration divider = new ItemDecoration(context, 0, 5, 0);
        divider.setIncludeEdge(true);
        refreshView.setItemDecoration(divider);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {
            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void loadData(int p, HttpCallback callback) {
//                http请求并返回数据到callback
                Analytics.loadNearLives(p, callback);
            }

            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                // Created on the first request and then reused, so CommonRefreshView always gets
                // the same adapter with this view as its click listener.
                if (adapter == null) {
                    adapter = new MainHomeNearViewAdapter(context);
                    adapter.setOnItemClickListener(NearLiveView.this);
                }
                return adapter;
            }

            // Arrays.toString joins the strings as "[a, b]", so when each entry is one JSON object
            // the result is JSON array text. For example, {"id":1} and {"id":2} become [{"id":1},
            // {"id":2}], which parses into two LiveBeans. An empty info gives "[]" and an empty
            // list.
            @Override
            public List<LiveBean> processData(String[] info) {
//                返回解析好的参数
                return JSON.parseArray(Arrays.toString(info), LiveBean.class);
            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> list, int p) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int p) {

            }
        });
    }

    @Override
    public void refresh() {
        if (refreshView != null) {
            // Skipped if initViews has not yet created refreshView.
            refreshView.initData();
        }
    }

    @Override
    public void release() {
        super.release();
        // After the base release, the "getNear" tag is passed to Analytics.cancel.
        Analytics.cancel("getNear");
    }

    @Override
    public void onItemClick(LiveBean bean, int position) {
        // The "liveNear" source tag separates these opens from HotLiveView's "liveHome".
        openLive(bean, "liveNear", position);
    }
}
