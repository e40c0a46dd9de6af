/*
 * Routes carrier login requests to a per-operator ChannelHandler and reports each outcome as a
 * JSON result stored under a task id. init must run first: it stores the context, creates the
 * handlers and initialises AuthLoginController. loadChannelConfig then sets up the handlers from
 * the stored channel config. dispatchRequest checks SIM and network state, maps the operator to a
 * handler and calls preLogin, oneKeyLogin or mobileVerify. Each handler callback either reports
 * straight back through sendResult, or first posts the token to the server with submitAccessToken
 * and reports the server's reply.
 */
package org.ox.carrier;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.ox.auth.AuthManager;
import org.ox.auth.ErrorCodes;
import org.ox.auth.log.Logger;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.util.DeviceUtils;
import org.ox.auth.util.HttpClient;
import org.ox.auth.util.JsonParser;
import org.ox.auth.util.crypto.SignUtils;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxLoginThemeConfig;

/**
 * Process-wide singleton: its state (context, handlers, the one-key task id) is shared by every
 * caller of getInstance.
 */
public final class LoginDispatcher {
    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    public static LoginDispatcher instance = null;
    public Context context = null;
    public OxLoginThemeConfig themeConfig;
    public String securePhone;
    /**
     * Task id of the latest one-key login, kept so cancelOneKeyLogin can report under the same id.
     */
    public String taskId="";
    /**
     * The main and alternative handlers are both built in init; loadChannelConfig and
     * dispatchRequest pick between them with the same channel_tag test.
     */
    public ChannelHandler cmccHandler;
    public ChannelHandler unicomHandler;
    public ChannelHandler telecomHandler;
    public ChannelHandler unicomAltHandler;
    public ChannelHandler telecomAltHandler;
    /**
     * Reports whether a fixed class name can be loaded. Any Throwable, including a missing class,
     * counts as absent.
     */
    public static  boolean isSDKIn() {
        try {
            Class.forName("com.sdk.base.module.manager.SDKManager");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
    /**
     * get dispatcher instance
     */
    public static synchronized LoginDispatcher getInstance() {
        // The method is synchronized, so concurrent first calls still create only one instance.
        if (null == instance) {
            instance = new LoginDispatcher();
        }
        return instance;
    }
    /**
     * SDK initialize method
     */
    public final void init(Context context) {

        // store context
        this.context = context;
        // default handlers
        this.cmccHandler = new CmccSupplier();
        this.unicomHandler = new UnicomLoginManager();
        this.telecomHandler=new CtccSupplier();
        this.unicomAltHandler=null;
        // The alternative handlers exist only when isSDKIn finds that class; otherwise they stay
        // null, and a config that selects them leaves the operator without a handler.
        if(isSDKIn()){
            this.unicomAltHandler = new UnicomChannelHandler();
        }
        this.telecomAltHandler=null;
        if(isSDKIn()){
            this.telecomAltHandler= new TelecomChannelHandler();
        }
        // init login activity controller
        AuthLoginController.getInstance().init(this.context);
    }

    /**
     * set secure phone
     */
    public final void setSecurePhone(String securePhone) {
        this.securePhone = securePhone;
    }

    /**
     * set callback for login activity
     */
    public final void setCallbacks(OxAuthLoginActivityCallbacks callbacks) {
        AuthLoginController.getInstance().setCallbacks(callbacks);
    }

    /**
     * set debug mode
     */
    public static void setDebugMode(boolean debug) {
        // set debug flag
        AuthnHelper.setDebugMode(debug);
    }
    /**
     * set theme config
     */
    public final void setThemeConfig(OxLoginThemeConfig config) {
        this.themeConfig = config;
    }

    /**
     * get theme config
     */
    public final OxLoginThemeConfig getThemeConfig() {
        // When no config has been set, a fresh default OxLoginThemeConfig is built on each call
        // and not stored.
        return this.themeConfig == null ? new OxLoginThemeConfig() : this.themeConfig;
    }

    /**
     * get unicom handler
     */
    public final ChannelHandler getUnicomHandler(){
        return unicomHandler;
    }
    /**
     * load channel config
     */
    public final void loadChannelConfig() {
        // Reads the channel config JSON saved in LocalStorage. If it is missing or cannot be
        // parsed, no handler is initialised.
        JSONObject channelConfigObject = JsonParser.parse((Object) (String) LocalStorage.getInstance().get("sp_key_channel_config"));
        if (channelConfigObject == null) {
            return;
        }
        // The CMCC handler is initialised even when this lookup yields null, so it receives a null
        // config in that case.
        JSONObject cmccConfig = channelConfigObject.optJSONObject("");
        if (cmccHandler != null) {
            cmccHandler.init(context, cmccConfig);
        }
        JSONObject unicomConfig = channelConfigObject.optJSONObject("cucc");
        if (unicomConfig != null) {
            // A channel_tag equal to the fixed comparison value selects the alternative handler;
            // any other tag selects the main one. dispatchRequest repeats this exact test, so the
            // two must stay in step.
            if("".equals(unicomConfig.optString("channel_tag"))){
                if(unicomAltHandler != null) {
                    unicomAltHandler.init(context, unicomConfig);
                }
            }else{
                if (unicomHandler != null) {
                    unicomHandler.init(context, unicomConfig);
                }
            }
        }
        JSONObject telecomConfig = channelConfigObject.optJSONObject("");
        if (telecomConfig != null) {
            if("".equals(telecomConfig.optString("channel_tag"))){
                if(telecomAltHandler != null) {
                    telecomAltHandler.init(context, telecomConfig);
                }
            }else{
                // No null check is needed here, because init always assigns telecomHandler.
                telecomHandler.init(context, telecomConfig);
            }
        }
    }

    /**
     * process dispatch request
     */
    public final void dispatchRequest(String taskId, String action, int timeout) {
        final String taskID=taskId;
        Map<String, Object> resultMap = new HashMap<>();
        // Starts as success. Each precondition check below replaces the code, and only a result
        // still holding "00000" goes on to handler selection.
        resultMap.put("code", "00000");

        int simState = TelephonyManager.SIM_STATE_UNKNOWN;
        // If the TelephonyManager is unavailable, simState stays UNKNOWN and the request fails
        // with 45004, the same as an absent SIM.
        TelephonyManager mgr = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
            simState = mgr.getSimState();
        }
        if (simState==TelephonyManager.SIM_STATE_ABSENT||simState==TelephonyManager.SIM_STATE_UNKNOWN) {
            resultMap.put("code", "45004");
            resultMap.put("msg", ErrorCodes.getMessage(""));
        } else {
            JSONObject packageName =  AuthnHelper.getInstance(this.context).getNetworkType(this.context);
            int networkType=0;
            // Only the strings "1", "2" and "3" are recognised. Any other value leaves networkType
            // at 0 and gives 45003; "2" gives 45002; only "1" and "3" go on.
            String mobileNetworkType=packageName.optString("networkType");
            if(mobileNetworkType.equals("1"))
                networkType=1;
            else if(mobileNetworkType.equals("2"))
                networkType=2;
            else if(mobileNetworkType.equals("3"))
                networkType=3;
            if(networkType==0){
                resultMap.put("code", "45003");
                resultMap.put("msg", ErrorCodes.getMessage(""));
            }else if(networkType==2){
                resultMap.put("code", "45002");
                resultMap.put("msg", ErrorCodes.getMessage(""));
            }else {
                String operatorType = "";
                // Remaps the helper's operator codes to this dispatcher's own: "1" stays "1", "2"
                // becomes "3" and "3" becomes "2", and anything else is "0". For example, a
                // reported "2" yields "3", which the selection below sends to the unicom handlers.
                String type=AuthnHelper.getInstance(this.context).getNetworkType(this.context).optString("operatorType");
                if(type.equals("1"))
                    operatorType="1";
                else if(type.equals("2"))
                    operatorType="3";
                else if(type.equals("3"))
                    operatorType="2";
                else
                    operatorType="0";
                resultMap.put("operatorType",operatorType );
            }
        }
        // Any failed precondition is reported at once, before any handler is touched.
        if(!"00000".equals((String) resultMap.get("code"))) {
            sendResult(taskId, resultMap);
            return;
        }

        // get real handler
        ChannelHandler handler = null;
        String operatorType = (String) resultMap.get("operatorType");
        if ("1".equals(operatorType)) {
            handler = cmccHandler;
        } else if ("3".equals(operatorType)) {
            // Re-reads the stored config on every dispatch, so handler choice follows whatever was
            // last saved. A missing "cucc" entry leaves handler null and produces 65050.
            JSONObject channelConfigObject = JsonParser.parse((Object) (String) LocalStorage.getInstance().get("sp_key_channel_config"));
            if (channelConfigObject != null) {
                JSONObject unicomConfig = channelConfigObject.optJSONObject("cucc");
                if (unicomConfig != null) {
                    if("".equals(unicomConfig.optString("channel_tag"))) {
                        handler = unicomAltHandler;
                    }else{
                        handler = unicomHandler;
                    }
                }
            }
        } else if ("2".equals(operatorType)) {
            JSONObject channelConfigObject = JsonParser.parse((Object) (String) LocalStorage.getInstance().get("sp_key_channel_config"));
            if (channelConfigObject != null) {
                JSONObject telecomConfig = channelConfigObject.optJSONObject("");
                if (telecomConfig != null) {
                    if("".equals(telecomConfig.optString("channel_tag"))) {
                        handler = telecomAltHandler;
                    }else{
                        handler = telecomHandler;
                    }
                }
            }
        } else if ("0".equals(operatorType)) {
            // An unrecognised operator is reported with its own code, not the missing-handler code
            // 65050.
            resultMap.put("code", "45001");
            resultMap.put("msg", "operator type unknown");
            sendResult(taskId, resultMap);
            return;
        }
        if (handler != null) {
            // The action string picks the handler call. Each callback turns the handler's raw
            // result map into the dispatcher's result format.
            if ("pre_login".equals(action)) {
                // process preLogin
                handler.preLogin(taskId, timeout, new AuthCallback() {
                    @Override
                    public void onComplete(final String taskId, final Map<String, Object> result, final String response) {
                        // Builds a new map holding only code and msg. On success msg is always
                        // "success"; on failure it is the handler's msg, and only when that is
                        // non-empty.
                        Map<String, Object> resultMap = new HashMap<>();
                        String code = (String) result.get("code");
                        if ("00000".equals(code)) {
                            resultMap.put("code", code);
                            resultMap.put("msg", "success");
                        } else {
                            resultMap.put("code", code);
                            String msg = (String) result.get("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                resultMap.put("msg", msg);
                            }
                            // record operation logs when failed
                            uploadOperationLogs(LoginDispatcher.this, 1, result, response);
                        }
                        sendResult(taskId, resultMap);
                    }
                });
            } else if ("get_onekey_login_token".equals(action)) {
                // Stored before the handler runs, so cancelOneKeyLogin can report under this id
                // while the login screen is open.
                this.taskId=taskId;
                // process oneKeyLogin
                handler.oneKeyLogin(taskId, timeout, new AuthCallback() {
                    @Override
                    public void onComplete(final String taskId, final Map<String, Object> result, final String response) {
                        String code = (String) result.get("code");
                        // On success nothing is reported here: the token is posted to the server
                        // first, and that request's callback reports the outcome.
                        if ("00000".equals(code)) {
                            // submit access token when success
                            submitAccessToken(LoginDispatcher.this, taskId, result, 1);
                        } else {
                            Map<String, Object> resultMap = new HashMap<>();
                            resultMap.put("code", code);
                            String msg = (String) result.get("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                resultMap.put("msg", msg);
                            }
                            sendResult(taskId, resultMap);

                            // 45009 is the code cancelOneKeyLogin sends; results with that code
                            // are reported but no operation log is uploaded.
                            if (!"45009".equals(code)) {
                                // record operation logs when failed
                                uploadOperationLogs(LoginDispatcher.this, 1, result, response);
                            }
                        }
                    }
                });
            } else if ("get_mobile_auth_token".equals(action)) {
                // process mobileVerify
                handler.mobileVerify(taskId, timeout, new AuthCallback() {
                    @Override
                    public void onComplete(final String taskId, final Map<String, Object> result, final String response) {
                        String code = (String) result.get("code");
                        if ("00000".equals(code)) {
                            // submit access token
                            submitAccessToken(LoginDispatcher.this, taskID, result, 2);
                        } else {
                            Map<String, Object> resultMap = new HashMap<>();
                            resultMap.put("code", code);
                            String msg = (String) result.get("msg");
                            if (!TextUtils.isEmpty(msg)) {
                                resultMap.put("msg", msg);
                            }
                            sendResult(taskId, resultMap);
                            // record operation logs
                            uploadOperationLogs(LoginDispatcher.this, 2, result, response);
                        }
                    }
                });
            }
        } else {
            // Reached when no handler was found for a known operator, for example because the
            // config is missing or the selected alternative handler is null.
            Map<String, Object> _resultMap = new HashMap<>();
            _resultMap.put("code", "65050");
            sendResult(taskId, _resultMap);
        }
    }

    /**
     * release listeners
     */
    public final void releaseListeners() {
        // finish login activity
        AuthLoginController.getInstance().finishActivity();
    }

    /**
     * cancel one key login manually
     */
    public final void cancelOneKeyLogin() {
        // Reports under the task id stored by the last one-key request. That field starts as its
        // initial value if no one-key request has been made.
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "45009");
        resultMap.put("msg", "one key Login cancelled.");
        sendResult(taskId, resultMap);
    }

