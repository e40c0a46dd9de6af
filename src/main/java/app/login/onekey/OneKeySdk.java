/*
 * Holds the static calls that start the one-key SDK and prefetch the phone number, plus the
 * notifier that relays results. initSdk turns on debug mode, sets a 4000 ms default timeout and
 * sends the app id and secret as JSON. preLogin asks for pre_login with its own 5000 ms timeout.
 * InitResultNotifier forwards each result to the Handler given as the request extra, as message
 * 33, the value LoginResultHandler waits for.
 */
package app.login.onekey;

import android.content.Context;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;

import app.core.common.AppContext;
import app.util.Logger;

import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.face.OxClientEntry;

public class OneKeySdk {

    /**
     * 初始化 sdk
     * @param extra 用户传递的内容
     * @return 返回码
     */
    public static int initSdk(Context context, Object extra) {

        // 设置 debug 模式
        OxClientEntry.setDebugMode(true);

        // 设置默认 timeout 时间
        OxClientEntry.setDefaultTimeout(4000);

        // The credentials come from AppContext and go to the SDK as the init request's JSON string
        // data.
        JSONObject dataJson = new JSONObject();
        dataJson.put("app_id", AppContext.getInstance().getAppId());
        dataJson.put("app_secret", AppContext.getInstance().getAppSecret());

        OxRequestParam param = new OxRequestParam();
        param.setActionType("init_sdk");
        param.setStrData(dataJson.toString());
        param.setExtra(extra);

        // The returned status comes from the init call itself; the outcome arrives later through
        // InitResultNotifier.
        int status = OxClientEntry.init(context, param , new InitResultNotifier());
        return status;
    }


    /**
     * 预取号
     */
    public static void preLogin(Object extra) {
        OxRequestParam param = new OxRequestParam();
        param.setActionType("pre_login");
        param.setExtra(extra);
        // This 5000 ms timeout overrides the 4000 ms default set in initSdk, for this request
        // only.
        param.setTimeout(5000);
        OxClientEntry.requestAction(param);
    }


    /**
     * sdk 初始化回调
     */
    public static class InitResultNotifier implements OxNotifier {

        @Override
        public void onActionResult(OxRequestResult result) {
            Logger.d("DemoOxSdkAdapter","result = " + result.getStrData());
            try {
                if (result.getParam().getExtra() != null) {
                    // An extra that is not a Handler makes this cast throw. The catch below prints
                    // the stack trace, and that result is dropped.
                    android.os.Handler handler = (android.os.Handler) result.getParam().getExtra();
                    if (handler != null) {
                        Message message = new Message();
                        // 33 must match the check in LoginResultHandler.handleMessage, or the
                        // result is ignored.
                        message.what = 33;
                        message.obj = result;
                        handler.sendMessage(message);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();;
            }
        }
    }


}
