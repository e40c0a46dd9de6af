/*
 * Shows a centered list of the user's turntable win records, loaded page by page, with a confirm
 * button that closes it. CommonRefreshView drives the loading through the data helper: loadData
 * passes the page number to GoodsApi.getWinRecord, processData turns the string items of a
 * response into LuckPanBean objects, and getAdapter supplies the list adapter. Destroying the
 * fragment cancels requests registered under the "Turntable.GetWin" tag.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LuckPanRecordAdapter;
import com.velsatec.live.bean.LuckPanBean;

import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.JsonUtil;
import app.core.live.http.GoodsApi;

import java.util.Arrays;
import java.util.List;

public class LuckPanRecordDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private CommonRefreshView refreshView;
    private LuckPanRecordAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_luck_pan_record;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(300);
        params.height = DisplayUtils.dpToPx(320);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<LuckPanBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number p from CommonRefreshView is passed on unchanged, so refresh and
                // load-more both go through this one call.
                GoodsApi.getWinRecord(p, callback);
            }

            @Override
            public RefreshAdapter<LuckPanBean> getAdapter() {
                // The adapter is created the first time it is asked for and then reused, so every
                // page feeds the same adapter.
                if (adapter == null) {
                    adapter = new LuckPanRecordAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public List<LuckPanBean> processData(String[] info) {
                // the response items are joined into one JSON array text
                return JsonUtil.parseArray(Arrays.toString(info), LuckPanBean.class);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshSuccess(List<LuckPanBean> list, int p) {

            }

            @Override
            public void onLoadMoreSuccess(List<LuckPanBean> list, int p) {

            }
        });
        refreshView.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cancel runs after super.onDestroy.
        GoodsApi.cancel("Turntable.GetWin");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            dismiss();
        }
    }
}
