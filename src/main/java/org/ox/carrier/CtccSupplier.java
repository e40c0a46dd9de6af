/*
 * Adapts the CtAuth SDK to BaseChannelHandler, reporting each outcome through AuthCallback with
 * operator_type "2" and supplier_tag. Every operation can start with CtAuth.requestPreLogin, whose
 * JSON string answer PreLoginResultListener parses; the operation name it carries decides whether
 * the preLogin flag and validity time are set. preLogin forwards that answer, and mobileVerify
 * passes it on with accessCode as the token. oneKeyLogin opens the SDK auth page after a
 * successful preLogin, or at once when an earlier one is still valid; LoginTokenResultListener
 * then delivers the final token and auth code.
 */
package org.ox.carrier;

import android.content.Context;

import cn.com.chinatelecom.account.api.CtSetting;
import cn.com.chinatelecom.account.sdk.AuthPageConfig;
import cn.com.chinatelecom.account.sdk.CtAuth;
import cn.com.chinatelecom.account.sdk.ResultListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.auth.log.Logger;
import org.ox.auth.util.ConfigStore;
import org.ox.auth.util.JsonParser;

/**
 * 中国电信 SDK
 *
 */
public final class CtccSupplier extends BaseChannelHandler {

    /**
     * Handles the auth-page result for oneKeyLogin, delivering accessCode as dev_token and
     * authCode as telecom_code.
     */
    public final class LoginTokenResultListener implements ResultListener {
        public AuthCallback callback;
        public String requestKey;

        public LoginTokenResultListener(String requestKey, AuthCallback callback) {
            this.requestKey = requestKey;
            this.callback = callback;
        }

        //此处返回值为字符串，内容为json字符串
        @Override
        public void onResult(String result) {
            Logger.info("ctcc", "loginToken result:" + result);
            Map<String, Object> params = new HashMap<>();
            params.put("operator_type", "2");
            JSONObject jsonObject = JsonParser.parse(result);
            // resultCode stays 45019 when the string is not valid JSON, so an unparsable answer is
            // reported with that code.
            String resultCode = "45019";
            if (jsonObject != null) {
                // result is read with optString here, so a numeric 0 still compares equal to "0".
                resultCode = jsonObject.optString("result");
                String desc = jsonObject.optString("msg");
                if ("0".equals(resultCode)) {
                    JSONObject dataJsonObj = jsonObject.optJSONObject("data");
                    if (dataJsonObj != null) {
                        String accessToken = dataJsonObj.optString("accessCode");
                        String authCode = dataJsonObj.optString("authCode");
                        params.put("code", "00000");
                        params.put("dev_token", accessToken);
                        params.put("telecom_code", authCode);
                    } else {
                        params.put("code", "45019");
                        params.put("msg", "电信 SDK 登录异常");
                    }
                } else {
                    params.put("code", BroadcastMessage.mapCtccCode(resultCode));
                    params.put("msg", desc);
                }
            } else {
                params.put("code", "45019");
                params.put("msg", "电信 SDK 登录异常");
            }
            params.put("supplier_tag", getSupplierTag());
            params.put("operator_type", "2");
            // For result 80200 or -8200 nothing is reported and clearPreLogin is not called. Every
            // other outcome is reported first, then clearPreLogin runs.
            if (!"80200".equals(resultCode) && !"-8200".equals(resultCode)) {
                callback.onComplete(requestKey, params, result);
                clearPreLogin();
            }
        }
    }

    @Override
    public void init(Context context, final JSONObject cfg) {
        super.init(context, cfg);
        // Any Throwable from SDK init disables the supplier, so later calls answer 65041 without
        // touching CtAuth.
        try {
            if (isEnabled()) {
                CtAuth.getInstance().init(context, getAppId(), getAppKey(), Logger.isDebug);
            }
        } catch (Throwable e) {
            setEnabled(false);
        }
    }

