/*
 * Drives the unicom carrier SDK (UniAccountHelper) through pre-login, one-key login and mobile
 * verification, and reports each outcome as a result map with a code, operator_type and
 * supplier_tag. oneKeyLogin keeps its callback, timeout and task id in static fields, reuses a
 * still-valid pre-login or runs a new one, and then opens OxLoginActivity with the cached phone
 * data. requestLoginToken must come after oneKeyLogin: it uses the static access code and pending
 * callback to exchange the code for a token. mobileVerify is separate and returns the access code
 * itself as dev_token.
 */
package org.ox.carrier;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.unicom.xiaowo.account.shield.ResultListener;
import com.unicom.xiaowo.account.shield.UniAccountHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.auth.log.Logger;
import org.ox.auth.ui.ActivityLauncher;
import org.ox.auth.util.JsonParser;
import org.ox.base.OxLoginActivity;

public final class UnicomLoginManager extends BaseChannelHandler {

    /**
     * Static, so it is shared across instances and replaced by each oneKeyLogin call;
     * requestLoginToken reports through whichever callback was stored last.
     */
    public static AuthCallback pendingCallback = null;

    /**
     * Shared pre-login data copied into the login activity's extras. The values stored here are
     * all Strings, which startLoginActivity's cast needs.
     */
    public static HashMap<String, Object> cache = new HashMap<>();

    /**
     * Default used by requestLoginToken when no oneKeyLogin call has set a timeout yet.
     */
    public static int timeout = 3000;

    public static HashMap getCache() {
        return cache;
    }

    /**
     * Overwritten by every pre-login result with resultCode 0, even when the new code is empty.
     */
    public static String accessCode;

    public static String setAccessCode(String str) {
        accessCode = str;
        return str;
    }

    public static String getAccessCode2() {
        return accessCode;
    }

    @Override
    public final void preLogin(String taskId, int timeout, AuthCallback callback) {
        Map<String, Object> resultMap;
        // if channel is not enabled, return the disabled code
        if (!isEnabled()) {
            resultMap = new HashMap<>();
            resultMap.put("code", "65040");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            callback.onComplete(taskId, resultMap, null);
            return;
        }

        PreLoginListener preLoginListener = new PreLoginListener(taskId,callback);
        // The third SDK timeout is twice the first two, so 3000 gives 3000, 3000 and 6000.
        UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
        UniAccountHelper.getInstance().getLoginPhone(getContext(), preLoginListener);
        return;
    }

    @Override
    public final void oneKeyLogin(String taskId, int timeout, AuthCallback callback) {
        // Saved into static state before the enabled check, so even a disabled attempt replaces
        // the stored callback and task id.
        this.timeout = timeout;
        // keep the request for the later login token call
        this.pendingCallback = callback;
        this.cache.put("taskId", taskId);
        Map<String, Object> resultMap;
        // if channel is not enabled, return the disabled code
        if (!isEnabled()) {
            resultMap = new HashMap<>();
            resultMap.put("code", "65040");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            callback.onComplete(taskId, resultMap, null);
            return;
        }

        // A valid earlier pre-login skips the SDK call and opens the login screen at once with the
        // cached data.
        if (isPreLoginValid()) {
            //登录进入界面
            startLoginActivity(cache);
        } else {

            PreLoginListener preLoginListener = new PreLoginListener(taskId,new AuthCallback() {
                @Override
                public final void onComplete(String taskId, Map<String, Object> result, String response) {
                    String code = (String) result.get("code");

                    // Only a successful pre-login opens the login screen. Any failure goes
                    // straight to the caller's callback, and the login screen is never opened.
                    if ("00000".equals(code)) {
                        startLoginActivity(getCache());
                    } else {
                        callback.onComplete(taskId, result, response);
                        return;
                    }
                }
            });

            UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
            UniAccountHelper.getInstance().getLoginPhone(getContext(), preLoginListener);
            return;
        }

    }

    @Override
    public final void mobileVerify(String taskId, int timeout, AuthCallback callback) {
        Map<String, Object> resultMap;
        // if channel is not enabled, return the disabled code
        if (!isEnabled()) {
            resultMap = new HashMap<>();
            resultMap.put("code", "65040");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            callback.onComplete(taskId, resultMap, null);
            return;
        }
        // The callback is attached after construction, so it must be set before the SDK replies.
        MobileVerifyListener mobileVerifyListener = new MobileVerifyListener(taskId);
        mobileVerifyListener.setCallback(callback);
        UniAccountHelper.getInstance().setTimeout(timeout, timeout, timeout * 2);
        UniAccountHelper.getInstance().getAccessCode(getContext(), mobileVerifyListener);

    }

    public final class PreLoginListener implements ResultListener {
        public String taskId;
        public AuthCallback callback;

        public PreLoginListener(String taskId, AuthCallback callback) {
            this.taskId = taskId;
            this.callback = callback;
        }

