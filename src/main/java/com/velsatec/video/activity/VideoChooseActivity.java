/*
 * Lets the user pick a video from local storage and returns its path and duration to the caller.
 * initData reads the duration limits from the launching intent and sets up a four-column grid. It
 * then asks a VideoLocalLoader for the videos; the callback either shows the empty view or
 * installs an adapter whose taps come back to onItemClick. onItemClick rejects videos outside the
 * limits, and onDestroy cancels the load and clears the view fields, which the callback checks for
 * null.
 */
package com.velsatec.video.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.video.R;
import com.velsatec.video.adapter.VideoChooseAdapter;
import com.velsatec.video.bean.VideoChooseBean;

import app.core.common.interfaces.DataCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.util.ToastUtils;
import app.util.ResourceUtils;
import app.video.media.VideoLocalLoader;

import java.util.List;

/**
 *  本地视频
 */
public class VideoChooseActivity extends AbsActivity implements OnItemClickListener<VideoChooseBean> {

    public VideoLocalLoader dataHelper;
    public View noDataView;
    public RecyclerView recyclerView;
    public long videoDuration;
    public long minDuration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_choose;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.video_local));
        // Limits are in milliseconds; a caller that passes no extras gets a 15000 ms maximum and a
        // 5000 ms minimum.
        videoDuration = getIntent().getLongExtra("videoDuration", 15 * 1000L);
        minDuration = getIntent().getLongExtra("minDuration", 5 * 1000L);

        noDataView = findViewById(R.id.no_data);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(context, 0, 1, 1);
        itemDecoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(itemDecoration);
        dataHelper = new VideoLocalLoader();
        dataHelper.load(new DataCallback<List<VideoChooseBean>>() {
            @Override
            public void onResult(List<VideoChooseBean> list) {
                // A null or empty result only shows the empty view, so the grid never gets an
                // adapter and stays blank.
                if (list == null || list.size() == 0) {
                    if (noDataView != null) {
                        if (noDataView.getVisibility() != View.VISIBLE) {
                            noDataView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (recyclerView != null) {
                        VideoChooseAdapter adapter = new VideoChooseAdapter(context, list);
                        adapter.setOnItemClickListener(VideoChooseActivity.this);
                        recyclerView.setAdapter(adapter);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(VideoChooseBean bean, int position) {
        // Both limits get some slack: with the defaults, a clip is accepted from 5100 ms up to
        // 16000 ms inclusive, so 16000 passes, 16001 is rejected and 5099 is rejected.
        if (bean.getDuration() > videoDuration + 1000 || bean.getDuration() < minDuration + 100) {
            ToastUtils.showResToast(R.string.video_duration_error);
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("videoPath", bean.getVideoPath());
        intent.putExtra("videoDuration", bean.getDuration());
        // The caller reads the pick from the "videoPath" and "videoDuration" extras; a rejected
        // tap leaves the screen open.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels the load before the fields are nulled; the load callback checks noDataView and
        // recyclerView for null before it uses them.
        if (dataHelper != null) {
            dataHelper.cancel();
        }
        dataHelper = null;
        recyclerView = null;
        noDataView = null;
        super.onDestroy();
    }
}
