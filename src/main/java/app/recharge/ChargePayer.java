/*
 * Holds the Alipay and WeChat payment settings for one activity and starts a payment through
 * AliPayTask or WxPayTask, handing each task the shared listener. Settings come in through the
 * setters or setPaySettings, which also records the current coin balance. payByType picks the
 * route from a type string. Each pay method returns silently if the activity or prepay info is
 * missing, and shows a toast if the app is not installed or a credential is empty.
 * queryCoinBalance compares the server balance with the stored one to detect a completed charge.
 */
package app.recharge;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.R;
import com.velsatec.common.bean.UserBean;

import app.core.common.AppContext;
import app.event.Item;
import app.http.CoinApi;
import app.http.HttpCallback;
import app.recharge.sign.AliPayTask;
import app.share.wechat.WxPayTask;
import app.util.TimeFormatter;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class ChargePayer {

    public Activity activity;
    public ChargeListener listener;
    public String aliPartnerId;
    public String aliSellerEmail;
    public String aliSignKey;
    public String aliPrepayInfo;
    public String wxPrepayInfo;
    public String wxAppId;
    public String aliOrderNo;
    /**
     * Balance known before the charge; queryCoinBalance treats any higher server value as a
     * successful charge and then stores it here.
     */
    public float coinAmount;//原有金币数


    public ChargePayer(Activity activity) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        this.activity = weakReference.get();
    }

    public void setAliPartnerId(String aliPartnerId) {
        this.aliPartnerId = aliPartnerId;
    }

    public void setAliSellerEmail(String aliSellerEmail) {
        this.aliSellerEmail = aliSellerEmail;
    }

    public void setAliSignKey(String aliSignKey) {
        this.aliSignKey = aliSignKey;
    }

    public void setAliPrepayInfo(String aliPrepayInfo) {
        this.aliPrepayInfo = aliPrepayInfo;
    }

    public void setWxPrepayInfo(String wxPrepayInfo) {
        this.wxPrepayInfo = wxPrepayInfo;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /**
     * The balance and the pay settings from the server's Charge.getBalance answer.
     */
    public void setPaySettings(JSONObject obj) {
        // Reading subi here sets the baseline, so a later balance query reports success only once
        // the balance rises above this value.
        setCoinAmount(obj.getFloatValue("subi"));
        setAliPartnerId(obj.getString("aliapp_partner"));
        setAliSignKey(obj.getString("aliapp_key_android"));
        setAliSellerEmail(obj.getString("aliapp_seller_id"));
        setWxAppId(obj.getString("wx_appid"));
    }


    /**
     * Clears the activity and listener, so the pay methods return at their first check afterwards.
     */
    public void release() {
        activity = null;
        listener = null;
    }

    public void setListener(ChargeListener listener) {
        this.listener = listener;
    }

    public void setCoinAmount(float coinAmount) {
        this.coinAmount = coinAmount;
    }

    public void setAliOrderNo(String aliOrderNo) {
        this.aliOrderNo = aliOrderNo;
    }

    /**
     * 支付宝充值
     */
    public final void payAlipay(String subject, String body, String feeinfo) {
        // Missing prepay info or order number ends the call with no message to the user.
        if (activity == null || TextUtils.isEmpty(aliPrepayInfo) || TextUtils.isEmpty(aliOrderNo)) {
            return;
        }
        if (!AppContext.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showResToast(R.string.coin_ali_not_install);
            return;
        }
        // These credentials are normally filled by setPaySettings; if any of the three is empty,
        // the payment is refused with a toast.
        if (TextUtils.isEmpty(aliPartnerId) || TextUtils.isEmpty(aliSignKey) || TextUtils.isEmpty(aliSellerEmail)) {
            ToastUtils.showToast("支付宝未接入");
            return;
        }
        AliPayTask task = new AliPayTask(activity, aliPartnerId, aliSignKey, aliSellerEmail);
        task.setSubject(subject);
        task.setBody(body);
        task.setOutTradeNo(aliOrderNo);
        // The request parameters combine the configured prepay info with the caller's fee info.
        task.setPrepayInfo(TimeFormatter.buildParams(new String[]{aliPrepayInfo, feeinfo}));
        task.setListener(listener);
        task.execute();
    }


    /**
     * 微信充值
     */
    public final void payWeChat(String feeinfo) {
        // Unlike the Alipay path, no order number is checked here.
        if (activity == null || TextUtils.isEmpty(wxPrepayInfo)) {
            return;
        }
        if (!AppContext.isAppInstalled("com.tencent.mm")) {
            ToastUtils.showResToast(R.string.coin_wx_not_install);
            return;
        }
        if (TextUtils.isEmpty(wxAppId)) {
            ToastUtils.showToast("微信支付未接入");
            return;
        }
        WxPayTask task = new WxPayTask(activity, wxAppId);
        task.setPayParams(TimeFormatter.buildParams(new String[]{wxPrepayInfo, feeinfo}));
        task.setListener(listener);
        task.execute();
    }

    /**
     * 查询金币余额 或者 弹出充值界面后 查询充值成功与否
     */
    public void queryCoinBalance() {
        CoinApi.queryBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or an empty info array is ignored, and the listener is not told.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String str = obj.getString("subi");
                    float coin = Float.parseFloat(str);
                    // Only an increase counts as success. For example, with 10 stored and 15 from
                    // the server, the stored value becomes 15, a toast is shown, the user's coin
                    // string is set, and an Item event is posted; a server value of 10 or less
                    // does nothing.
                    if (coin > coinAmount) {
                        coinAmount = coin;
                        ToastUtils.showResToast(R.string.coin_charge_success);
                        AppContext appContext = AppContext.getInstance();
                        UserBean u = appContext.getUserBean();
                        if (u != null) {
                            u.setCoin(str);
                        }
                        EventBus.getDefault().post(new Item(str, true));
                    }
                }
            }
        });
    }

    /**
     * "ali" goes to Alipay and "wx" to WeChat. Any other non-empty value falls through the switch
     * and does nothing, while an empty type shows a toast.
     */
    public void payByType(String payType, String subject, String body, String feeinfo) {
        if (TextUtils.isEmpty(payType)) {
            ToastUtils.showResToast(R.string.wallet_tip_5);
            return;
        }

        switch (payType) {
            case "ali":
                payAlipay(subject, body, feeinfo);
                break;
            case "wx":
                payWeChat(feeinfo);
                break;
        }
    }

}
