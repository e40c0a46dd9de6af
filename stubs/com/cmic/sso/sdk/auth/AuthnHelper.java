// Stand-in for the China Mobile one-key sign-in SDK (com.cmic.sso.sdk.auth.AuthnHelper), not rebuilt: it
// answers from this device's SIM and mobile data (carrier.SimNetwork) in the SDK's JSON form, without its page.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.AuthThemeConfig;

import org.json.JSONObject;

import carrier.SimNetwork;

public class AuthnHelper {
    private static AuthnHelper instance;
    private final Context context;

    private AuthnHelper(Context context) {
        this.context = context;
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new AuthnHelper(context);
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
    }

    public JSONObject getNetworkType(Context context) {
        try {
            return new JSONObject().put("networkType", SimNetwork.networkType(context)).put("operatorType", SimNetwork.operatorType(context));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Ignored: no authorization page is shown here, while the SDK styles its page with this
     * config.
     */
    public void setAuthThemeConfig(AuthThemeConfig config) {
    }

    /**
     * Ignored, so no request times out here, unlike the SDK, which ends it after this many
     * milliseconds.
     */
    public void setOverTime(long millis) {
    }

    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        answer(appKey, listener, false);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        answer(appKey, listener, true);
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        answer(appKey, listener, true);
    }

    private void answer(String appKey, TokenListener listener, boolean withToken) {
        int state = SimNetwork.state(context, "1");
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", new String[]{"103000", "200002", "200027", "200010"}[state]);
            result.put("desc", SimNetwork.message(state)).put("resultDesc", SimNetwork.message(state));
            if (withToken && state == SimNetwork.READY) {
                result.put("token", SimNetwork.token(context, appKey));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        listener.onGetTokenComplete(0, result);
    }
}