    private void sendResult(String taskId, Map<String, Object> resultMap) {
        final String tid = taskId;
        // The map is wrapped into a JSONObject before caching, so later changes to the map do not
        // touch the cached result.
        final JSONObject result = new JSONObject(resultMap);
        cacheAndReport(tid, result);
    }

    /**
     * Caches first and then calls dispatchResult, so the result is already stored under the task
     * id when dispatchResult runs.
     */
    public static void cacheAndReport(String taskId, JSONObject result) {
        // cache result
        LocalStorage.getInstance().putResult(taskId, result);
        // callback to dispatch result
        AuthManager.getInstance().dispatchResult(taskId);
    }

    /**
     * submit access token
     */
    public static void submitAccessToken(final LoginDispatcher dispatcher, final String taskId, Map<String, Object> data, final int verifyType) {
        final LoginDispatcher dispatcher2 = dispatcher;
        Logger.info("loginToken", "submitAccessToken：verifyType" + verifyType);
        // add verify type
        data.put("version", "2.3.1");
        data.put("verify_type", verifyType);
        // put common params
        AuthManager.putCommonParams(data);
        // put secure phone
        if (verifyType == 1) {
            data.put("secure_phone", dispatcher.securePhone);
        }
        try {
            // get imsi info
            TelephonyManager mgr = (TelephonyManager) dispatcher.context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = DeviceUtils.getImsi(dispatcher.context, mgr);
            if (!TextUtils.isEmpty(imsi)) {
                data.put("imsi", imsi);
            }
        } catch (Throwable t) {
            Logger.error("imsi", "data null", t);
        }
        // create url
        String submitUrl = AuthManager.getInstance().buildUrl(AuthManager.getInstance().getServiceUrl("path_create_access_token"));
        Logger.info("post", "submitAccessToken:"+data.keySet());
        // A non-null header means an AES key exists; the payload is then sent encrypted to the
        // encrypted URL. Otherwise the plain JSON is posted.
        String requestHeader = buildRequestHeader(new JSONObject(data).toString());
        // submit access token
        HttpClient.HttpCallback callback = new HttpClient.HttpCallback() {
            @Override
            public final void onSuccess(String result) {
                Logger.info("accessToken", "onSuccess");
                // stop loading
                LoginDispatcher.getListenerHolder(dispatcher).stopLoading();
                JSONObject actualResult = JsonParser.parse((Object) result);
                // A reply that parses as JSON is cached and reported exactly as the server sent
                // it. A reply that does not parse is reported as 10110.
                if (actualResult != null) {
                    // cache and delivery result
                    forwardCallback(dispatcher2, taskId, actualResult);
                } else {
                    Map<String, Object> _resultMap = new HashMap<>();
                    _resultMap.put("code", "10110");
                    _resultMap.put("msg", "Network request error.");
                    dispatcher.sendResult(taskId, _resultMap);
                }
            }
        };
        if (requestHeader != null) {
            HttpClient.postEncrypted(HttpClient.toEncryptedUrl(submitUrl), requestHeader, AuthManager.getInstance().getTimeout(), callback);
        } else {
            HttpClient.post(submitUrl, new JSONObject(data).toString(), AuthManager.getInstance().getTimeout(), callback);
        }
    }

