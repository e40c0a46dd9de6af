// Stands in for the Alipay SDK's PayTask (com.alipay.sdk, not served; it hands the order to the Alipay app): there is
// no Alipay app here, so every payment answers unpaid (6001, left by the user) and nothing is charged.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
