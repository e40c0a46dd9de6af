/*
 * Holds the process-wide state of an authentication SDK in a lazily created singleton: the default
 * timeout, the base URL, the client callback, a table of service paths and two init flags. init
 * must run first with an Activity; it records the callback and application context, starts a cache
 * manager, stores the init params and queues an InitTask on the shared ThreadPool. That task's
 * result clears the initializing flag and sets the initialized flag only when its code is "00000".
 * sendRequest accepts work only while initialized or initializing, stores the param under a fresh
 * callback id and queues an ActionDispatcher. dispatchResult later delivers the stored param and
 * result for that id to the callback, and reset clears this state and stops the pool and cache
 * manager.
 */
package org.ox.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import net.braretro.CacheEntry;
import net.braretro.CacheManager;
import net.braretro.ThreadPool;

import org.json.JSONObject;
import org.ox.auth.core.log.LogConfig;
import org.ox.auth.log.Logger;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.storage.PrefsStore;
import org.ox.auth.util.JsonParser;
import org.ox.auth.util.crypto.CipherUtils;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.carrier.LoginDispatcher;
import org.ox.session.flow.ActionDispatcher;
import org.ox.session.flow.InitTask;

public final class AuthManager {

    /**
     * default request timeout, millisecond.
     */
    public int timeoutMillis = 3000;

    /**
     * The access token.
     */
    public String accessToken = "";

    /**
     * The current api base url.
     */
    public String baseUrl;

    /**
     * The AuthManager instance.
     */
    public static AuthManager instance;

    /**
     * mark SDK is initializing
     */
    public volatile boolean initializing;

    /**
     * mark SDK initialization status.
     */
    public volatile boolean initialized;

    /**
     * the application context of the activity passed to init, so the activity is not held.
     */
    public Context context;

    /**
     * the client side callback.
     */
    public OxNotifier notifier;

    /**
     * the API service addresses.
     */
    public HashMap<String, Object> apiPaths = new HashMap<String, Object>();

    /**
     * Stays null until the first init creates it; later init calls reuse the same manager, and
     * reset stops it without discarding it.
     */
    public CacheManager cacheManager;

    /**
     * Static, so ids keep rising across every instance and thread, not just within one manager.
     */
    private static final AtomicLong lastCallbackId = new AtomicLong();

    /**
     * Returns the current millisecond clock, or one more than the last id if that is larger, and
     * retries when another thread wins the compareAndSet. Example: with last id 1000 and a clock
     * still at 1000, next is max(1000, 1001) = 1001; a clock that moves backwards still gets last
     * + 1.
     */
    private static String nextCallbackId() {
        long now = System.currentTimeMillis();
        while (true) {
            long last = lastCallbackId.get();
            long next = Math.max(now, last + 1);
            if (lastCallbackId.compareAndSet(last, next)) {
                return next + "";
            }
        }
    }

    /**
     * Instantiates a new auth engine.
     */
    public AuthManager() {
         baseUrl = "";
        this.initializing = false;
        this.initialized = false;
        this.context = null;
        this.notifier = null;
        // The shared pool is sized and started as soon as the singleton is built; sendRequest
        // refuses new work once the pool's size() exceeds 1.
        ThreadPool.setPoolSize(1);
        ThreadPool.getInstance().start();
    }



    /**
     * Gets the single instance of AuthManager.
     *
     * @return single instance of AuthManager
     */
    public static synchronized AuthManager getInstance() {
        // Synchronized so that threads racing on the first call still create only one instance.
        if (null == AuthManager.instance) {
            AuthManager.instance = new AuthManager();
        }
        return AuthManager.instance;
    }

    public static void removeScriptCache() {
        // reset calls this before clearing the whole storage, so the script entry is removed
        // either way.
        LocalStorage.getInstance().remove("oxPhoneScript");
    }

    /**
     * Gets the AES key.
     *
     * @return the AES key
     */
    public static String getAesKey() {
        // The cast throws ClassCastException if something other than a String was stored under
        // this key.
        return (String) LocalStorage.getInstance().get("aes_key");
    }

