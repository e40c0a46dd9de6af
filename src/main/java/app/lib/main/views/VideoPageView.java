/*
 * Base for the paged three-column video grids: subclasses choose the adapter and the request for
 * page p, and this class wires both into a CommonRefreshView. The refresh view gets the adapter
 * from the DataHelper, and loadData forwards to onResult. Each page's info strings are turned into
 * VideoBean objects. A tap stores the adapter's items and this page as listener in VideoCache
 * under the class's simple name, then opens the player at that position. onRelease removes the
 * listener under the same key.
 */
package app.lib.main.views;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.main.R;
import com.velsatec.video.activity.VideoPlayActivity;
import com.velsatec.video.bean.VideoBean;

import app.core.common.interfaces.OnItemClickListener;
import app.http.HttpCallback;
import app.live.danmu.BaseView;
import app.video.media.VideoCache;
import app.video.music.ItemResultCallback;

import java.util.Arrays;
import java.util.List;

/**
 * A page of a user's videos: a grid paged from the server (onResult loads page p); a tap plays the list from there.
 */
public abstract class VideoPageView extends BaseView implements OnItemClickListener<VideoBean>, ItemResultCallback {
    public CommonRefreshView refreshView;
    public RefreshAdapter<VideoBean> adapter;

    public VideoPageView(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    public abstract RefreshAdapter<VideoBean> createAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fregment_list_view;
    }

    @Override
    public void initViews() {
        refreshView = findView(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_list);
        refreshView.setLayoutManager(new GridLayoutManager(context, 3));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoBean>() {
            @Override
            public RefreshAdapter<VideoBean> getAdapter() {
                // The adapter is created on the first request only, so the click listener is
                // attached once and the same adapter is reused across refreshes.
                if (adapter == null) {
                    adapter = createAdapter();
                    adapter.setOnItemClickListener(VideoPageView.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                onResult(p, callback);
            }

            @Override
            public List<VideoBean> processData(String[] info) {
                // Arrays.toString joins the JSON strings as a bracketed, comma-separated list,
                // which is valid JSON. For example, {"id":1} and {"id":2} become [{"id":1},
                // {"id":2}], and an empty info gives [] and an empty list.
                return JSON.parseArray(Arrays.toString(info), VideoBean.class);
            }

            @Override
            public void onRefreshSuccess(List<VideoBean> list, int count) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<VideoBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        refreshView.initData();
    }

    @Override
    public void onItemClick(VideoBean bean, int position) {
        // The key is the concrete class name, so two pages of the same class share one cache slot.
        String key = getClass().getSimpleName();
        VideoCache.getInstance().putVideos(key, adapter.getItems());
        VideoCache.getInstance().putListener(key, this);
        VideoPlayActivity.start(context, position, key, refreshView.getPageCount());
    }

    @Override
    public void onRelease() {
        VideoCache.getInstance().removeListener(getClass().getSimpleName());
    }
}
