/*
 * Sends one non-login SDK action to the server and turns the outcome into a result map stored
 * under the request id. executeAction validates the request data and resolves the action's service
 * path. It then adds common and action-specific fields and posts them either AES-encrypted or as
 * plain JSON. Order ids returned by verify_by_sms_start are kept in LocalStorage, so a later
 * verify_by_sms_check request can send them back.
 */
package org.ox.session.flow;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import net.braretro.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.auth.AuthManager;
import org.ox.auth.log.Logger;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.storage.PrefsStore;
import org.ox.auth.util.HttpClient;
import org.ox.auth.util.JsonParser;
import org.ox.auth.util.crypto.SignUtils;
import org.ox.base.OxRequestParam;

public final class ActionTask {
    public String     requestId;
    /**
     * Passed to HttpClient for each post; ActionDispatcher supplies its mode value here.
     */
    public int        timeout;
    public OxRequestParam param;

    public ActionTask(String requestId, OxRequestParam param, int timeout) {
        this.requestId = requestId;
        this.param = param;
        this.timeout = timeout;
    }

    /**
     * Always stores and dispatches a result, whatever executeAction returns, so the caller is
     * answered even on failure.
     */
    public final void execute() {
        Map extra = this.executeAction();
        JSONObject result = new JSONObject(extra);
        LocalStorage.getInstance().putResult(this.requestId, result);
        AuthManager.getInstance().dispatchResult(this.requestId);
    }

    private Map<String, Object> executeAction() {
        Map extra = new HashMap();
        // 00009 is the code left in place if a JSONException escapes the steps below.
        String default_code = "00009";
        extra.put("code", default_code);
        if(JsonParser.parse(this.param.getStrData()) == null) {
            extra.put("code", "00001");
            return extra;
        }

        Map<String, Object> key_code_param;
        String action_type;
        try {
            action_type = this.param.getActionType();
            // The service path is looked up under path_ plus the action type, for example
            // path_verify_by_sms_check; having no entry gives code 11117.
            String path = AuthManager.getInstance().getServiceUrl("path_" + action_type);
            if(TextUtils.isEmpty(path)) {
                extra.put("code", "11117");
                return extra;
            }

            path = AuthManager.getInstance().buildUrl(path);
            // The request data is parsed a second time: the earlier check only proves it is JSON,
            // while this map is what gets sent.
            key_code_param = JsonParser.parseMap(this.param.getStrData());
            if(key_code_param == null) {
                extra.put("code", "10112");
                return extra;
            }

            AuthManager.putCommonParams(key_code_param);
            if("verify_by_sms_check".equals(action_type)) {
                // Sends back the order id that a successful verify_by_sms_start stored further
                // down.
                key_code_param.put("verify_order_id", LocalStorage.getInstance().get("param_sms_order_id"));
            }

            // A request_id already present in the data is kept; only a missing one is filled with
            // this task's id.
            if(key_code_param.get("request_id") == null) {
                key_code_param.put("request_id", this.requestId);
            }

            StringBuilder builder = new StringBuilder();
            String decrypt_key;
            // Encryption failures fall back to sending the plain request
            try {
                AuthManager.getInstance();
                String aes_key = AuthManager.getAesKey();
                if(!StringUtils.isEmpty(aes_key)) {
                    // The encrypted body is the stored uid followed directly by the AES/ECB
                    // ciphertext of the whole parameter JSON, with no separator between them.
                    decrypt_key = builder.append(LocalStorage.getInstance().get("uid"))
                            .append(SignUtils.encrypt(new JSONObject(key_code_param).toString(), aes_key, "AES/ECB/PKCS5Padding"))
                            .toString();
                }
                else {
                    decrypt_key = null;
                }
            }
            catch(Exception e) {
                decrypt_key = null;
            }

            String data = null;
            // An empty body, caused by having no AES key or by a failed encryption, selects the
            // plain JSON post to the unconverted path.
            if(!StringUtils.isEmpty(decrypt_key)) {
                data = HttpClient.postEncrypted(HttpClient.toEncryptedUrl(path), decrypt_key, this.timeout, null);
            }
            else {
                data = HttpClient.post(path, new JSONObject(key_code_param).toString(), this.timeout, null);
            }

            Logger.info("verifyAction", "type: " + this.param.getActionType() + " data: " + data);
            JSONObject resp = JsonParser.parse(data);
            if(resp != null) {
                String code = resp.optString("code");
                // Server codes 15001 and 15002 are both reported to the caller as 10110.
                if(code.equals("15001") || (resp.optString("code").equals("15002"))) {
                    extra.put("code", "10110");
                    return extra;
                }

                String order_id = resp.optString("verify_order_id");
                if(!TextUtils.isEmpty(order_id)) {
                    String order_action_type = this.param.getActionType();
                    // Only these two action types keep the returned order id, each under its own
                    // key.
                    if("verify_by_sms_start".equals(order_action_type)) {
                        LocalStorage.getInstance().put("param_sms_order_id", order_id);
                    }
                    else if("verify_by_sai".equals(order_action_type)) {
                        LocalStorage.getInstance().put("param_sai_order_id", order_id);
                    }
                }

                String tel = resp.optString("tel");
                if(!TextUtils.isEmpty(tel)) {
                    PrefsStore.putString("spre_key_last_verifier_tel", tel);
                }

                // Copying the whole response over extra lets the server's own code replace the
                // default 00009.
                extra.putAll(JsonParser.toMap(resp));
                return extra;
            }

            // A response that is absent or does not parse as JSON gives 10110.
            extra.put("code", "10110");
            return extra;
        }
        catch(JSONException json_error) {
            json_error.printStackTrace();
            return extra;
        }
    }
}
