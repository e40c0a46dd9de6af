/*
 * Shows a two-column grid of live streams for one category, whose id and name arrive as intent
 * extras set by start(). Pages come from Analytics.getClassLive using the stored classId, and
 * tapping an item opens a LiveDetailDialog for it. Setup stops early when no valid id is passed,
 * which leaves refreshView null so onResume skips loading. initData starts no load itself, and the
 * list is refreshed in every onResume. onDestroy clears the cache entry keyed by the class id and
 * cancels the request.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.MainHomeFollowAdapter;

import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.live.util.LiveBeanCache;
import app.core.main.http.Analytics;
import app.core.main.live.LiveDetailDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 直播类别的直播主页
 */

public class LiveClassActivity extends AbsActivity implements OnItemClickListener<LiveBean> {
    /**
     * Set to -1 when the extra is missing, and any negative value aborts setup.
     */
    public int classId;
    public CommonRefreshView refreshView;
    public MainHomeFollowAdapter adapter;
    public LiveDetailDialog liveDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_class;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        classId = intent.getIntExtra("classID", -1);
        if (classId < 0) {//如果没有找到类别id就不用往下执行了
            return;
        }
        setTitleText(intent.getStringExtra("className"));
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_live_class);
        refreshView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(context, 0, 5, 0);
        itemDecoration.setOnlyOffsets(true);
        refreshView.setItemDecoration(itemDecoration);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LiveBean>() {

            @Override
            public RefreshAdapter<LiveBean> getAdapter() {
                if (adapter == null) {
                    adapter = new MainHomeFollowAdapter(context);
                    // The activity handles item taps itself through onItemClick.
                    adapter.setOnItemClickListener(LiveClassActivity.this);
                }
                return adapter;
            }

            @Override
            public List<LiveBean> processData(String[] info) {
                // Arrays.toString joins the info strings as "[a, b]", so when each entry is a JSON
                // object the result parses as one array. For example, {"x":1} and {"x":2} become
                // [{"x":1}, {"x":2}], and an empty info gives "[]" and an empty list.
                return JSON.parseArray(Arrays.toString(info), LiveBean.class);
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<LiveBean> list, int dataCount) {
            }

            @Override
            public void onRefreshSuccess(List<LiveBean> list, int dataCount) {
            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Uses the classId read in initData, so every page belongs to the same category.
                Analytics.getClassLive(classId, p, callback);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Removes the entry keyed liveClass_ plus the id, for example liveClass_7 for class 7.
        LiveBeanCache.getInstance().removeCache("liveClass_" + classId);
        Analytics.cancel("getClassLive");
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null when initData returned early for a missing id, so no request is made then.
        if (refreshView != null) {
            refreshView.refresh();
        }
    }

    /**
     * The dialog is created on the first tap and reused for later ones.
     */
    public void showLive(LiveBean liveBean, int position) {
        if (liveDialog == null) {
            liveDialog = new LiveDetailDialog(context);
        }
        liveDialog.show(liveBean);
    }

    @Override
    public void onItemClick(LiveBean liveBean, int position) {
        showLive(liveBean, position);
    }

    /**
     * Puts the id under classID and the name under className, the keys initData reads. A negative
     * id stops setup before the title is set.
     */
    public static void start(Context context, int classId, String className) {
        Intent intent = new Intent(context, LiveClassActivity.class);
        intent.putExtra("classID", classId);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

}
