/*
 * Initialises the SDK against the server, then refreshes server addresses and API paths in the
 * background. run() waits for a network and finds the verification base URL from the stored server
 * list or the bootstrap hosts. It then posts app and device details to the init path. On success
 * it stores the app token, expiry, uid, clock offset and decrypted channel config in LocalStorage.
 * The result code goes to the notifier when one is set. A background thread, at most once per five
 * seconds per instance, then refetches the server list and config that the next run reads.
 */
package org.ox.session.flow;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.braretro.Debug;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ox.auth.AuthManager;
import org.ox.auth.log.Logger;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.util.DeviceUtils;
import org.ox.auth.util.HttpClient;
import org.ox.auth.util.JsonParser;
import org.ox.auth.util.NetworkUtils;
import org.ox.auth.util.PackageUtils;
import org.ox.auth.util.SystemUtils;
import org.ox.auth.util.TelephonyUtils;
import org.ox.auth.util.crypto.CipherUtils;
import org.ox.auth.util.crypto.HashUtils;
import org.ox.carrier.LoginDispatcher;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;

public final class InitTask implements Runnable {
    public OxNotifier notifier;
    public OxRequestParam param;
    /**
     * Time in milliseconds of the last background refresh; because it starts at 0, a new instance
     * always refreshes on its first run.
     */
    public long lastRunTime = 0L;
    /** Bootstrap host set by the app (its server stand-in); when set, the built-in hosts are not tried. */
    public static String serverHost;

    public InitTask(OxRequestParam param, OxNotifier notifier) {
        this.notifier = notifier;
        this.param = param;
    }

