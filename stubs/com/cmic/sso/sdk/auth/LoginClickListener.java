// Stand-in for the China Mobile one-key sign-in SDK's login-button listener (com.cmic.sso.sdk.auth).
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject data);

    void onLoginClickComplete(Context context, JSONObject data);
}
