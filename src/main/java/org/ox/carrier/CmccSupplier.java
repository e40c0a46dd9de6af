/*
 * Adapts an AuthnHelper-based carrier SDK to the BaseChannelHandler contract. Each SDK or HTTP
 * answer becomes a params map with code, operator_type "1" and supplier_tag, which goes to
 * AuthCallback.onComplete together with the raw response text. oneKeyLogin and preLogin call the
 * SDK directly, and their results arrive in MobileAuthListener or PreLoginListener. mobileVerify
 * first reads an encrypted channel config under sp_key_cmcc_api_channel_config, which
 * saveChannelConfig writes after init's background fetch. When that config holds a
 * supplier_app_id, mobileVerify POSTs a signed custId request to supplier_url itself: through
 * SessionNetworkCallback on a requested cellular network from API 21, else synchronously through
 * HttpDispatcher; without it, it falls back to the SDK's mobileAuth.
 */
package org.ox.carrier;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;

import android.support.annotation.RequiresApi;

import com.cmic.sso.sdk.AuthThemeConfig;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.LoginClickListener;
import com.cmic.sso.sdk.auth.TokenListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import net.braretro.HttpDispatcher;
import net.braretro.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.auth.AuthManager;
import org.ox.auth.log.Logger;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.util.HttpClient;
import org.ox.auth.util.JsonParser;
import org.ox.auth.util.crypto.CipherUtils;
import org.ox.auth.util.crypto.SignUtils;

/**
 * 中国移动 SDK
 *
 */

public final class CmccSupplier extends BaseChannelHandler {
    /**
     * cmcc sdk 登录鉴权的回调结果
     */
    public final class MobileAuthListener implements TokenListener {

        public AuthCallback callback;

        public String requestKey;

        public MobileAuthListener(String requestKey, AuthCallback callback) {
            this.callback = callback;
            this.requestKey = requestKey;
        }

        @Override
        public void onGetTokenComplete(int rc, JSONObject jsonObject) {
            Logger.info("cmcc", "getToken" + jsonObject.toString());
            Map<String, Object> params = new HashMap<>();
            String resultCode = jsonObject.optString("resultCode");
            if ("103000".equals(resultCode)) {
                String token = jsonObject.optString("token");
                params.put("code", "00000");
                params.put("operator_type", "1");
                params.put("supplier_tag", getSupplierTag());
                params.put("dev_token", token);
            } else {
                String desc = jsonObject.optString("resultDesc");
                params.put("code", BroadcastMessage.mapCmccCode(resultCode));
                params.put("msg", desc);
                params.put("operator_type", "1");
                params.put("supplier_tag", getSupplierTag());
            }
            // For resultCode 200020 the callback is not invoked at all, so this listener leaves
            // that request without an answer.
            if (!"200020".equals(resultCode)) {
                callback.onComplete(requestKey, params, jsonObject.toString());
            }
        }
    }

    /**
     * cmcc sdk preLogin 的回调结果
     */
    public final class PreLoginListener implements TokenListener {

        public AuthCallback callback;
        public String requestKey;

        public PreLoginListener(String requestKey, AuthCallback callback) {
            this.callback = callback;
            this.requestKey = requestKey;
        }

        @Override
        public void onGetTokenComplete(int rc, JSONObject jsonObject) {
            Logger.info("cmcc", "preLogin" + jsonObject.toString());
            String resultCode = jsonObject.optString("resultCode");
            String desc = jsonObject.optString("desc");
            Map<String, Object> params = new HashMap<>();
            params.put("code", BroadcastMessage.mapCmccCode(resultCode));
            params.put("operator_type", "1");
            params.put("supplier_tag", getSupplierTag());
            if ("103000".equals(resultCode)) {
                params.put("msg", "success");
            } else {
                params.put("msg", desc);
            }
            callback.onComplete(requestKey, params, jsonObject.toString());
        }
    }

