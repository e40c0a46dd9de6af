// Stand-in for the China Telecom one-key sign-in SDK (cn.com.chinatelecom.account.sdk.CtAuth), not rebuilt: it
// answers from this device's SIM and mobile data (carrier.SimNetwork) in the SDK's JSON form, without its page.
package cn.com.chinatelecom.account.sdk;

import android.content.Context;

import cn.com.chinatelecom.account.api.CtSetting;

import org.json.JSONObject;

import carrier.SimNetwork;

public final class CtAuth {
    private static final CtAuth INSTANCE = new CtAuth();
    private Context context;
    private String appKey = "";

    public static CtAuth getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String appKey, boolean debug) {
        this.context = context;
        this.appKey = appKey;
    }

    /**
     * Both calls answer at once, on the caller's thread and from the SIM state only, ignoring the
     * CtSetting timeouts and the page config. The real SDK makes a network request first, and
     * openAuthActivity shows its page.
     */
    public void requestPreLogin(CtSetting setting, ResultListener listener) {
        listener.onResult(answer("number"));
    }

    public void openAuthActivity(Context context, AuthPageConfig config, ResultListener listener) {
        listener.onResult(answer("authCode"));
    }

    private String answer(String second) {
        int state = SimNetwork.state(context, "3");
        try {
            JSONObject result = new JSONObject().put("result", new int[]{0, -1, 80003, -1}[state]).put("msg", SimNetwork.message(state));
            if (state == SimNetwork.READY) {
                String token = SimNetwork.token(context, appKey);
                result.put("data", new JSONObject().put("accessCode", token).put(second, second.equals("number") ? SimNetwork.masked(context) : token));
            }
            return result.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
