/*
 * Shows the user's assets: five cash figures in text views and a grid of backpack items, all from
 * one asset request. Each onResume reloads the data, and so does every Status event posted on the
 * default EventBus. The activity registers on the bus in initData and unregisters in onDestroy, so
 * those two calls must stay paired. Each successful load rebuilds the grid adapter. assetOnclick
 * takes a clicked view and routes it by id to a toast, the charge dialog or a detail screen.
 */
package com.velsatec.main.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.main.R;
import com.velsatec.main.adapter.AssetAdapter;
import com.velsatec.main.bean.AssetBean;

import app.event.Status;
import app.http.BaseHttpCallback;
import app.util.GoodsDialogUtil;
import app.util.ToastUtils;
import app.core.main.http.Analytics;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资产
 */
@Route(path = "/main/AssetActivity")
public class AssetActivity extends AbsActivity {
    /**
     * Grid of backpack items; its adapter is replaced on every successful load, not updated in
     * place.
     */
    public RecyclerView recyclerView;
    public AssetAdapter adapter;

    /**
     * Text views for the cash figures; each load fills them from the same CashBean.
     */
    public TextView balanceTv;
    public TextView yuanbaoTv;
    public TextView subiTv;

    public TextView videoTv;
    public TextView zhiboTv;

    @Override
    public void initData() {
        setTitleText(getString(R.string.profit));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        balanceTv = (TextView) findViewById(R.id.balance_tv);
        yuanbaoTv = (TextView) findViewById(R.id.yuanbao_tv);
        subiTv = (TextView) findViewById(R.id.subi_tv);
        videoTv = (TextView) findViewById(R.id.video_tv);
        zhiboTv = (TextView) findViewById(R.id.zhibo_tv);

        recyclerView.setHasFixedSize(true);
        // Five items per row, scrolling vertically; for example, 12 items make three rows of 5, 5
        // and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ItemDecoration decoration = new ItemDecoration(context, 0, 0.0F, 20.0F);
        decoration.setIncludeEdge(true);
        recyclerView.addItemDecoration(decoration);
        // The bus keeps this activity as a subscriber until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_asset;
    }

    /**
     * 加载资产数据
     */
    public final void loadAssetData() {
        // The activity calls this on every resume and on every Status event, so the same request
        // can run several times while the screen is open.
        Analytics.getAssetInfo(new BaseHttpCallback<AssetBean>() {
            @Override
            public Class getDataClass() {
                return AssetBean.class;
            }

            @Override
            public void onSuccess(int code, String msg, AssetBean bean) {
                // A null bean leaves every view as it was, with no new adapter.
                if (bean != null) {
                    AssetBean.CashBean cash = bean.getCash();
                    // A null cash block skips the five text views but still refreshes the backpack
                    // grid below.
                    if (cash != null) {
                        balanceTv.setText(cash.getBalance());

                        yuanbaoTv.setText(cash.getYuanbao());
                        subiTv.setText(cash.getSubi());

                        videoTv.setText(cash.getVideo_cash());
                        zhiboTv.setText(cash.getZhibo_cash());
                    }
                    List<AssetBean.BackpackBean> list = bean.getBackpack();
                    // A fresh adapter is made from the returned list each time and set on the
                    // grid, replacing the old one.
                    adapter = new AssetAdapter(context, list);
                    recyclerView.setAdapter(adapter);
                }
            }
        });
    }

    /**
     * Routes a click by the view's id; an id not listed here does nothing.
     */
    public void assetOnclick(View view) {
        int id = view.getId();
        if (id == R.id.withdraw_tv) {
            // Withdraw shows only a toast, using a string from the live module's resources.
            ToastUtils.showResToast(com.velsatec.live.R.string.developing);
        } else if (id == R.id.charge_tv) {
            GoodsDialogUtil.showChargeDialog();
        } else if (id == R.id.yb_ll) {
            startActivity(new Intent(this, GoldActivity.class));
        } else if (id == R.id.subi_ll) {
            startActivity(new Intent(this, SuBiActivity.class));
        } else if (id == R.id.video_ll) {
            startActivity(new Intent(this, VideoAdmireActivity.class));
        } else if (id == R.id.live_ll) {
            startActivity(new Intent(this, LiveAdmireActivity.class));
        } else if (id == R.id.balance_tv) {
            startActivity(new Intent(this, BalanceActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * This also runs after initData on first display, so the first load comes from here. Coming
     * back from a detail screen reloads the figures.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadAssetData();
    }

    /**
     * Any Status event triggers a reload, whatever its content. MAIN thread mode runs this on the
     * UI thread, so the views can be updated safely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRewardEvent(Status e) {
        loadAssetData();
    }
}