    /**
     * Performs mobileVerify's session POST once a cellular network is granted; the connection is
     * opened through that Network object, so the request is bound to it. mobileVerify checks API
     * 21 before creating this callback.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final class SessionNetworkCallback extends ConnectivityManager.NetworkCallback {
        public AuthCallback callback;
        public String requestKey;
        /**
         * Used as the connection's read timeout; mobileVerify also passes the same value to
         * requestNetwork on API 26 and above.
         */
        public int timeoutMs;
        //回调接口 只需要回调一次就可以了
        public boolean done;
        public SessionNetworkCallback(String requestKey, int timeoutMs, AuthCallback callback) {
            this.callback = callback;
            this.requestKey = requestKey;
            this.timeoutMs = timeoutMs;
            this.done = false;
        }

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            InputStream in = null;
            HttpURLConnection connection = null;
            try {
                // The done guard keeps a repeated onAvailable from posting again and answering the
                // caller twice.
                if(!done){
                    // The config is reloaded from storage here rather than passed in, so whatever
                    // is stored when the network arrives is what gets signed and sent.
                    String channelConfigStr = (String) LocalStorage.getInstance().get("sp_key_cmcc_api_channel_config");
                    channelConfigStr = CipherUtils.decrypt(channelConfigStr);
                    JSONObject jsonObject = JsonParser.parse(channelConfigStr);
                    String url = jsonObject.optString("supplier_url");
                    String appId = jsonObject.optString("supplier_app_id");
                    String appKey = jsonObject.optString("supplier_app_key");
                    String custId = jsonObject.optString("supplier_cust_id");
                    JSONObject signObj = new JSONObject();
                    signObj.put("custId", custId);
                    // The signature input is appId followed by the current time in milliseconds,
                    // e.g. appId "A" at 1000 ms becomes "A1000". The key is characters 3 to 18 of
                    // the MD5 of appKey, 16 characters, lower-cased.
                    String appId_t= appId+String.valueOf(System.currentTimeMillis());
                    String encode_key=StringUtils.md5(appKey).substring(3, 19).toLowerCase();
                    String signStr = SignUtils.sign(appId_t, encode_key).toLowerCase();
                    String content = signObj.toString();
                    URL sessionURL = new URL(url);
                    // Both branches call the same network.openConnection; the https prefix only
                    // decides which class the result is cast to.
                    if(url.startsWith("https://")){
                        connection = (HttpsURLConnection) network.openConnection(sessionURL);
                    }else{
                        connection = (HttpURLConnection) network.openConnection(sessionURL);
                    }
                    connection.setReadTimeout(timeoutMs);
                    connection.setRequestProperty("Content-type", "application/json;chartset=UTF-8");
                    connection.setRequestProperty("seqId",AuthManager.getInstance().getDeviceUuid());
                    connection.setRequestProperty("appId", appId);
                    connection.setRequestProperty("Authorization", signStr);
                    connection.setRequestMethod("POST");
                    // The body is written before connect() and getResponseCode; getOutputStream
                    // already opens the connection, so the later connect() adds nothing.
                    BufferedWriter out = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
                    out.write(content);
                    out.close();
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Only HTTP 200 is parsed; any other status reports 10110 with no raw text.
                    if (responseCode == 200) {
                        in = connection.getInputStream();
                        String result = readStream(CmccSupplier.this,in);
                        JSONObject sessionJsonObj = JsonParser.parse(result);
                        JSONObject dataJsonObj = sessionJsonObj.optJSONObject("data");
                        Map<String, Object> params = new HashMap<>();
                        // A JSON null sessionId comes back from optString as the text "null",
                        // hence the string comparison. Missing data, or a sessionId like that,
                        // reports 45030 together with the raw body.
                        if (dataJsonObj == null || dataJsonObj.optString("sessionId") == null || "null".equals(dataJsonObj.optString("sessionId"))) {
                            params.put("code", "45030");
                            params.put("operator_type", "1");
                            params.put("supplier_tag", getSupplierTag());
                            callback.onComplete(requestKey, params, result);
                            done = true;
                            return;
                        }
                        String token = dataJsonObj.optString("sessionId");
                        params.put("code", "00000");
                        params.put("operator_type", "1");
                        params.put("supplier_tag", getSupplierTag());
                        params.put("dev_token", token);
                        callback.onComplete(requestKey, params, result);
                        done = true;
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("code", "10110");
                        params.put("operator_type", "1");
                        params.put("supplier_tag", getSupplierTag());
                        callback.onComplete(requestKey, params, null);
                        done = true;
                    }
                }
            } catch (Exception e) {
                // Any exception while loading the config, signing, or doing the I/O reports 10110.
                // done is set so that a later onAvailable stays silent.
                Map<String, Object> params = new HashMap<>();
                params.put("code", "10110");
                params.put("operator_type", "1");
                params.put("supplier_tag", getSupplierTag());
                callback.onComplete(requestKey, params, null);
                done = true;
            } finally {
                // One answer per request, so the cellular network is released once it is used.
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).unregisterNetworkCallback(this);
            }
        }

        /**
         * No cellular network came up within timeoutMs (API 26 and above): reported like a failed request.
         */
        @Override
        public void onUnavailable() {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "10110");
            params.put("operator_type", "1");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            done = true;
        }
    }

    /**
     * Kept from init; mobileVerify and SessionNetworkCallback use it to reach ConnectivityManager.
     */
    public Context context;

    /**
     * Null unless init ran with the supplier enabled. The SDK calls below use it only after their
     * isEnabled check.
     */
    public AuthnHelper authnHelper;

    /**
     * SDK setup runs only when enabled, so authnHelper stays null for a disabled supplier; context
     * is kept either way, since a stored financialshield config is used even then. For
     * financialshield the one-key config is fetched in the background. Until it is saved,
     * mobileVerify finds no stored config and uses the SDK path.
     */
    @Override
    public void init(final Context context, final JSONObject cfg) {
        super.init(context, cfg);
        this.context = context;
        if (isEnabled()) {
            AuthnHelper.setDebugMode(Logger.isDebug);
            authnHelper = AuthnHelper.getInstance(context);
            // Only channel_tag financialshield triggers the config fetch; other tags use the SDK
            // alone.
            String channerTag = cfg.optString("channel_tag");
            if("financialshield".equals(channerTag)){
                final String url = AuthManager.getInstance().buildUrl(AuthManager.getInstance().getServiceUrl("path_fetch_one_key_config"));
                Map<String, Object> reqMap = new HashMap<>();
                reqMap.put("supplier_tag", "FinancialShield_Onekey_Cmcc");
                AuthManager.putCommonParams(reqMap);
                String requestJsonObj = new JSONObject(reqMap).toString();
                int timeoutMillis = AuthManager.getInstance().getTimeout();
                // The POST is asynchronous and only onSuccess is handled, so a failed fetch leaves
                // any previously stored config in place.
                HttpClient.post(url, requestJsonObj, timeoutMillis, new HttpClient.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        JSONObject json = JsonParser.parse(result);
                        saveChannelConfig(CmccSupplier.this,json);
                    }
                });
            }

        }
    }

    @Override
    public void oneKeyLogin(String requestKey, int timeoutMillis, AuthCallback callback) {
        // A disabled supplier answers at once with 65039 and never touches authnHelper, which
        // would be null.
        if (!isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "65039");
            params.put("operator_type", "1");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            return;
        }
        // A theme with privacy state preset to true and empty click hooks is set before every
        // loginAuth, replacing any earlier theme on the shared helper.
        authnHelper.setAuthThemeConfig(new AuthThemeConfig.Builder().setPrivacyState(true).setLogBtnClickListener(new LoginClickListener() {

            @Override
            public void onLoginClickComplete(Context context, JSONObject jsonObject) {

            }

            @Override
            public void onLoginClickStart(Context context, JSONObject jsonObject) {

            }
        }).build());
        // setOverTime is state on the shared helper, so each SDK call applies its own timeout
        // right before it starts.
        authnHelper.setOverTime(timeoutMillis);
        authnHelper.loginAuth(getAppId(), getAppKey(), new MobileAuthListener(requestKey, callback));
    }

    @Override
    public void preLogin(String requestKey, int timeoutMillis, AuthCallback callback) {
        if (!isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "65039");
            params.put("operator_type", "1");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            return;
        }
        authnHelper.setOverTime(timeoutMillis);
        authnHelper.getPhoneInfo(getAppId(), getAppKey(), new PreLoginListener(requestKey, callback));
    }

    /**
     * 调用中国移动的SDK并返回登录Token
     *
     * @param requestKey    请求唯一标识
     * @param timeoutMillis 超时时间
     * @param callback      回调
     */
    @Override
    public void mobileVerify(String requestKey, int timeoutMillis, AuthCallback callback) {
        // For the financialshield tag, the stored config is loaded and decrypted first.
        // supplierAppId stays null if the decrypted text is empty or cannot be parsed.
        JSONObject cmccChannelConfigJsonObject = null;
        String supplierAppId = null;
        if("financialshield".equals(getChannelTag())){
            String channelConfigStr = (String) LocalStorage.getInstance().get("sp_key_cmcc_api_channel_config");
            channelConfigStr = CipherUtils.decrypt(channelConfigStr);
            cmccChannelConfigJsonObject = JsonParser.parse(channelConfigStr);
            Logger.debug("cmcc mobileVerify", "config loaded: " + (cmccChannelConfigJsonObject != null));
            if (!TextUtils.isEmpty(channelConfigStr) && cmccChannelConfigJsonObject != null ) {
                supplierAppId = cmccChannelConfigJsonObject.optString("supplier_app_id");
            }
        }
        // A usable config takes the direct API path and returns afterwards, even when the supplier
        // is disabled; otherwise the SDK path below is used.
        if(cmccChannelConfigJsonObject != null && !TextUtils.isEmpty(supplierAppId)){
            Map<String, Object> params = new HashMap<>();
            try {
                String supplierUrl =cmccChannelConfigJsonObject.optString("supplier_url");
                String appID =cmccChannelConfigJsonObject.optString("supplier_app_id");
                String appKey =cmccChannelConfigJsonObject.optString("supplier_app_key");
                String supplierCustID =cmccChannelConfigJsonObject.optString("supplier_cust_id");
                JSONObject signObj = new JSONObject();
                signObj.put("custId",supplierCustID);
                String appId_t= appID+String.valueOf(System.currentTimeMillis());
                String encode_key=StringUtils.md5(appKey).substring(3, 19).toLowerCase();
                String signStr = SignUtils.sign(appId_t, encode_key).toLowerCase();
                String content = signObj.toString();

                // On API 21 and above the call only requests a cellular network and returns;
                // SessionNetworkCallback answers later. The body and signature built above are not
                // handed to it, and onAvailable builds them again.
                if(Build.VERSION.SDK_INT>=21){
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkRequest.Builder builder = new NetworkRequest.Builder();
                    builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
                    NetworkRequest request = builder.build();
                    // 申请一个蜂窝网络
                    SessionNetworkCallback networkCallback = new SessionNetworkCallback(requestKey,timeoutMillis,callback);
                    // On API 26 and above, requestNetwork gets timeoutMillis, so onUnavailable
                    // reports 10110 if no cellular network arrives in time. Below 26 no such
                    // timeout is set.
                    if (Build.VERSION.SDK_INT >= 26) {
                        connectivityManager.requestNetwork(request, networkCallback, timeoutMillis);
                    } else {
                        connectivityManager.requestNetwork(request, networkCallback);
                    }
                } else{
                    // Below API 21 the POST runs synchronously on the calling thread through
                    // HttpDispatcher, over whatever network is current.
                    Map<String, String> head = new HashMap<>();
                    head.put("seqId",AuthManager.getInstance().getDeviceUuid());
                    head.put("appId", appID);
                    head.put("Authorization", signStr);
                    head.put("Content-Type", "application/json;charset=utf-8");
                    head.put("Accept", "application/json");
                    byte[] resultByte = HttpDispatcher.post(supplierUrl, content.getBytes(), timeoutMillis, head, null);
                    String result = StringUtils.decodeString(resultByte, "utf-8");
                    // 记录日志
                    Logger.info("OxHttpUtil", "[POST] url:" + supplierUrl + "\njson param:" + content + "\nresult:" + result);
                    JSONObject jsonObject1 = JsonParser.parse((Object) result);
                    JSONObject dataJsonObj = jsonObject1.optJSONObject("data");
                    if (dataJsonObj == null || dataJsonObj.optString("sessionId") == null || "null".equals(dataJsonObj.optString("sessionId"))) {
                        params.put("code", "45030");
                        params.put("operator_type", "1");
                        params.put("supplier_tag", getSupplierTag());
                        callback.onComplete(requestKey, params, result);
                        return;
                    }
                    String token = dataJsonObj.optString("sessionId");
                    params.put("code", "00000");
                    params.put("operator_type", "1");
                    params.put("supplier_tag", getSupplierTag());
                    params.put("dev_token", token);
                    callback.onComplete(requestKey, params, result);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // JSON errors while building the body or reading the reply report 45029 with no
                // raw text.
                params.put("code", "45029");
                params.put("operator_type", "1");
                params.put("supplier_tag", getSupplierTag());
                callback.onComplete(requestKey, params, null);
            }
            return;
        }

        if (!isEnabled()) {
            Map<String, Object> params = new HashMap<>();
            params.put("code", "65039");
            params.put("operator_type", "1");
            params.put("supplier_tag", getSupplierTag());
            callback.onComplete(requestKey, params, null);
            return;
        }
        // SDK fallback, reached when no usable financialshield config exists; its answer arrives
        // in MobileAuthListener.
        authnHelper.setOverTime(timeoutMillis);
        authnHelper.mobileAuth(getAppId(), getAppKey(), new MobileAuthListener(requestKey, callback));
    }


    /*
    * 解密成功后保存 channelConfig
    * @param jsonObj 服务端返回的 channel_config 相关字段
    * */
    public static void saveChannelConfig(CmccSupplier cmccSupplier, JSONObject jsonObj) {
        // The server's result field is stored as received, still encrypted. Decrypting here only
        // checks that it yields non-empty text, and every reader decrypts it again.
        String result = jsonObj.optString("result");
        if(StringUtils.isEmpty(result)){
           return;
        }
        String channelConfig =CipherUtils.decrypt(result);
        if (channelConfig != null  && channelConfig.length() > 0 ){
            LocalStorage.getInstance().put("sp_key_cmcc_api_channel_config", (Object) result);
        }
    }

    public static String readStream(CmccSupplier cmccSupplier, InputStream in) throws IOException {
        // Lines are joined without separators, so line breaks in the body are dropped. The reader
        // uses the platform default charset.
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }
}
