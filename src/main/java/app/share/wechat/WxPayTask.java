package app.share.wechat;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velsatec.common.R;

import app.http.CoinApi;
import app.http.HttpCallback;
import app.recharge.ChargeListener;
import app.util.ToastUtils;

/**
 * WeChat Pay recharge: a prepaid order from the server, handed to the WeChat app.
 */
public class WxPayTask {
    private final Activity activity;
    private final String appId;
    private String payParams;
    private ChargeListener listener;

    public WxPayTask(Activity activity, String appId) {
        this.activity = activity;
        this.appId = appId;
    }

    public void setPayParams(String payParams) {
        this.payParams = payParams;
    }

    public void setListener(ChargeListener listener) {
        this.listener = listener;
    }

    public void execute() {
        CoinApi.getOrder(payParams, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                JSONObject order = JSON.parseObject(info[0]);
                PayReq req = new PayReq();
                req.appId = appId;
                req.partnerId = order.getString("partnerid");
                req.prepayId = order.getString("prepayid");
                req.packageValue = order.getString("package");
                req.nonceStr = order.getString("noncestr");
                req.timeStamp = order.getString("timestamp");
                IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
                api.registerApp(appId);
                if (!api.sendReq(req)) {
                    ToastUtils.showResToast(R.string.coin_charge_failed);
                    if (listener != null) {
                        listener.onPayFailed();
                    }
                }
            }
        });
    }
}