    /**
     * get device id.
     * 
     * @return device id
     */
    public static String getDeviceUuid() {

        // The id is made once and persisted, so later calls return the same value; an empty stored
        // value also triggers a new one. Removing the four dashes from the 36-character UUID text
        // leaves 32 hex characters.
        String key = "dev_uuid";
        String val = PrefsStore.getString(key, null);
        if (TextUtils.isEmpty(val)) {
            val = UUID.randomUUID().toString().replaceAll("-", "");
            PrefsStore.putString(key, val);
        }
        return val;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public Context getContext() {
        return context;
    }

    public String getNetworkType2() {
        // Depends on the application context that init sets; before init the field is null.
        return AuthnHelper.getInstance(this.context).getNetworkType(this.context).toString();
    }

    public void reset() {
        // With the callback dropped first, any later dispatchResult skips delivery until init sets
        // a new one.
        this.notifier = null;
        removeScriptCache();
        LocalStorage.getInstance().clear();
        this.apiPaths.clear();
        // Stopped only if running; init starts the pool again, so reset followed by init works.
        if (ThreadPool.getInstance().isRunning()) {
            ThreadPool.getInstance().stop();
        }
        if (this.cacheManager != null && this.cacheManager.isRunning()) {
            this.cacheManager.stop();
        }
        // Both flags go back to false so a later init is not rejected as in progress or answered
        // with 1.
        this.initialized = false;
        this.initializing = false;
    }

    public int getTimeout() {
        return timeoutMillis;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public String buildUrl(String path) {
        // Example: base "X" with path "/p" gives "X/p?version=2.3.1"; an unset base gives a
        // relative path.
        return baseUrl + path + "?version=2.3.1";
    }

    public void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getServiceUrl(String path_tag) {
        String serviceUrl = (String) apiPaths.get(path_tag);
        // A missing tag only logs a warning; callers get the null or empty value back and must
        // check it.
        if (TextUtils.isEmpty(serviceUrl)) {
            Logger.warn("url services", path_tag + " : Non-existent network services");
        }
        return serviceUrl;
    }


    /**
     * Delivers only when a callback, the stored param and the stored result are all present;
     * otherwise both entries stay stored for a later call. They are removed only after
     * onActionResult returns, so an exception from the callback is logged and leaves them in
     * place.
     */
    public void dispatchResult(String callbackId) {
        try {
            OxRequestParam param = LocalStorage.getInstance().getRequestParam(callbackId);
            JSONObject resultObj = LocalStorage.getInstance().getResult(callbackId);
            if (null != this.notifier && null != param && null != resultObj) {
                OxRequestResult result = new OxRequestResult();
                result.setActionType(param.getActionType());
                result.setStrData(resultObj.toString());
                result.setParam(param);
                this.notifier.onActionResult(result);
                LocalStorage.getInstance().removeParam(callbackId);
                LocalStorage.getInstance().removeResult(callbackId);
            }

        } catch (Exception e) {
            Logger.error("notifyResult", "Exception", e);
        }
    }


    public void setTimeout(int millis) {
        // Values below 100 are read as seconds. Examples: 5 gives 5000; 500 stays 500, is under
        // 1000 and falls back to 3000; 0 or a negative value also ends at 3000; 2000 is kept.
        if (millis < 100) {
            millis *= 1000;
        }
        if (millis < 1000) {
            this.timeoutMillis = 3000;
        } else {
            this.timeoutMillis = millis;

        }
    }

    public static void setDebug(boolean flag) {
        // Turns debug mode on or off in the logger and the login dispatcher together, so both stay
        // in step.
        Logger.setDebug(flag);
        LoginDispatcher.getInstance().setDebugMode(flag);
    }

    /**
     * Clear initializing.
     *
     * @param b unused
     * @return always false
     */
    public static boolean clearInitializing(AuthManager authManager, boolean b) {
        authManager.initializing = false;
        return false;
    }

    /**
     * mark initialized.
     *
     * @param b unused
     * @return always true
     */
    public static boolean markInitialized(AuthManager authManager, boolean b) {
        authManager.initialized = true;
        return true;
    }

    /**
     * initialize the Engine.
     *
     * @param context the context, must be Activity.
     * @param param the request parameters.
     * @param callback the callback.
     * @return 0, request success.
     */
    public int init(Context context, OxRequestParam param, final OxNotifier callback) {
        // Integer.valueOf parses the text, so this returns -45040 when the context is not an
        // Activity or when the callback, the param or its string data is null.
        if (!(context instanceof Activity) || null == callback || null == param || null == param.getStrData()) {
            return Integer.valueOf("-45040");
        }
        // These fields are replaced before the in-progress and already-initialized checks, so a
        // repeated call swaps the callback even when it then returns -45041 or 1.
        this.notifier = callback;
        this.context = context.getApplicationContext();
        if (this.initializing) {
            return Integer.valueOf("-45041");
        }
        // Returns 1 without queueing a new task when an earlier init already succeeded.
        if (this.initialized) {
            return 1;
        }

        LocalStorage.getInstance().setContext(this.context);
        LoginDispatcher.getInstance().init(this.context);

        LogConfig logConfig = new LogConfig();
        CacheEntry cacheEntry = new CacheEntry(logConfig, "debug_log", null, 300000L);
        // The log entry is put on every init, but the manager is created only once and started
        // only if it is not already running.
        if (null == cacheManager) {
            cacheManager = new CacheManager();
        }
        cacheManager.put(cacheEntry);
        if (!cacheManager.isRunning()) {
            cacheManager.start();
        }
        // Capturing the field in a local makes the init result go to the callback given to this
        // call, even if the field changes later.
        final OxNotifier notifier = this.notifier;
        // The flags are set before queueing, so sendRequest calls made while init is still running
        // are accepted and queued after it.
        setInitializing(true);
        setInitialized(false);
        LocalStorage.getInstance().put("app_init_params", param);
        InitTask initTask = new InitTask(param, new OxNotifier() {
            @Override
            public void onActionResult(OxRequestResult result) {
                // initializing is cleared for every result, but initialized is set and channel
                // config loaded only for code "00000"; any other code leaves init callable again.
                clearInitializing(AuthManager.this, false);
                JSONObject jsonObject = JsonParser.parse(result.getStrData());
                String code = jsonObject.optString("code");
                if ("00000".equals(code)) {
                    markInitialized(AuthManager.this, true);
                    LoginDispatcher.getInstance().loadChannelConfig();
                }
                notifier.onActionResult(result);
            }
        });
        // Started again here because reset may have stopped the pool; the return value 0 means
        // queued, not finished.
        ThreadPool.getInstance().start();
        ThreadPool.getInstance().addTask(initTask);
        return 0;
    }

    /**
     * send request.
     *
     * @param param the request params.
     * @return 0, request success.
     */
    public int sendRequest(OxRequestParam param) {
        int resultCode = 0;
        // Checks run in order: -45042 if neither flag is set, -45040 if there is no action type,
        // -45043 if the pool's size() is over 1. A null param throws NullPointerException unless
        // the first check already returned.
        if (!initialized && !initializing) {
            resultCode = Integer.valueOf("-45042");
        } else if (null == param.getActionType()) {
            resultCode = Integer.valueOf("-45040");
        } else if (ThreadPool.getInstance().size() > 1) {
            resultCode = Integer.valueOf("-45043");
        } else {
            // The id is the millisecond clock as text, moved forward when needed so each call gets a
            // distinct id. It keys the stored param that dispatchResult later reads.
            String callbackId = nextCallbackId();
            LocalStorage.getInstance().put(callbackId, param);
            // Same seconds rule as setTimeout, but the fallback is the manager's current timeout.
            // Examples: 10 becomes 10000; 300 and 0 both use timeoutMillis.
            int millis = param.getTimeout();
            int timeout = millis;
            if (millis < 100) {
                timeout *= 1000;
            }
            if (timeout < 1000) {
                timeout = this.timeoutMillis;
            }
            ActionDispatcher task = new ActionDispatcher(callbackId, timeout);
            ThreadPool.getInstance().addTask(task);
        }
        return resultCode;
    }

    /**
     * Put common request params.
     *
     * @param params the params
     */
    public static void putCommonParams(Map<String, Object> params) {
        // Values come from storage as they are; these keys must already be stored, since the null
        // checks are not made here.
        params.put("app_token", LocalStorage.getInstance().get("appToken"));
        params.put("uid", LocalStorage.getInstance().get("uid"));
        params.put("app_id", LocalStorage.getInstance().get("app_id"));
        params.put("version", "2.3.1");
        params.put("os_type", "a");
        // String.valueOf turns a missing app_id into the text "null", and unboxing time_diff
        // throws NullPointerException if that value is null.
        String tempCode = CipherUtils.buildTempCode("2.3.1", String.valueOf(LocalStorage.getInstance().get("app_id")),
                ((Long) LocalStorage.getInstance().get("time_diff")).longValue());
        params.put("temp_code", tempCode);
    }

    /**
     * Load API map.
     *
     * @param obj the obj
     */
    public void loadApiMap(JSONObject obj) {

        try {
            // The built-in table is loaded only while the map is empty, so it is read once; if
            // parsing fails the map stays empty and the next call tries again.
            if (this.apiPaths.isEmpty()) {
                byte[] serviceBytes = Base64.decode("eyJwYXRoX3ZlcmlmeV9ieV9zYWkiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlTYWkiLCJwYXRoX3ZlcmlmeV9ieV9zbXNfc3RhcnQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlTbXNTdGFydCIsInBhdGhfY2xpZW50X2xvZyI6IlwvcmVxXC9hcGlcL2NsaWVudFwvTG9nXC91cGxvYWRMb2ciLCJwYXRoX3JlZyI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9yZWciLCJwYXRoX2ZldGNoX2NvbmZpZyI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9mZXRjaENvbmZpZyIsInBhdGhfc2Vjb25kX251bWJlcl9jaGVjayI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9zZWNvbmROdW1iZXJDaGVjayIsInBhdGhfY3JlYXRlX2FjY2Vzc190b2tlbiI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9jcmVhdGVBY2Nlc3NUb2tlbiIsInBhdGhfdmVyaWZ5X2J5X3ZvaWNlX2NoZWNrIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3ZlcmlmeUJ5Vm9pY2VDaGVjayIsInBhdGhfZmV0Y2hfb25lX2tleV9jb25maWciOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvZmV0Y2hPbmVLZXlDb25maWciLCJwYXRoX3ZlcmlmeV9ieV9vbmVfa2V5IjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3ZlcmlmeUJ5T25lS2V5IiwicGF0aF92ZXJpZnlfYnlfbmFtZV9pZF9tb2IiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlOYW1lSWROb01vYmlsZSIsInBhdGhfdmVyaWZ5X2J5X25hbWVfaWQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlOYW1lSWRObyIsInBhdGhfZ2V0X3RlbF9ieV9vcGVyYXRvciI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9nZXRUZWxCeU9wZXJhdG9yIiwicGF0aF91cGxvYWRfbG9nX2ZpbGUiOiJcL3JlcVwvYXBpXC9jbGllbnRcL0xvZ1wvdXBsb2FkTG9nIiwicGF0aF9iaW5kX3RlbCI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC9iaW5kVGVsIiwicGF0aF9uZXR3b3JrX2NoZWNrIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9OZXR3b3JrXC9jaGVjayIsInBhdGhfY2hlY2tfZmFjdG9yM19uYW1lX2lkX21vYiI6IlwvcmVxXC9hcGlcL2NsaWVudFwvU2RrXC92ZXJpZnlCeU5hbWVJZE5vTW9iaWxlIiwicGF0aF9jaGVja19mYWN0b3IyX25hbWVfaWQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlOYW1lSWRObyIsInBhdGhfc2RrX2luaXQiOiJcL3JlcVwvYXBpXC9jbGllbnRcL0RldmVsb3BlclwvaW5pdCIsInBhdGhfdmVyaWZ5X2J5X3ZvaWNlX3N0YXJ0IjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3ZlcmlmeUJ5Vm9pY2VDb2RlU3RhcnQiLCJwYXRoX3ZlcmlmeV9ieV9zbXNfY2hlY2siOiJcL3JlcVwvYXBpXC9jbGllbnRcL1Nka1wvdmVyaWZ5QnlTbXNDaGVjayIsInBhdGhfY29tbWFuZF9wdXNoIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9Db21tYW5kXC9jb21tYW5kUHVzaCIsInBhdGhfdmVyaWZ5X2RldmVsb3BlciI6IlwvcmVxXC9hcGlcL2NsaWVudFwvRGV2ZWxvcGVyXC92ZXJpZnkiLCJwYXRoX3ZlcmlmeV9ieV9zZWNvbmRfbnVtYmVyX2NoZWNrIjoiXC9yZXFcL2FwaVwvY2xpZW50XC9TZGtcL3NlY29uZE51bWJlckNoZWNrIn0=", Base64.NO_WRAP);
                // The decoded bytes become text in the platform default charset and are parsed as
                // a JSON object of tag-to-path entries.
                String services = new String(serviceBytes);
                Map<String, Object> map = JsonParser.parseMap(services);
                if (map != null) {
                    this.apiPaths.putAll(map);
                }
            }

            // Entries from the server object are added after the built-in ones, so any key they
            // share takes the server's value.
            if (null != obj) {
                Map<String, Object> serviceMap = JsonParser.toMap(obj);
                this.apiPaths.putAll(serviceMap);
            }

        } catch (Exception e) {
            Logger.warn("apiMap", "", e);
        }

    }



}
