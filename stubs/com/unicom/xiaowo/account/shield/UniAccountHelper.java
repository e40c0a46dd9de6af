// Stand-in for the China Unicom one-key sign-in SDK (com.unicom.xiaowo.account.shield.UniAccountHelper), not
// rebuilt: it answers from this device's SIM and mobile data (carrier.SimNetwork), in the SDK's JSON form.
package com.unicom.xiaowo.account.shield;

import android.content.Context;

import java.util.UUID;

import org.json.JSONObject;

import carrier.SimNetwork;

public final class UniAccountHelper {
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();
    private String appKey = "";
    private String accessCode;

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey) {
        this.appKey = appKey;
    }

    /**
     * The timeouts are ignored in this stub, which makes no network request, while the SDK applies
     * them to its requests to the carrier.
     */
    public void setTimeout(int connectTimeout, int readTimeout, int totalTimeout) {
    }

    /** Pre-login: the masked number and an access code for getLoginToken. */
    public void getLoginPhone(Context context, ResultListener listener) {
        if (answerError(context, listener)) {
            return;
        }
        // The access code is a random UUID made on the device, not a code issued by the carrier's
        // server as in the SDK.
        accessCode = UUID.randomUUID().toString();
        listener.onResult(result(0, "success", "mobile", SimNetwork.masked(context), "accessCode", accessCode));
    }

    /** Number check: the token itself serves as access code. */
    public void getAccessCode(Context context, ResultListener listener) {
        if (!answerError(context, listener)) {
            listener.onResult(result(0, "success", "accessCode", SimNetwork.token(context, appKey)));
        }
    }

    public void getLoginToken(Context context, String code, ResultListener listener) {
        if (answerError(context, listener)) {
            return;
        }
        if (code == null || !code.equals(accessCode)) {
            listener.onResult(result(1, "accessCode invalid"));
            return;
        }
        accessCode = null;
        listener.onResult(result(0, "success", "access_token", SimNetwork.token(context, appKey)));
    }

    private boolean answerError(Context context, ResultListener listener) {
        int state = SimNetwork.state(context, "2");
        if (state != SimNetwork.READY) {
            listener.onResult(result(state, SimNetwork.message(state)));
        }
        return state != SimNetwork.READY;
    }

    private static String result(int code, String msg, String... data) {
        try {
            JSONObject resultData = new JSONObject();
            for (int i = 0; i < data.length; i += 2) {
                resultData.put(data[i], data[i + 1]);
            }
            return new JSONObject().put("resultCode", code).put("resultMsg", msg).put("resultData", resultData).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
