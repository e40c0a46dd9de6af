/*
 * Handles one-key SDK results that arrive as Handler messages. OneKeySdk.InitResultNotifier sends
 * each result as a what-33 message to the Handler in the request's extra, and requestToken puts an
 * instance of this class there. Each payload is parsed as JSON and dispatched on its action type.
 * Init and pre-login results are only logged. A token result is sent to the backend for
 * registration or login, and success ends in stored login info, a user-info fetch and a closed
 * auth page. SDK failure codes fall back to the other login-option dialogs.
 */
package app.login.onekey;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.UserBean;
import com.velsatec.videox.bean.ActionResult;

import app.event.Mode;
import app.event.Sort;
import app.storage.cache.LocalCache;
import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.util.Logger;
import app.util.GoodsDialogUtil;
import app.util.ToastUtils;
import app.core.main.http.Analytics;
import app.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

import org.ox.base.OxRequestResult;
import org.ox.face.OxClientEntry;

public class LoginResultHandler extends Handler {

    /**
     * Passed on to a new OneKeyLoginHelper when a login attempt has to switch to registration.
     */
    private Context context;

    public LoginResultHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value, or with no result object, are ignored.
        if (msg.what == 33) {
            OxRequestResult result = (OxRequestResult) msg.obj;
            if (result != null) {
                handleActionResult(result);
            }
        }
    }

    /**
     * 处理具体的响应
     */
    private void handleActionResult(OxRequestResult result) {
        String actionType = result.getActionType();

        // The payload is parsed twice. The bean gives the code used for ErrorCodes.getMessage,
        // with the payload's own msg as the second argument. The raw JSONObject gives the string
        // code and, for tokens, access_token.
        ActionResult actionResult = JSON.parseObject(result.getStrData(), ActionResult.class);

        JSONObject jsonObject = JSON.parseObject(result.getStrData());
        String code = jsonObject.getString("code");
        String msg = ErrorCodes.getMessage(actionResult.getCode(),jsonObject.getString("msg"));

        switch (actionType) {
            case "init_sdk":
                // "00000" is the success code in every branch of this switch.
                if ("00000".equals(code) ){
                    Logger.d("DemoOxSdkAdapter", msg);
                } else {
                    Logger.d("DemoOxSdkAdapter", "code:" + actionResult.getCode() + "," + msg);
                }
                break;

            case "pre_login":
                if ("00000".equals(code) ){
                    Logger.d("DemoOxSdkAdapter", "预取号成功");
                }
                Logger.d("DemoOxSdkAdapter = ", msg);
                break;

            case "get_onekey_login_token":
                if ("00000".equals(code)) {
                    String accessToken = jsonObject.getString("access_token");
                    // This string comes back from the request's param, where requestToken wrote
                    // loginType. "1" is TYPE_REGISTER and "0" is TYPE_LOGIN; any other value makes
                    // no backend call.
                    String loginPageType = result.getParam().getStrData();
                    Logger.d("DemoOxSdkAdapter", "access_token：*** : data:" + loginPageType);
                    Logger.d("DemoOxSdkAdapter", "data：" + loginPageType);

                    if ("1".equals(loginPageType)) {
                        // Registration shows the server message in any case. Code 0 goes on to
                        // loginWithToken; any other code closes the auth page. onFinish closes the
                        // page as well.
                        Analytics.oneKeyRegister(accessToken, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                ToastUtils.showToast(msg);
                                if (code == 0) {
                                    loginWithToken(code, msg, info);
                                } else {
                                    OxClientEntry.finishAuthActivity();
                                }
                            }
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                OxClientEntry.finishAuthActivity();
                            }
                        });

                    } else if ("0".equals(loginPageType)) {
                        Analytics.oneKeyLogin(accessToken, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                // Code 3000 from login closes this page and at once starts a new
                                // one-key flow in register mode with the same context. Code 0 logs
                                // in, and anything else just closes the page; the message is shown
                                // in every case.
                                if (code == 3000) {
                                    OxClientEntry.finishAuthActivity();
                                    new OneKeyLoginHelper(context, OneKeyLoginHelper.TYPE_REGISTER).requestToken();
                                } else if (code == 0) {
                                    loginWithToken(code, msg, info);
                                } else {
                                    OxClientEntry.finishAuthActivity();
                                }
                                ToastUtils.showToast(msg);
                            }
                            @Override
                            public void onFinish() {
                                super.onFinish();
                                OxClientEntry.finishAuthActivity();
                            }
                        });
                    }
                } else if ("45004".equals(code)) {
                    Logger.d("DemoOxSdkAdapter", "获取access_token失败 code:" + actionResult.getCode() + "," + msg);
                    ToastUtils.showToast("未检测到手机SIM卡");
                    GoodsDialogUtil.showLoginOptions();
                } else if ("45002".equals(code)) {
                    EventBus.getDefault().post(new Mode());
                } else if ("45001".equals(code)) {
                    GoodsDialogUtil.showLoginOptions();
                } else if ("45009".equals(code)) {
                    // no-op
                } else {
                    GoodsDialogUtil.showLoginOptions();
                    ToastUtils.showToast("目前检测到应用权限不足，请跳转至设置修改");
                }
                break;

            default:
                break;
        }
    }

    private void loginWithToken(int code, String msg, String[] info) {
        // Needs code 0 and at least one info entry. info[0] must be a JSON object with id and
        // token; otherwise only the message is shown.
        if (code == 0 && info.length > 0) {
            JSONObject infoJson = JSON.parseObject(info[0]);
            String id = infoJson.getString("id");
            String token = infoJson.getString("token");
            // The id is also cached under "phone", and a Sort event is posted after the user-info
            // request is issued.
            AppContext.getInstance().setLoginInfo(id, token, true);
            fetchUserInfo();
            LocalCache.put("phone", id);
            EventBus.getDefault().post(new Sort());
        } else {
            ToastUtils.showToast(msg);
        }
    }

    private void fetchUserInfo() {
        // The returned bean is not read. Any result clears the dialog's login-success flag and
        // closes the auth page.
        Analytics.getUserInfo(new DataCallback<UserBean>() {
            @Override
            public void onResult(UserBean bean) {
                GoodsDialogUtil.setLoginSuccess(false);
                OxClientEntry.finishAuthActivity();
            }
        });
    }
}
