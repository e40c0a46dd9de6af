/*
 * Reporting screen, opened through forward with a video id. initData fetches the report reasons
 * and shows them in a vertical list; the list's adapter calls back onReport. A report sends the
 * chosen reason's name, with any extra text appended after a space, and closes the screen on
 * success. onDestroy cancels both requests by name.
 */
package com.velsatec.video.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.video.R;
import com.velsatec.video.adapter.VideoReportAdapter;
import com.velsatec.video.bean.VideoReportBean;

import java.util.Arrays;

import app.core.video.http.StatsTracker;
import app.http.HttpCallback;
import app.util.ToastUtils;

/**
 * Reports a video: one of the server's reasons and, if written, more words.
 */
public class VideoReportActivity extends AbsActivity implements VideoReportAdapter.ReportListener {
    public String videoId;
    public RecyclerView recyclerView;

    /**
     * The id travels as the "videoId" extra, which initData reads back.
     */
    public static void forward(Context context, String videoId) {
        Intent intent = new Intent(context, VideoReportActivity.class);
        intent.putExtra("videoId", videoId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_report;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.report));
        videoId = getIntent().getStringExtra("videoId");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        StatsTracker.getReportList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // info holds the reasons as separate JSON strings. Arrays.toString joins them
                    // as [a, b], so fastjson can parse them as one array.
                    VideoReportAdapter adapter = new VideoReportAdapter(context, JSON.parseArray(Arrays.toString(info), VideoReportBean.class));
                    adapter.setListener(VideoReportActivity.this);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onReport(VideoReportBean bean, String content) {
        // No reason is chosen, so a prompt is shown and nothing is sent.
        if (bean == null) {
            ToastUtils.showResToast(R.string.video_report_tip_3);
            return;
        }
        // Example: reason Spam with content "fake" sends "Spam fake". Empty or null content sends
        // just "Spam".
        StatsTracker.setReport(videoId, TextUtils.isEmpty(content) ? bean.getName() : bean.getName() + " " + content, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On success a fixed message shows and the screen closes. Otherwise the server's
                // message shows and the user can try again.
                if (code == 0) {
                    ToastUtils.showResToast(R.string.video_report_tip_4);
                    finish();
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels both requests this screen starts, using the same names.
        StatsTracker.cancel("getReportList");
        StatsTracker.cancel("setReport");
        super.onDestroy();
    }
}
