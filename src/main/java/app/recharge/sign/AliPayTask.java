package app.recharge.sign;

import android.app.Activity;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.velsatec.common.R;

import app.http.CoinApi;
import app.http.HttpCallback;
import app.recharge.ChargeListener;
import app.util.ToastUtils;

/**
 * Alipay recharge: an order from the server, signed here with RSA and paid in the Alipay app.
 */
public class AliPayTask {
    private final Activity activity;
    private final String partnerId;
    private final String signKey;
    private final String sellerEmail;
    private String subject;
    private String body;
    private String outTradeNo;
    private String prepayInfo;
    private ChargeListener listener;

    public AliPayTask(Activity activity, String partnerId, String signKey, String sellerEmail) {
        this.activity = activity;
        this.partnerId = partnerId;
        this.signKey = signKey;
        this.sellerEmail = sellerEmail;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public void setPrepayInfo(String prepayInfo) {
        this.prepayInfo = prepayInfo;
    }

    public void setListener(ChargeListener listener) {
        this.listener = listener;
    }

    public void execute() {
        CoinApi.getOrder(prepayInfo, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                JSONObject order = JSON.parseObject(info[0]);
                String orderInfo = "partner=\"" + partnerId + "\"&seller_id=\"" + sellerEmail + "\"&out_trade_no=\""
                        + outTradeNo + order.getString("orderid") + "\"&subject=\"" + subject + "\"&body=\"" + body
                        + "\"&total_fee=\"" + order.getString("money")
                        + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
                String sign = RsaSigner.sign(orderInfo, signKey);
                if (sign == null) {
                    finish(false);
                    return;
                }
                pay(orderInfo + "&sign=\"" + Uri.encode(sign) + "\"&sign_type=\"RSA\"");
            }
        });
    }

    private void pay(final String payInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // resultStatus 9000 is paid
                final String result = new PayTask(activity).pay(payInfo, true);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish(result.contains("resultStatus={9000}"));
                    }
                });
            }
        }).start();
    }

    private void finish(boolean paid) {
        if (!paid) {
            ToastUtils.showResToast(R.string.coin_charge_failed);
        }
        if (listener != null) {
            if (paid) {
                listener.onPaySuccess();
            } else {
                listener.onPayFailed();
            }
        }
    }
}
