/*
 * Recharge screen: each resume fetches the balance, payment ways, recharge amounts and a gift-bag
 * offer, and fills two lists with them. The user either picks an amount in the three-column grid
 * (onItemClick) or taps the gift-bag icon. isGiftBagCharge and selectedCoin are the shared state
 * that records which of the two was chosen, and each path clears the other. pay() checks the
 * agreement box, the choice and the selected payment way, then builds a query URL from that way's
 * href and opens it with a view intent. A ChargePayer gets order endpoints here and credentials
 * from each balance response, and its success callback re-queries the balance.
 */
package com.velsatec.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.activity.WebViewActivity;
import com.velsatec.common.bean.CoinBean;
import com.velsatec.common.bean.CoinPayBean;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.main.R;
import com.velsatec.main.adapter.PaySumAdapter;
import com.velsatec.main.adapter.PayWayAdapter;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.http.CoinApi;
import app.http.HttpCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.recharge.ChargeListener;
import app.recharge.ChargePayer;
import app.util.Logger;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * 充值页面
 */

@Route(path = "/main/ChargeActivity")
public class ChargeActivity extends AbsActivity implements OnItemClickListener<CoinBean>, View.OnClickListener {

    public TextView coinTextView; //显示余额的View
    public RecyclerView payWayRecyclerView;
    public RecyclerView paySumRecyclerView;
    public PayWayAdapter payWayAdapter;
    public PaySumAdapter paySumAdapter;
    public CheckBox agreeCheckBox; //勾选同意协议的CheckBox
    public ChargePayer payPresenter;
    /**
     * Amount picked in the grid; null when nothing is picked or after a gift-bag tap, in which
     * case pay() only proceeds if isGiftBagCharge is set.
     */
    public CoinBean selectedCoin;
    /**
     * Balance parsed from the subi field of the last response, also handed to payPresenter.
     */
    public float balance;
    /**
     * Gift-bag price from charge_number, used as the amount instead of selectedCoin when
     * isGiftBagCharge is set.
     */
    public float giftBagMoney;
    /**
     * Coin name from AppContext, passed to PaySumAdapter.
     */
    public String coinType;
    public ImageView giftBagIcon;