        @Override
        public final void onResult(String result) {
            Logger.info("UnicomManager", "unicom get PreLogin");
            Map<String, Object> resultMap = new HashMap<>();
            // Defaults to 65037, so a reply that is not JSON reports 65037 with no msg.
            resultMap.put("code", "65037");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            JSONObject jsonLoginResult = JsonParser.parse((Object) result);
            if (jsonLoginResult != null) {
                int actualCode = jsonLoginResult.optInt("resultCode");
                String actualMsg = jsonLoginResult.optString("resultMsg");
                if (actualCode == 0) {
                    JSONObject resultObject = jsonLoginResult.optJSONObject("resultData");
                    String phone = resultObject.optString("mobile");
                    String accessCode = resultObject.optString("accessCode");
                    // The access code is saved before it is checked, so an empty code still
                    // replaces the previous one.
                    setAccessCode(accessCode);
                    if (!TextUtils.isEmpty(getAccessCode2())) {
                        getCache().put("securityphone", phone);
                        getCache().put("operator_type", "3");
                        getCache().put("supplier_tag", getSupplierTag());
                        resultMap.put("code", "00000");
                        // Only a non-empty access code caches the phone data and sets the
                        // pre-login expiry; oneKeyLogin's validity check relies on this.
                        setPreLoginExpireTime(600000L);
                    } else {
                        resultMap.put("code", "65037");
                        resultMap.put("msg", actualMsg);
                    }
                } else {
                    resultMap.put("code", "65037");
                    resultMap.put("msg", actualMsg);
                }
            }
            // The raw SDK string goes along as the response, so failure logs can include it.
            callback.onComplete(taskId, resultMap, result);
        }
    }

    public final class MobileVerifyListener implements ResultListener {
        public String taskId;
        public AuthCallback callback;

        public MobileVerifyListener(String taskId) {
            this.taskId = taskId;
        }

        public final void setCallback(AuthCallback callback) {
            this.callback = callback;
        }


        @Override
        public final void onResult(String result) {
            Logger.info("mobileVerify", "result received");
            Map<String, Object> resultMap;
            resultMap = new HashMap<>();
            JSONObject jsonLoginResult = JsonParser.parse((Object) result);
            resultMap.put("code", "65037");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            if (jsonLoginResult != null) {
                int actualCode = jsonLoginResult.optInt("resultCode");
                String actualMsg = jsonLoginResult.optString("resultMsg");
                if (actualCode == 0) {
                    JSONObject resultObject = jsonLoginResult.optJSONObject("resultData");
                    // For mobile verification, the access code itself is returned as dev_token; no
                    // later token exchange is made.
                    String code = resultObject.optString("accessCode");
                    resultMap.put("code", "00000");
                    resultMap.put("dev_token", code);
                } else {
                    resultMap.put("code", "65037");
                    resultMap.put("msg", actualMsg);
                }
            }
            callback.onComplete(taskId, resultMap, result);
        }

    }

    public final class LoginTokenListener implements ResultListener {
        public String taskId;
        public AuthCallback callback;

        public LoginTokenListener(String taskId) {
            this.taskId = taskId;
        }

        public final void setCallback(AuthCallback callback) {
            this.callback = callback;
        }


        @Override
        public final void onResult(String result) {
            // Clears the pre-login before parsing, so it is discarded whatever the outcome and is
            // not reused by a later oneKeyLogin.
            clearPreLogin();
            Logger.info("UnicomManager", "unicom LoginToken");
            Map<String, Object> resultMap;
            resultMap = new HashMap<>();
            resultMap.put("code", "65037");
            resultMap.put("operator_type", "3");
            resultMap.put("supplier_tag", getSupplierTag());
            JSONObject jsonLoginResult = JsonParser.parse((Object) result);
            if (jsonLoginResult != null) {
                int actualCode = jsonLoginResult.optInt("resultCode");
                String actualMsg = jsonLoginResult.optString("resultMsg");
                if (actualCode == 0) {
                    JSONObject resultObject = jsonLoginResult.optJSONObject("resultData");
                    String token = resultObject.optString("access_token");
                    // Success needs both resultCode 0 and a non-empty access_token; otherwise the
                    // result is 65037 with the SDK's message.
                    if (!TextUtils.isEmpty(token)) {
                        resultMap.put("code", "00000");
                        resultMap.put("operator_type", "3");
                        resultMap.put("dev_token", token);
                        resultMap.put("supplier_tag", getSupplierTag());
                    } else {
                        resultMap.put("code", "65037");
                        resultMap.put("msg", actualMsg);
                    }
                } else {
                    resultMap.put("code", "65037");
                    resultMap.put("msg", actualMsg);
                }
            }
            callback.onComplete(taskId, resultMap, result);
        }

    }


    private void startLoginActivity(HashMap<String, Object> cache) {
        ActivityLauncher intent = new ActivityLauncher();
        Intent actLogin = new Intent(getContext(), OxLoginActivity.class);
        // Every cache entry becomes a String extra. A non-String value would throw
        // ClassCastException at the cast.
        for (Object key : cache.keySet()) {
            String value = (String) cache.get(key);
            actLogin.putExtra((String) key, value);
        }
        intent.launch(getContext(), actLogin);
    }


    /**
     * Uses the argument as the listener's task id. It uses the static access code, callback and
     * timeout left by the last pre-login and oneKeyLogin.
     */
    public final void requestLoginToken(String token) {
        final String taskId = token;
        String accessCode = this.accessCode;
        AuthCallback callback = this.pendingCallback;
        LoginTokenListener loginTokenListener = new LoginTokenListener(taskId);
        loginTokenListener.setCallback(callback);

        UniAccountHelper.getInstance().setTimeout(this.timeout, this.timeout, this.timeout * 2);
        UniAccountHelper.getInstance().getLoginToken(getContext(), accessCode, loginTokenListener);
        return;
    }

    @Override
    public final void init(Context context, JSONObject config) {
        super.init(context, config);
        // A disabled channel skips SDK initialisation; every request then completes with 65040
        // instead.
        if (!isEnabled()) {
            return;
        }
        // When getCheckSign differs from the fixed comparison value, the SDK is initialised with
        // the app sign; otherwise it is initialised with the app key.
        if (!"".equals(getCheckSign())) {
            UniAccountHelper.getInstance().init(getContext(), getAppId(), getAppSign());
            return;
        }
        UniAccountHelper.getInstance().init(getContext(), getAppId(), getAppKey());
    }
}
