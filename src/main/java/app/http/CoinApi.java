package app.http;

import com.alibaba.fastjson.JSON;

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
}