    @Override
    public final void run() {
        OxRequestResult requestResult;
        // 10110 stays the result when no base URL can be found, because the init request is then
        // skipped.
        String code = "10110";
        JSONObject param_config = JsonParser.parse(this.param.getStrData());
        if(param_config != null) {
            // Blocks this thread until the network is available, checking once a second, with no
            // time limit.
            while(!NetworkUtils.isNetworkAvailable(AuthManager.getInstance().getContext())) {
                Debug.sleep(1000);
                Logger.debug("wait for available network!");
            }

            // API paths saved by an earlier background refresh are loaded before any path is
            // resolved.
            JSONObject api_map = JsonParser.parse(LocalStorage.getInstance().get("config_api_map"));
            AuthManager.getInstance().loadApiMap(api_map);
            // A stored server list takes precedence; the bootstrap hosts are asked only when none
            // is stored.
            Object server_list = LocalStorage.getInstance().get("server_address_list");
            if(server_list == null) {
                server_list = this.pickServerHost();
            }

            String verification;
            // The list may be a Map or a JSON string, since the background refresh stores it as a
            // string; any other type, or no list at all, leaves verification null.
            if(server_list == null) {
                verification = null;
            }
            else if(server_list instanceof Map) {
                verification = (String) ((Map)server_list).get("svc_verification");
            }
            else if(server_list instanceof String) {
                JSONObject server_json = JsonParser.parse(server_list);
                if(server_json != null) {
                    verification = server_json.optString("svc_verification");
                }
                else {
                    verification = null;
                }
            }
            else {
                verification = null;
            }

            int server_ready;
            if(!TextUtils.isEmpty(verification)) {
                AuthManager.getInstance().setBaseUrl(verification);
                server_ready = 1;
            }
            else {
                server_ready = 0;
            }

            // Without a verification URL no request is made and the code stays 10110.
            if(server_ready != 0) {
                String url = AuthManager.getInstance().buildUrl(AuthManager.getInstance().getServiceUrl("path_sdk_init"));
                Context context = AuthManager.getInstance().getContext();
                Map post_data = new HashMap();
                String app_id = param_config.optString("app_id");
                String app_secret = param_config.optString("app_secret");
                AuthManager.getInstance();
                String uuid = AuthManager.getDeviceUuid();
                String device_id;
                // From API level 29 the first field is left empty, so device_info keeps four
                // $$-separated fields: device id, app version, device tag and uuid.
                if(Build.VERSION.SDK_INT < 29) {
                    device_id = SystemUtils.getDeviceId(context) + "$$" + SystemUtils.getAppVersion(context) + "$$" + DeviceUtils.getDeviceTag(context) + "$$" + uuid;
                }
                else {
                    device_id = "$$" + SystemUtils.getAppVersion(context) + "$$" + DeviceUtils.getDeviceTag(context) + "$$" + uuid;
                }

                String system_model = SystemUtils.getSystemModel();
                String operator_info = TelephonyUtils.getOperatorInfo(context, (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
                SystemUtils.getDeviceId(context);
                // A missing app_id or app_secret gives 00001 without contacting the server.
                if(TextUtils.isEmpty(app_id) || (TextUtils.isEmpty(app_secret))) {
                    code = "00001";
                }
                else {
                    LocalStorage.getInstance().put("app_id", app_id);
                    LocalStorage.getInstance().put("app_secret", app_secret);
                    String stored_uid = (String) LocalStorage.getInstance().get("uid");
                    String current_time = String.valueOf(System.currentTimeMillis());
                    // The signature is HashUtils.digest over app_id, app_secret and the same
                    // millisecond time sent as current_time, so the two values must stay in step.
                    String sign_str = HashUtils.digest(app_id + app_secret + current_time);
                    post_data.put("os_type", "a");
                    post_data.put("bundle_id", AuthManager.getInstance().getContext().getPackageName());
                    post_data.put("version", "2.3.1");
                    post_data.put("app_id", app_id);
                    String uid_value = stored_uid == null || "".equals(((Object)stored_uid)) ? "" : stored_uid;
                    post_data.put("uid", uid_value);
                    post_data.put("app_signature", sign_str);
                    post_data.put("current_time", current_time);
                    // nextInt(8999) returns 0 to 8998, so the added part is 1000 to 9998 and
                    // always four digits; for example, a time of 1,000 ms with a draw of 5 gives
                    // 10,000,000 + 1,005 = 10,001,005.
                    int random_num = new Random().nextInt(8999);
                    post_data.put("request_id", String.valueOf(new Date().getTime() * 10000L + ((long)(random_num + 1000))));
                    post_data.put("device_info", device_id);
                    post_data.put("client_other_info", operator_info + "$$" + system_model);
                    post_data.put("supplier_tag", "operator_all");
                    if(LoginDispatcher.isSDKIn()) {
                        post_data.put("client_tag", "bj_cucc");
                    }

                    post_data.put("package_sign", PackageUtils.getPackageSign(context));
                    Map extra = new HashMap();
                    extra.put("fetch_channel_info", "1");
                    post_data.put("extra", extra);
                    String data = HttpClient.post(url, new JSONObject(post_data).toString(), AuthManager.getInstance().getTimeout(), null);
                    Object json = JsonParser.parse(data);
                    if(json != null) {
                        // Any server code other than 00000 is passed to the notifier unchanged,
                        // and nothing is stored.
                        code = ((JSONObject)json).optString("code");
                        String token = ((JSONObject)json).optString("app_token");
                        String user_id = ((JSONObject)json).optString("uid");
                        if("00000".equals(code)) {
                            // A 00000 reply that lacks app_token or uid is turned into 15002.
                            if(!TextUtils.isEmpty(token) && !TextUtils.isEmpty(user_id)) {
                                long active_time = ((JSONObject)json).optLong("active_time");
                                int server_time = ((JSONObject)json).optInt("server_time", 0);
                                token = ((JSONObject)json).optString("app_token");
                                user_id = ((JSONObject)json).optString("uid");
                                // active_time is stored as an absolute expiry in seconds; for
                                // example, a current time of 1,000,000 s with active_time 7200
                                // stores 1,007,200, which ActionDispatcher compares against the
                                // current second.
                                LocalStorage.getInstance().put("active_time", Long.valueOf(System.currentTimeMillis() / 1000 + active_time));
                                LocalStorage.getInstance().put("appToken", token);
                                if(server_time != 0) {
                                    // time_diff is server seconds minus device seconds; for
                                    // example, a server time of 1,000,030 at device time 1,000,000
                                    // gives 30. A missing or zero server_time stores 0.
                                    LocalStorage.getInstance().put("time_diff", Long.valueOf(((long)server_time) - System.currentTimeMillis() / 1000));
                                }
                                else {
                                    LocalStorage.getInstance().put("time_diff", Long.valueOf(0L));
                                }

                                LocalStorage.getInstance().put("uid", user_id);
                                String onekey_info = ((JSONObject)json).optString("onekey_info");
                                // With no onekey_info, any earlier channel config is dropped;
                                // otherwise the info is decrypted and replaces the old config.
                                if(TextUtils.isEmpty(onekey_info)) {
                                    LocalStorage.getInstance().remove("sp_key_channel_config");
                                }
                                else {
                                    String decrypt = CipherUtils.decrypt(onekey_info);
                                    // The decrypted channel info carries app secrets and keys, so its content is not logged
                                    Logger.info("InitThread", "ChannelInfo received");
                                    InitTask.saveChannelConfig(decrypt);
                                }
                            }
                            else {
                                code = "15002";
                            }
                        }
                    }
                    else {
                        // A reply that is not JSON drops the stored server list, so the next run
                        // asks the bootstrap hosts again.
                        LocalStorage.getInstance().remove("server_address_list");
                        Logger.report("error", "init_fail", "init request result：" + data, null);
                        code = "10110";
                    }
                }
            }
        }
        else {
            code = "00001";
        }

        // The notifier is called on this thread before the background refresh starts;
        // RefreshNotifier uses this code to decide whether to retry or fail.
        if(this.notifier != null) {
            Map response = new HashMap();
            response.put("code", code);
            requestResult = new OxRequestResult();
            requestResult.setActionType("init_sdk");
            requestResult.setStrData(new JSONObject(response).toString());
            requestResult.setParam(this.param);
            this.notifier.onActionResult(requestResult);
        }
        else {
            Logger.debug("oxNotifier is null");
        }

        long time_now = System.currentTimeMillis();
        // Refreshes at most once per five seconds for this instance; ActionDispatcher creates a
        // new instance for each re-init, so every re-init refreshes.
        if(time_now - this.lastRunTime > 5000L) {
            this.lastRunTime = time_now;
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    // A new server list replaces the stored one and the base URL only when it
                    // carries a non-empty svc_verification.
                    JSONObject resp2 = JsonParser.parse(InitTask.resolveServerHost(InitTask.this));
                    if(resp2 != null) {
                        String verification = resp2.optString("svc_verification");
                        if(!TextUtils.isEmpty(verification)) {
                            AuthManager.getInstance().setBaseUrl(verification);
                            LocalStorage.getInstance().put("server_address_list", resp2.toString());
                        }
                    }

                    // fetchConfig builds its URL from the base URL, which may just have been
                    // replaced above.
                    JSONObject config = InitTask.fetchConfig(InitTask.this);
                    if(config != null) {
                        try {
                            JSONObject status = config.optJSONObject("sdk_status");
                            if(status != null) {
                                // sdk_status defaults to 0 when the field is missing from the
                                // sdk_status object; nothing is stored when that object itself is
                                // absent.
                                String sdk_status = status.optString("sdk_status", "0");
                                LocalStorage.getInstance().put("sdk_status", sdk_status);
                            }

                            JSONObject path = config.optJSONObject("path");
                            // The path object is applied now and stored as config_api_map for the
                            // next run, passed on exactly as optJSONObject returns it, which is
                            // null when absent.
                            AuthManager.getInstance().loadApiMap(path);
                            LocalStorage.getInstance().put("config_api_map", path);
                        }
                        catch(Exception e2) {
                            Logger.error("InitThread", "requestFetchConfig error", e2);
                        }
                    }

                    AuthManager.getInstance();
                    // The script cache is cleared after every refresh, whether or not the fetches
                    // succeeded.
                    AuthManager.removeScriptCache();

                }
            }).start();
        }

    }//final void run()

    public static String resolveServerHost(InitTask initTask) {
        return initTask.pickServerHost();
    }

    // Tries each bootstrap host in turn until one returns a server list
    private String pickServerHost() {
        // A host set in serverHost is the only one asked; a null reply from it is returned without
        // falling back to the built-in hosts.
        if(serverHost != null) {
            return fetchServerList(serverHost);
        }
        String serverlist = fetchServerList("https://primary.example:6012");
        if(serverlist == null) {
            serverlist = fetchServerList("https://backup.example:6002");
        }

        if(serverlist == null) {
            serverlist = fetchServerList("https://203.0.113.10:6005");
        }
        return serverlist;
    }

    /**
     * Returns the server_address_list object as a JSON string only when the reply's code is 00000
     * and that object is present; otherwise it returns null.
     */
    public static String fetchServerList(String host) {
        Map extra_resp = new HashMap();
        String data = HttpClient.get(host + "/server_list.html", extra_resp);
        String serverlist = null;
        JSONObject resp = JsonParser.parse(data);
        if(resp != null) {
            String code = resp.optString("code");
            JSONObject list = resp.optJSONObject("server_address_list");
            if(list != null && ("00000".equals(((Object)code)))) {
                serverlist = list.toString();
            }
        }
        else {
            // Only a reply that is not JSON is reported, with the HTTP status that HttpClient left
            // under EtHttpResponseCode; a JSON reply with another code returns null without a
            // report.
            Logger.report("error", "init_fail", "host:" + host + " ,serverList request code：" + (String) extra_resp.get("EtHttpResponseCode"), null);
        }
        return serverlist;
    }

    public static JSONObject fetchConfig(InitTask initTask) {
        Map extra_resp = new HashMap();
        // Uses the current base URL; a reply that is not JSON is reported and null is returned.
        String data = HttpClient.get(AuthManager.getInstance().buildUrl("/req/api/client/Sdk/fetchConfig"), extra_resp);
        JSONObject config = JsonParser.parse(data);
        if(config == null) {
            Logger.report("error", "init_fail", "FetchConfig request code：" + (String) extra_resp.get("EtHttpResponseCode"), null);
        }
        return config;
    }

    public static void saveChannelConfig(String info) {
        JSONObject obj = JsonParser.parse(info);
        Map param = new HashMap();
        LocalStorage local = LocalStorage.getInstance();
        // Both keys are cleared first, so info that does not parse leaves neither a channel config
        // nor an AES key.
        local.remove("sp_key_channel_config");
        local.remove("aes_key");
        if(obj != null) {
            param.put("aes_key", obj.optString("aes_key"));
            // The AES key is kept both under its own storage key and inside the saved config.
            LocalStorage.getInstance().put("aes_key", obj.optString("aes_key"));
            JSONArray arr = obj.optJSONArray("list");
            if(arr != null) {
                for(int i = 0; i < arr.length(); i++) {
                    Map row = new HashMap();
                    JSONObject json = arr.optJSONObject(i);
                    if(json != null) {
                        // Rows are keyed by operator_type, so a later entry with the same type
                        // replaces an earlier one; the channel_ fields are saved under supplier_
                        // names.
                        String key = json.optString("operator_type");
                        row.put("supplier_app_id", json.optString("channel_app_id"));
                        row.put("supplier_app_key", json.optString("channel_app_key"));
                        row.put("supplier_app_secret", json.optString("channel_app_secret"));
                        row.put("supplier_tag", json.optString("supplier_tag"));
                        row.put("channel_tag", json.optString("channel_tag"));
                        param.put(key, row);
                    }
                }
                // The channel config holds secrets and the AES key, so only its saving is logged
                Logger.info("InitThread", "channelConfig saved");
                // The config is saved only when a list array exists; without one, only the
                // separate aes_key entry is stored.
                LocalStorage.getInstance().put("sp_key_channel_config", new JSONObject(param).toString());
            }
        }
    }
}
