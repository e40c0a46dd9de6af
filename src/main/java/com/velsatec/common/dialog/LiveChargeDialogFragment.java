/*
 * Shows a bottom sheet that loads the balance, coin packages and pay methods through
 * CoinApi.getBalance and fills two lists from them. The first package and the first pay method
 * start checked, and a tap on a package stores it in coin. The charge button passes the selected
 * pay method, a name and the package parameters to the ChargePayer. setPayer must be called before
 * the sheet is shown, because both the balance callback and the button use payer.
 */
package com.velsatec.common.dialog;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.R;
import com.velsatec.common.adapter.ChatChargeCoinAdapter;
import com.velsatec.common.adapter.ChatChargePayAdapter;
import com.velsatec.common.bean.CoinBean;
import com.velsatec.common.bean.CoinPayBean;

import app.core.common.AppContext;
import app.core.common.interfaces.OnItemClickListener;
import app.http.CoinApi;
import app.http.HttpCallback;
import app.recharge.ChargePayer;

import java.util.List;

/**
 * The live room's recharge sheet: coin packages and pay methods, paid through the ChargePayer it is given.
 */
public class LiveChargeDialogFragment extends AbsDialogFragment implements OnItemClickListener<CoinBean>, View.OnClickListener {
    /**
     * Pays for the chosen package, and also receives the settings object from the balance
     * response.
     */
    public ChargePayer payer;
    public CoinBean coin;
    public ChatChargePayAdapter payAdapter;

    public void setPayer(ChargePayer payer) {
        this.payer = payer;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_charge;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        // Slides in from the bottom and spans the full screen width.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_charge).setOnClickListener(this);
        CoinApi.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array leaves the sheet without lists, and the
                // charge button then does nothing because payAdapter stays null.
                if (code != 0 || info.length == 0) {
                    return;
                }
                // info[0] is one JSON object holding subi, the balance shown, rules, the packages,
                // and paylist, the pay methods.
                JSONObject obj = JSON.parseObject(info[0]);
                ((TextView) findViewById(R.id.coin)).setText(obj.getString("subi"));
                List<CoinBean> coins = JSON.parseArray(obj.getString("rules"), CoinBean.class);
                List<CoinPayBean> pays = JSON.parseArray(obj.getString("paylist"), CoinPayBean.class);
                // Preselects the first package and pay method, so the charge button works before
                // the user picks anything.
                coin = coins.get(0);
                coin.setChecked(true);
                pays.get(0).setChecked(true);
                ChatChargeCoinAdapter coinAdapter = new ChatChargeCoinAdapter(mContext, coins);
                coinAdapter.setOnItemClickListener(LiveChargeDialogFragment.this);
                RecyclerView coinView = (RecyclerView) findViewById(R.id.recyclerView);
                coinView.setLayoutManager(new GridLayoutManager(mContext, 3));
                coinView.setAdapter(coinAdapter);
                payAdapter = new ChatChargePayAdapter(mContext, pays);
                RecyclerView payView = (RecyclerView) findViewById(R.id.pay_recyclerView);
                payView.setLayoutManager(new LinearLayoutManager(mContext));
                payView.setAdapter(payAdapter);
                // Hands the whole response object to the payer for its pay settings.
                payer.setPaySettings(obj);
            }
        });
    }

    @Override
    public void onItemClick(CoinBean bean, int position) {
        coin = bean;
    }

    @Override
    public void onClick(View v) {
        // payAdapter is set only by a successful balance load, so this stops charging before the
        // lists exist.
        if (payAdapter == null) {
            return;
        }
        CoinPayBean pay = payAdapter.getSelectedItem();
        // The name joins the coin amount and the coin name with no separator; for example, 100 and
        // X give 100X, which is passed both as title and as body.
        String name = coin.getCoin() + AppContext.getInstance().getCoinName();
        // The gift panel that handed this payer over releases it when it closes; the sheet pays from its own screen.
        payer.activity = getActivity();
        // A null pay id is passed when no pay method is selected; the last argument is a query
        // string such as changeid=5&coin=100&money=10 for the chosen package.
        payer.payByType(pay == null ? null : pay.getId(), name, name,
                "changeid=" + coin.getId() + "&coin=" + coin.getCoin() + "&money=" + coin.getMoney());
    }
}
