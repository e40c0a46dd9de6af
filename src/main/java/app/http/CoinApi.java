package app.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.lzy.okgo.request.GetRequest;
import com.velsatec.common.http.BaseBean;

import app.core.common.interfaces.DataCallback;
import app.core.main.http.Analytics;
import app.event.FollowEvent;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's services on the server.
 */
public class CoinApi {

    public static void cancel(String tag) {
        Analytics.cancel(tag);
    }

    /**
     * Follows the user, or unfollows one already followed; tells everyone through a FollowEvent.
     */
    public static void attention(final String touid, final DataCallback<Integer> callback) {
        Analytics.request("User.setAttent", "setAttent").params("touid", touid).execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                int attention = JSON.parseObject(info[0]).getIntValue("isattent");
                EventBus.getDefault().post(new FollowEvent(touid, attention));
                if (callback != null) {
                    callback.onResult(attention);
                }
            }
        });
    }

    /**
     * The coins, the recharge packages and pay methods, and the pay settings.
     */
    public static void getBalance(HttpCallback callback) {
        Analytics.request("Charge.getBalance", "getBalance").execute(callback);
    }

    public static void queryBalance(HttpCallback callback) {
        Analytics.request("Charge.getBalance", "queryBalance").execute(callback);
    }

    /**
     * An unpaid order from the server.
     *
     * @param prepayInfo the service and its parameters, joined with "&"
     */
    public static void getOrder(String prepayInfo, HttpCallback callback) {
        String[] parts = prepayInfo.split("&");
        GetRequest<BaseBean<JSONArray>> request = Analytics.request(parts[0], "getOrder");
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split("=", 2);
            request.params(pair[0], pair[1]);
        }
        request.execute(callback);
    }

    /**
     * My goods on sale whose names hold the keyword, for a video.
     */
    public static void searchGoods(int p, String keyword, HttpCallback callback) {
        Analytics.request("Shop.getGoodsList", "Shop.GetGoodsList").params("p", String.valueOf(p))
                .params("keywords", keyword == null ? "" : keyword).execute(callback);
    }
}
