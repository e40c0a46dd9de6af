/*
 * Shows the user's yuanbao balance and a paged history list, and lets the user convert the
 * balance. A CommonRefreshView drives paging: loadData requests page p, and processData parses the
 * first reply element into the header figures and the list items. showGoldInfo fills the adapter's
 * header view and wires its convert button, which asks for confirmation and then calls
 * transferYuanbao. A successful conversion refreshes the list, which reloads the header, and posts
 * a Status event on EventBus.
 */
package com.velsatec.main.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.main.R;
import com.velsatec.main.adapter.GoldAdapter;
import com.velsatec.main.bean.GoldBean;

import app.event.Status;
import app.http.HttpCallback;
import app.util.ToastUtils;
import app.util.DialogUtils;
import app.core.main.http.Analytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的元宝页面
*/
public class GoldActivity extends AbsActivity {

    public CommonRefreshView refreshView;
    public GoldAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_listview;
    }

    @Override
    public void initData() {
        setTitleText("元宝");
        refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_default);
        refreshView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoldBean>() {
            @Override
            public RefreshAdapter<GoldBean> getAdapter() {
                // Created lazily and kept, so every call returns the same adapter whose header
                // showGoldInfo later fills.
                if (adapter == null) {
                    adapter = new GoldAdapter(context);
                }
                return adapter;
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onRefreshSuccess(List<GoldBean> list, int count) {
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.getUserYuanbao(p, callback);
            }

            @Override
            public List<GoldBean> processData(String[] obj) {
                // Reads only obj[0], whose bili, yuanbao and list keys feed the header figures and
                // the rows.
                JSONObject obj_obj = JSON.parseObject(obj[0]);
                float bi = obj_obj.getFloat("bili");
                showGoldInfo(obj_obj.getString("yuanbao"), bi);
                return JSON.parseArray(obj_obj.getString("list"), GoldBean.class);
            }

            @Override
            public void onLoadMoreFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GoldBean> list, int count) {
            }
        });
        refreshView.initData();
    }

    /**
     * 转换元宝为余额
     */
    public final void transferYuanbao() {
        Analytics.exchangeYuanbao(new HttpCallback(DialogUtils.createLoadingDialog(context)) {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (refreshView != null) {
                        // Refreshing reloads page data, and processData then rewrites the header
                        // with the new balance.
                        refreshView.refresh();
                        ToastUtils.showToast("转换成功");
                        EventBus.getDefault().post(new Status());
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the request named User.getUserYuanbao before the base teardown runs.
        Analytics.cancel("User.getUserYuanbao");
        super.onDestroy();
    }

    /**
     * 显示有关元宝的一些信息
     *
     * @param gold  元宝总数
     * @param bi 比率
     */
    public final void showGoldInfo(final String gold, float bi) {
        View head = adapter.getHeadView();
        TextView tvGold = head.findViewById(R.id.gold_tv);
        TextView tvBili = head.findViewById(R.id.bili_tv);
        float f_gold = Float.parseFloat(gold);
        // Rounds gold divided by bili to four decimals: gold 1 and bili 3 give 3333.33 after
        // scaling, rounded to 3333, then 0.3333.
        float f_bi = Math.round(f_gold / bi * 10000f) / 10000f;
        // Below 10 the label is built from the whole part of gold instead: gold 7.9 shows 0.0007,
        // whatever bili is.
        tvBili.setText(f_gold < 10 ? "0.000" + (int) f_gold : Float.toString(f_bi));
        head.findViewById(R.id.transition_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked on every tap against the balance captured when this header was filled;
                // each reload sets a new listener with the new value.
                if (f_gold < 100) {
                    ToastUtils.showToast("元宝总数不能小于100");
                    return;
                }
                DialogUtils.showCancelableDialog(context, "确定元宝转为余额？", new DialogUtils.OnConfirmListener() {
                    @Override
                    public void onConfirm(Dialog dialog, String content) {
                        transferYuanbao();
                    }
                });
            }
        });
        tvGold.setText(gold);
    }
}