    /**
     * track operation logs
     */
    public static void uploadOperationLogs(LoginDispatcher dispatcher, int verifyType, Map<String, Object> requestParams, String resultMsg) {
        // create url
        String submitUrl = AuthManager.getInstance().buildUrl(AuthManager.getInstance().getServiceUrl("path_verify_by_one_key"));
        Logger.info("uploadOperationLogs", "result: " + resultMsg);
        // put common params
        final Map<String, Object> data = new HashMap<>();
        AuthManager.putCommonParams(data);
        // The current time in milliseconds serves as the request id.
        data.put("request_id", System.currentTimeMillis());
        data.put("verify_type", verifyType);
        data.put("verify_code", requestParams.get("code"));
        data.put("result_msg", resultMsg);
        // Removes "code" from the caller's map after copying it to verify_code, so the merged
        // payload carries it only as verify_code. The caller's map stays changed afterwards.
        requestParams.remove("code");
        data.putAll(requestParams);
        String requestHeader = buildRequestHeader(new JSONObject(data).toString());
        if (requestHeader != null) {
            // Passes a null callback, so the reply is not handled.
            HttpClient.postEncrypted(HttpClient.toEncryptedUrl(submitUrl), requestHeader, AuthManager.getInstance().getTimeout(), (HttpClient.HttpCallback) null);
        } else {
            HttpClient.post(submitUrl, new JSONObject(data).toString(), AuthManager.getInstance().getTimeout(), (HttpClient.HttpCallback) null);
        }
    }

    public static String buildRequestHeader(String data) {
        AuthManager.getInstance();
        StringBuilder sBuilder = new StringBuilder();
        try {
            String token=AuthManager.getAesKey();
            // Returns null when there is no AES key, which makes callers fall back to the plain
            // post.
            if(TextUtils.isEmpty(token)) {
                return null;
            } else {
                // Concatenates the stored uid with the encrypted payload. For uid "u1" and
                // ciphertext "X" the header is "u1X".
                return sBuilder.append(LocalStorage.getInstance().get("uid")).append(SignUtils.encrypt(data, token, "")).toString();
            }
        } catch (Exception e) {
            // Any exception during encryption is printed and the method returns null, so the
            // caller posts unencrypted.
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Ignores the dispatcher argument and does the same as cacheAndReport.
     */
    public static void forwardCallback(final LoginDispatcher dispatcher, final String taskId, JSONObject result) {
        // forward callback
        cacheAndReport(taskId, result);
    }

    /**
     * Ignores its argument and always returns the AuthLoginController singleton.
     */
    public static AuthLoginController getListenerHolder(LoginDispatcher dispatcher) {
        return AuthLoginController.getInstance();
    }

}