    /**
     * Set by the gift-bag tap, cleared by a grid click and on every resume.
     */
    public boolean isGiftBagCharge = false; //是否为礼包充值

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.charge));
        coinTextView = (TextView) findViewById(R.id.coin_tv);
        payWayRecyclerView = (RecyclerView) findViewById(R.id.pay_way_recyclerView);
        agreeCheckBox = (CheckBox) findViewById(R.id.checkbox);
        giftBagIcon = (ImageView) findViewById(R.id.dig_gift_bag_iv);
        payWayRecyclerView.setHasFixedSize(true);
        final ItemDecoration itemDecoration = new ItemDecoration(context, 0, 14.0F, 2.0F);
        itemDecoration.setIncludeEdge(true);
        payWayRecyclerView.addItemDecoration(itemDecoration);
        payWayRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        payWayAdapter = new PayWayAdapter(context);
        payWayRecyclerView.setAdapter(payWayAdapter);
        paySumRecyclerView = (RecyclerView) findViewById(R.id.pay_sum_recyclerView);
        paySumRecyclerView.setHasFixedSize(true);
        // Amount rules are laid out three per row, so six rules fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
        paySumRecyclerView.setLayoutManager(gridLayoutManager);
        final ItemDecoration itemDecoration1 = new ItemDecoration(context, 0, 5.0F, 20.0F);
        itemDecoration1.setIncludeEdge(true);
        paySumRecyclerView.addItemDecoration(itemDecoration1);
        coinType = AppContext.getInstance().getCoinName();
        paySumAdapter = new PaySumAdapter(context, coinType);
        paySumRecyclerView.setAdapter(paySumAdapter);
        paySumAdapter.setOnItemClickListener(this);
        // The presenter only receives its order endpoints here; the amount and credentials are set
        // later by loadChargeInfo.
        payPresenter = new ChargePayer(this);
        payPresenter.setAliPrepayInfo("Charge.getAliOrder"); //支付宝获取订单接口
        payPresenter.setWxPrepayInfo("Charge.getWxOrder"); //微信获取订单接口
        payPresenter.setAliOrderNo(AgreementLinks.CHARGE_ORDER_NO);
        payPresenter.setListener(new ChargeListener() {
            @Override
            public void onPaySuccess() {
                // A successful payment refreshes only the balance through the presenter, not the
                // whole screen.
                if (payPresenter != null) {
                    payPresenter.queryCoinBalance();
                }
            }

            @Override
            public void onPayFailed() {
                // to do nothing
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.dig_gift_bag_iv).setOnClickListener(this);
        findViewById(R.id.btn_tip).setOnClickListener(this);
    }

    /**
     * 支付
     */
    public final void pay() {
        // Checks run in order: agreement, amount (skipped for a gift bag), presenter, payment way,
        // then its href; the first failure shows a toast and stops.
        if (!agreeCheckBox.isChecked()) {
            ToastUtils.showToast("请同意授权");
            return;
        }
        if (!isGiftBagCharge) {
            //不是礼包充值且未选择金额时，提示选择金额
            if (selectedCoin == null) {
                ToastUtils.showToast("请选择支付金额");
                return;
            }
        }
        if (payPresenter == null) {
            return;
        }
        // The payment way comes from the vertical list; its href is the base of the payment page
        // URL.
        CoinPayBean coin = payWayAdapter.getSelectedItem();
        if (coin == null) {
            ToastUtils.showResToast(R.string.wallet_tip_5);
            return;
        }
        String alipayUrl = coin.getHref();

        if (TextUtils.isEmpty(alipayUrl)) {
            ToastUtils.showToast(getString(R.string.payment_methods_are_not_yet_available));
            return;
        }
        String digGiftBagMoney = "";
        // For a gift bag the float is concatenated to a string, so a charge_number of 30 gives
        // "30.0"; otherwise the rule's money string is used unchanged, and selectedCoin is
        // non-null because the earlier check passed.
        digGiftBagMoney = isGiftBagCharge ? digGiftBagMoney + giftBagMoney : selectedCoin.getMoney();
        // The query appends uid, token and amount, plus is_charge=1 only for a gift bag, e.g.
        // "?uid=5&token=t&amount=30.0&is_charge=1".
        String goldPayUrl =
                alipayUrl
                        + "?uid=" + AppContext.getInstance().getUid()
                        + "&token=" + AppContext.getInstance().getToken()
                        + "&amount=" + digGiftBagMoney
                        + (isGiftBagCharge ? "&is_charge=" + 1 : "");
        Logger.log("digGiftBagMoney" + digGiftBagMoney);
        Intent intent = new Intent();
        // Payment happens outside the app, in whatever activity handles a view intent for this
        // URL.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(goldPayUrl);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(CoinBean bean, int position) {
        // A grid tap switches back to a normal recharge, undoing any gift-bag choice.
        isGiftBagCharge = false;
        selectedCoin = bean;
    }

    /**
     * 加载充值所需的信息
     */
    public final void loadChargeInfo() {
        // Only a code of 0 with at least one info element updates anything; other responses leave
        // the screen as it was.
        CoinApi.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String curRmb = obj.getString("subi");
                        //初始化礼包数据
                        giftBagMoney = obj.getFloat("charge_number");
                        //更新余额
                        balance = Float.parseFloat(curRmb);
                        // The gift-bag icon shows only when is_charge is exactly "0"; any other
                        // value, or a missing field, hides it.
                        if ("0".equals(obj.getString("is_charge"))) {
                            giftBagIcon.setVisibility(View.VISIBLE);
                        } else {
                            giftBagIcon.setVisibility(View.GONE);
                        }
                        coinTextView.setText(curRmb);
                        //更新充值方式
                        List<CoinPayBean> payBeanList = JSON.parseArray(obj.getString("paylist"), CoinPayBean.class);
                        if (payWayAdapter != null) {
                            payWayAdapter.setItems(payBeanList);
                        }
                        //更新兑换比例
                        List<CoinBean> coinList = JSON.parseArray(obj.getString("rules"), CoinBean.class);
                        if (paySumAdapter != null) {
                            paySumAdapter.setCoins(coinList);
                        }
                        // Balance and credential fields are copied into the presenter on every
                        // load, so it holds the values of the latest response.
                        payPresenter.setCoinAmount(balance);
                        payPresenter.setAliPartnerId(obj.getString("aliapp_partner"));
                        payPresenter.setAliSignKey(obj.getString("aliapp_seller_id"));
                        payPresenter.setAliSellerEmail(obj.getString("aliapp_key_android"));
                        payPresenter.setWxAppId(obj.getString("wx_appid"));
                    }
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_tip) {
            WebViewActivity.start(context, AgreementLinks.CHARGE_AGREEMENT_URL);

        } else if (i == R.id.btn_login) {     //充值
            pay();

        } else if (i == R.id.dig_gift_bag_iv) { //点击礼包
            // The flag is set and the grid choice cleared before pay(), so pay() skips the amount
            // check and uses giftBagMoney.
            isGiftBagCharge = true;
            selectedCoin = null;
            pay();
            if (paySumAdapter == null) {
                return;
            } else {
                List<CoinBean> coinList = paySumAdapter.getCoins();
                // After the attempt, the grid selection and every rule's checked flag are cleared
                // and the list redrawn, so no amount stays highlighted during a gift-bag charge.
                paySumAdapter.setSelectedPosition(-1);
                for (int i1 = 0; i1 < coinList.size(); i1++) {
                    CoinBean coinBean = coinList.get(i1);
                    coinBean.setChecked(false);
                }
                paySumAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the balance after returning from the payment page;
        // the flag reset means a gift-bag choice does not survive leaving the screen.
        loadChargeInfo();
        isGiftBagCharge = false;
    }
}
