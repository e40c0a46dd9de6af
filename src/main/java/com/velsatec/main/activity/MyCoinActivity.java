/*
 * A recharge screen: a 3-column grid of coin packages under a full-width header that holds the
 * balance and the pay methods. Each onResume fetches the balance, pay methods, packages and pay
 * settings through CoinApi.getBalance, and the settings go to ChargePayer. A tapped package is
 * paid through ChargePayer with the checked pay method, and on success the payer queries the
 * balance again.
 */
package com.velsatec.main.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.CoinBean;
import com.velsatec.common.bean.CoinPayBean;
import com.velsatec.main.R;
import com.velsatec.main.adapter.CoinAdapter;
import com.velsatec.main.adapter.CoinPayAdapter;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.core.common.interfaces.OnItemClickListener;
import app.http.CoinApi;
import app.http.HttpCallback;
import app.recharge.ChargeListener;
import app.recharge.ChargePayer;

/**
 * 我的速币: the coins; a tapped recharge package is paid with the chosen pay method.
 */
@Route(path = "/main/MyCoinActivity")
public class MyCoinActivity extends AbsActivity implements OnItemClickListener<CoinBean> {
    public CoinAdapter coinAdapter;
    public CoinPayAdapter payAdapter;
    public TextView coinText;
    public ChargePayer payer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coin;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.my_coin));
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        // the header takes a whole row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 is the header and spans all 3 columns; each package spans 1, so three
                // fit in a row.
                return position == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        coinAdapter = new CoinAdapter(context, AppContext.getInstance().getCoinName());
        coinAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(coinAdapter);
        // Views inside the header are looked up once, from the adapter's header view.
        coinText = coinAdapter.getHeadView().findViewById(R.id.coin);
        RecyclerView payView = coinAdapter.getHeadView().findViewById(R.id.pay_recyclerView);
        payView.setLayoutManager(new LinearLayoutManager(context));
        payAdapter = new CoinPayAdapter(context);
        payView.setAdapter(payAdapter);
        payer = new ChargePayer(this);
        // Names the order requests the payer makes for its two pay channels.
        payer.setAliPrepayInfo("Charge.getAliOrder");
        payer.setWxPrepayInfo("Charge.getWxOrder");
        payer.setAliOrderNo(AgreementLinks.CHARGE_ORDER_NO);
        payer.setListener(new ChargeListener() {
            @Override
            public void onPaySuccess() {
                payer.queryCoinBalance();
            }

            @Override
            public void onPayFailed() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes to the front, so the balance and packages are fetched
        // again.
        CoinApi.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An error code or an empty info leaves the values already on screen.
                if (code != 0 || info.length == 0) {
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                coinText.setText(obj.getString("subi"));
                payAdapter.setItems(JSON.parseArray(obj.getString("paylist"), CoinPayBean.class));
                coinAdapter.setCoins(JSON.parseArray(obj.getString("rules"), CoinBean.class));
                // The payer is handed the whole reply object for its settings.
                payer.setPaySettings(obj);
            }
        });
    }

    @Override
    public void onItemClick(CoinBean bean, int position) {
        // With no pay method checked, null is passed on as the pay type id.
        CoinPayBean pay = payAdapter.getCheckedItem();
        // The coin amount followed by the coin name, used as both title and description.
        String name = bean.getCoin() + AppContext.getInstance().getCoinName();
        // The last argument is a query string: for package id 3 with 60 coins for money 6, it is
        // "changeid=3&coin=60&money=6".
        payer.payByType(pay == null ? null : pay.getId(), name, name,
                "changeid=" + bean.getId() + "&coin=" + bean.getCoin() + "&money=" + bean.getMoney());
    }

    @Override
    public void onDestroy() {
        // Cancels the pending balance request and releases the payer before the activity goes.
        CoinApi.cancel("getBalance");
        payer.release();
        super.onDestroy();
    }
}
