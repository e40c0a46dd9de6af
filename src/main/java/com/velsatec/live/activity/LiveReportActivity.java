/*
 * Lets the user report the user whose id comes in the "toUid" extra. initData fetches the report
 * reasons with GoodsApi.getLiveReportList and, on success, builds a LiveReportAdapter that calls
 * onSubmit with the chosen reason and optional text. onSubmit sends them with GoodsApi.setReport,
 * and reportCallback closes the screen on success. InputPanelHelper reports keyboard height
 * changes through onKeyboardHeightChanged. releaseResources cancels both requests and detaches the
 * helper and adapter on back or destroy.
 */
package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveReportAdapter;
import com.velsatec.live.bean.LiveReportBean;

import app.http.HttpCallback;
import app.core.common.interfaces.KeyboardListener;
import app.util.InputPanelHelper;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.live.http.GoodsApi;

import java.util.Arrays;
import java.util.List;

/**
 * 直播间举报
 */
public class LiveReportActivity extends AbsActivity implements LiveReportAdapter.ReportSubmitListener, KeyboardListener {

    public RecyclerView recyclerView;
    public LiveReportAdapter adapter;
    public String toUid;
    public InputPanelHelper reportHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_report;
    }

    /**
     * A code of 0 shows the success toast and leaves through onBackPressed, which also releases
     * resources. Any other code shows the server's message.
     */
    public HttpCallback reportCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                ToastUtils.showResToast(R.string.video_report_tip_4);
                onBackPressed();
            } else {
                ToastUtils.showToast(msg);
            }
        }
    };

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.report));
        Intent intent = getIntent();
        toUid = intent.getStringExtra("toUid");
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        reportHelper=new InputPanelHelper(context, findViewById(android.R.id.content), LiveReportActivity.this);
        GoodsApi.getLiveReportList(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The adapter and the input panel appear only after a successful load; on a
                // non-zero code the list stays empty.
                if (code == 0) {
                    List<LiveReportBean> list = JSON.parseArray(Arrays.toString(info), LiveReportBean.class);
                    adapter = new LiveReportAdapter(context, list);
                    adapter.setSubmitListener(LiveReportActivity.this);
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                    if(reportHelper!=null){
                        reportHelper.show();
                    }
                }
            }
        });

    }

    /**
     * The helper and adapter fields are nulled after release. When onBackPressed and then
     * onDestroy both call this method, the second call only repeats the request cancels.
     */
    public final void releaseResources() {
        GoodsApi.cancel("getLiveReportList");
        GoodsApi.cancel("setReport");
        if (reportHelper != null) {
            reportHelper.release();
        }
        reportHelper = null;
        if (adapter != null) {
            adapter.setSubmitListener(null);
        }
        adapter = null;
    }
    @Override
    public void onBackPressed() {
        releaseResources();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    public static void start(Context context, String toUid) {
        Intent intent = new Intent(context, LiveReportActivity.class);
        intent.putExtra("toUid", toUid);
        context.startActivity(intent);
    }

    @Override
    public void onSubmit(LiveReportBean bean, String content) {
        // Without a target id, a submit is ignored with no message.
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        if (bean == null) {
            ToastUtils.showResToast(R.string.video_report_tip_3);
        } else {
            // The reason name and any extra text are joined with one space. For example, the name
            // "Spam" with the content "fake links" sends "Spam fake links", and empty content
            // sends just "Spam".
            String name = bean.getName();
            String s = name;
            if (!TextUtils.isEmpty(content)) {
                s = s + " " + content;
            }
            GoodsApi.setReport(toUid, s, reportCallback);
        }
    }

    @Override
    public void onKeyboardHeightChanged(int dx, int dy) {
        // A positive dy scrolls the list to its last item; other changes leave the scroll position
        // alone.
        if (dy > 0) {
            if (adapter != null) {
                recyclerView.smoothScrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    public boolean isReportEnabled() {
        return false;
    }

}