    /**
     * 调用中国电信的SDK并返回登录Token
     *
     * @param requestKey    请求唯一标识
     * @param timeoutMillis 超时时间
     * @param callback      回调
     */
    @Override
    public void oneKeyLogin(String requestKey, int timeoutMillis, AuthCallback callback) {
        if (!isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "65041");
            params.put("operator_type", "2");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            return;
        }
        // Example: timeoutMillis 3000 builds CtSetting(3000, 3000, 6000).
        final CtSetting ctSetting = new CtSetting(timeoutMillis, timeoutMillis, 2 * timeoutMillis);
        final ResultListener listener = new LoginTokenResultListener(requestKey, callback);
        // A still-valid earlier preLogin skips straight to the auth page.
        if (isPreLoginValid()) {
            openAuthActivity2(listener);
            return;
        }
        // preLogin
        final AuthCallback tmpCallback = new AuthCallback() {
            @Override
            public void onComplete(String requestKey, Map<String, Object> result, String originResult) {
                String code = (String) result.get("code");
                String msg = (String) result.get("msg");
                Map<String, Object> params = new HashMap<>();
                params.put("code", code);
                params.put("msg", msg);
                params.put("supplier_tag", getSupplierTag());
                params.put("operator_type", "2");
                if ("00000".equals(code)) {
                    openAuthActivity2(listener);
                } else {
                    callback.onComplete(requestKey, params, originResult);
                }
            }
        };
        final PreLoginResultListener preLoginResultListener = new PreLoginResultListener("get_onekey_login_token", requestKey, tmpCallback);
        CtAuth.getInstance().requestPreLogin(ctSetting, preLoginResultListener);
    }

    private void openAuthActivity2(ResultListener listener) {
        CtAuth.getInstance().openAuthActivity(getContext(), buildAuthPageConfig(), listener);
    }

    /**
     * Layout and view ids are looked up by resource name through ConfigStore. The slogan view id
     * fills several slots of setAuthActivityViewIds.
     */
    private AuthPageConfig buildAuthPageConfig() {
        ConfigStore configStore = new ConfigStore(getContext());
        int id = configStore.getViewId("umcsdk_slogan_tv");
        return new AuthPageConfig.Builder()
                .setAuthActivityLayoutId(configStore.getLayoutId("umcsdk_login_auth"))
                .setAuthActivityViewIds(id, configStore.getViewId("umcsdk_mobile_number"),
                        id, configStore.getViewId("umcsdk_login_btn_lay"),
                        configStore.getViewId("umcsdk_btn_loading_animation"), id, id,
                        configStore.getViewId("umcsdk_service_checkbox"), id)
                .build();
    }

    @Override
    public void preLogin(String requestKey, int timeoutMillis, AuthCallback callback) {
        if (!isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "65041");
            params.put("operator_type", "2");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            return;
        }
        // Repackages only code and msg, so the accessCode from preLogin is not passed on to the
        // caller.
        final AuthCallback tmpCallback = new AuthCallback() {
            @Override
            public void onComplete(String requestKey, Map<String, Object> result, String originResult) {
                String code = (String) result.get("code");
                String msg = (String) result.get("msg");
                Map<String, Object> params = new HashMap<>();
                params.put("code", code);
                params.put("msg", msg);
                params.put("supplier_tag", getSupplierTag());
                params.put("operator_type", "2");
                callback.onComplete(requestKey, params, originResult);
            }
        };
        final CtSetting ctSetting = new CtSetting(timeoutMillis, timeoutMillis, 2 * timeoutMillis);
        final PreLoginResultListener preLoginResultListener = new PreLoginResultListener("pre_login", requestKey, tmpCallback);
        CtAuth.getInstance().requestPreLogin(ctSetting, preLoginResultListener);
    }

    @Override
    public void mobileVerify(String requestKey, int timeoutMillis, final AuthCallback callback) {
        if (!isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "65041");
            params.put("operator_type", "2");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            return;
        }
        final CtSetting ctSetting = new CtSetting(timeoutMillis, timeoutMillis, 2 * timeoutMillis);
        // preLogin
        final AuthCallback tmpCallback = new AuthCallback() {
            @Override
            public void onComplete(String requestKey, Map<String, Object> result, String originResult) {
                // Unlike preLogin, the listener's own map is forwarded, keeping dev_token from
                // accessCode. The get_mobile_auth_token operation does not set the preLogin flag.
                result.put("supplier_tag", getSupplierTag());
                result.put("operator_type", "2");
                callback.onComplete(requestKey, result, originResult);
            }
        };
        final PreLoginResultListener preLoginResultListener = new PreLoginResultListener("get_mobile_auth_token", requestKey, tmpCallback);
        CtAuth.getInstance().requestPreLogin(ctSetting, preLoginResultListener);
    }

    /**
     * Parses requestPreLogin answers for all three flows; operation names the calling flow.
     */
    public final class PreLoginResultListener implements ResultListener {
        public AuthCallback callback;
        public String requestKey;
        public String operation;

        public PreLoginResultListener(String operation, String requestKey, AuthCallback callback) {
            this.operation = operation;
            this.requestKey = requestKey;
            this.callback = callback;
        }

        //此处返回值为字符串，内容为json字符串
        @Override
        public void onResult(String result) {
            Logger.info("ctcc", "RequestPreLogin result:" + result);
            Map<String, Object> params = new HashMap<>();
            params.put("operator_type", "2");
            JSONObject jsonObject = JsonParser.parse(result);
            if (jsonObject == null) {
                params.put("code", "45019");
                callback.onComplete(requestKey, params, result);
                return;
            }
            // result is read as an int with default -1 here, so a missing or non-numeric field
            // becomes "-1" before mapping.
            String resultCode = String.valueOf(jsonObject.optInt("result", -1));
            String desc = jsonObject.optString("msg");
            if ("0".equals(resultCode)) {
                // Only the flows that may open the auth page mark preLogin valid, passing 540000
                // as its validity time.
                if ("get_onekey_login_token".equals(operation) || "pre_login".equals(operation)) {
                    setPreLoginValid(true);
                    // 设置 PreLogin 标志以及有效时间
                    setPreLoginValidTime(540000L);
                }
                JSONObject dataJsonObj = jsonObject.optJSONObject("data");
                if (dataJsonObj != null) {
                    String accessToken = dataJsonObj.optString("accessCode");
                    params.put("dev_token", accessToken);
                }
            }
            // The code is mapped even on success, so callers compare against the mapped value, as
            // oneKeyLogin does with 00000.
            params.put("code", BroadcastMessage.mapCtccCode(resultCode));
            params.put("msg", desc);
            callback.onComplete(requestKey, params, result);
        }
    }

}
