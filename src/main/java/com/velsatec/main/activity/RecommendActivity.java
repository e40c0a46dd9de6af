/*
 * Loads recommended anchors once in initData and shows them when the request succeeds. The enter
 * button follows the checked anchors through Analytics.attentRecommend and opens the main page
 * only when that succeeds. With none checked, or before the list has loaded, the button opens the
 * main page at once. Both requests are cancelled by tag in onDestroy.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.R;
import com.velsatec.main.adapter.RecommendAdapter;
import com.velsatec.main.bean.RecommendBean;

import app.core.main.http.Analytics;
import app.http.HttpCallback;
import app.util.GoodsDialogUtil;
import app.util.ToastUtils;

import java.util.Arrays;

/**
 * Anchors for a new user to follow: the checked ones are followed, then the main screen opens.
 */
@Route(path = "/main/RecommendActivity")
public class RecommendActivity extends AbsActivity implements View.OnClickListener {
    public RecommendAdapter adapter;

    public static void startRecommendActivity(Context context, boolean showInvite) {
        context.startActivity(new Intent(context, RecommendActivity.class).putExtra("showInvite", showInvite));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.recommend_title));
        findViewById(R.id.btn_enter).setOnClickListener(this);
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Analytics.getRecommend(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // The adapter exists only after a successful reply; until then it stays null.
                    adapter = new RecommendAdapter(context, JSON.parseArray(Arrays.toString(info), RecommendBean.class));
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A null adapter counts as nothing checked, so a tap before the list loads goes straight
        // to the main page.
        String ids = adapter == null ? "" : adapter.getCheckedIds();
        // An empty id string skips the follow request.
        if (ids.isEmpty()) {
            enterMain();
            return;
        }
        Analytics.attentRecommend(ids, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    enterMain();
                } else {
                    // When the follow fails, the user stays on this screen with the message shown
                    // and can tap again.
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    public void enterMain() {
        GoodsDialogUtil.openMainPage();
        // finish takes this screen off the back stack, so Back from the main page does not return
        // here.
        finish();
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("getRecommend");
        Analytics.cancel("attentRecommend");
        super.onDestroy();
    }
}
