/*
 * Runs one queued SDK request on a worker thread and routes it by SDK state and action type. run()
 * first checks the network, then whether the SDK needs to be initialised again. If so, it submits
 * an InitTask whose RefreshNotifier queues this same dispatcher again on success, so the request
 * is retried after init has stored a fresh token and expiry. Otherwise three login action types go
 * to LoginDispatcher, and every other type runs as an ActionTask on the current thread. Each
 * failure found here reaches the caller through sendResult, keyed by callbackKey.
 */
package org.ox.session.flow;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.braretro.ObjectConverter;
import net.braretro.StringUtils;
import net.braretro.ThreadPool;

import org.json.JSONObject;
import org.ox.auth.AuthManager;
import org.ox.auth.log.Logger;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.util.JsonParser;
import org.ox.auth.util.NetworkUtils;
import org.ox.carrier.LoginDispatcher;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;

public final class ActionDispatcher implements Runnable {
    public String callbackKey;
    /**
     * Holds the most recently constructed dispatcher, because the constructor overwrites it;
     * getInstance returns that one, which need not be the one now running.
     */
    public static ActionDispatcher instance;
    /**
     * Passed on unchanged: to LoginDispatcher as its mode and to ActionTask as its timeout
     * argument.
     */
    public int mode;

    public ActionDispatcher(String requestId, int mode) {
        ActionDispatcher.instance = this;
        this.callbackKey = requestId;
        this.mode = mode;
    }

    public static ActionDispatcher getInstance() {
        return ActionDispatcher.instance;
    }

    public static String getCallbackKey(ActionDispatcher dispatcher) {
        return dispatcher.callbackKey;
    }

    /**
     * The dispatcher argument is ignored, so this call behaves exactly like sendResult.
     */
    public static void notifyResult(ActionDispatcher dispatcher, String requestId, JSONObject result) {
        ActionDispatcher.sendResult(requestId, result);
    }

    public static void sendResult(String requestId, JSONObject result) {
        // Stores the result under the request id before signalling, so it is already in
        // LocalStorage when dispatchResult runs.
        LocalStorage.getInstance().putResult(requestId, result);
        AuthManager.getInstance().dispatchResult(requestId);
    }

    @Override
    public final void run() {
        Map extra;
        JSONObject result;
        Context context = AuthManager.getInstance().getContext();
        if(!NetworkUtils.isNetworkAvailable(context)) {
            extra = new HashMap();
            extra.put("code", "45003");
            result = new JSONObject(extra);
            ActionDispatcher.sendResult(this.callbackKey, result);
            return;
        }

        long expire_time = ObjectConverter.toLong(LocalStorage.getInstance().get("active_time"));
        String token = ObjectConverter.toText(LocalStorage.getInstance().get("appToken"));
        // need_init is false only while the SDK is initialised and the current second is before
        // active_time; for example, with a stored active_time of 1,007,200, a current time of
        // 1,007,200 already requires init.
        boolean need_init = AuthManager.getInstance().isInitialized() && (System.currentTimeMillis() / 1000) < expire_time ? false : true;
        if(((need_init)) || (StringUtils.isEmpty(token))) {
            Logger.info("ActionThread", "SDK restart...");
            // Re-init reuses the parameters saved under app_init_params; the request is not
            // answered here but rerun by RefreshNotifier once init finishes.
            OxRequestParam param = LocalStorage.getInstance().getRequestParam("app_init_params");
            if(param != null) {
                AuthManager.getInstance().setInitializing(true);
                AuthManager.getInstance().setInitialized(false);
                RefreshNotifier notifier = new RefreshNotifier((byte) 0);
                InitTask task = new InitTask(param, notifier);
                ThreadPool.getInstance().addTask(task);
                return;
            }

            // Without saved init parameters no re-init is possible, so the request fails at once
            // with code -1.
            extra = new HashMap();
            extra.put("code", "-1");
            extra.put("msg", "SDK initialization failed.");
            result = new JSONObject(extra);
            ActionDispatcher.sendResult(this.callbackKey, result);
            return;
        }

        OxRequestParam param = LocalStorage.getInstance().getRequestParam(this.callbackKey);
        String action_type = param.getActionType();
        String type = null;
        // Only these three action types are handed to LoginDispatcher; type stays null for every
        // other one.
        if((action_type.equals("get_mobile_auth_token")) || (action_type.equals("get_onekey_login_token")) || (action_type.equals("pre_login"))) {
            type = action_type;
        }

        if(type != null) {
            LoginDispatcher.getInstance().dispatchRequest(this.callbackKey, type, this.mode);
            return;
        }

        // Runs synchronously on this thread; ActionTask stores and dispatches its own result.
        ActionTask task = new ActionTask(this.callbackKey, param, this.mode);
        task.execute();
    }

    /**
     * Receives the InitTask result of a re-init started by run() and either queues the outer
     * dispatcher again or fails its request.
     */
    public final class RefreshNotifier implements OxNotifier {
        public RefreshNotifier() {
        }

        @Override  // org.ox.base.OxNotifier
        public final void onActionResult(OxRequestResult result) {
            JSONObject cfg = null;
            AuthManager am = AuthManager.getInstance();
            // Both flags are cleared first, so a failed init leaves the SDK marked uninitialised
            // and the next request triggers init again.
            am.setInitializing(false);
            am.setInitialized(false);
            Logger.info("ActionThread", "refreshSdk result:" + result.toString());
            JSONObject data = JsonParser.parse(result.getStrData());
            if(data != null) {
                cfg = data;
            }

            if(cfg != null) {
                String code = cfg.optString("code");
                // Codes 00000 and 1 count as success, and InitTask reports 00000 on success. The
                // same dispatcher object is queued again, so run() repeats with the newly stored
                // token and expiry.
                if(("00000".equals(code)) || ("1".equals(code))) {
                    am.setInitialized(true);
                    ThreadPool.getInstance().addTask(ActionDispatcher.this);
                    return;
                }

                // Any other code is forwarded unchanged as the request's result, including
                // InitTask's own codes such as 00001 or 10110.
                ActionDispatcher.notifyResult(ActionDispatcher.this, ActionDispatcher.getCallbackKey(ActionDispatcher.this), cfg);
                return;
            }

            // Only reached when the init result data does not parse as JSON.
            Map extra = new HashMap();
            extra.put("code", "14023");
            extra.put("msg", "SDK initialization failed.");
            cfg = new JSONObject(extra);
            ActionDispatcher.notifyResult(ActionDispatcher.this, ActionDispatcher.getCallbackKey(ActionDispatcher.this), cfg);

        }

        public RefreshNotifier(byte b) {
            this();
        }
    }
}
