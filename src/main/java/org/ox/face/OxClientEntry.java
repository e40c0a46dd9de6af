/*
 * Static entry point of the one-key login SDK. Each method only forwards to one of two singletons:
 * AuthManager handles initialisation, requests, network type, debug mode and timeout, while
 * LoginDispatcher holds the login screen theme and the auth activity callbacks.
 */
package org.ox.face;

import android.content.Context;

import org.ox.auth.AuthManager;
import org.ox.carrier.LoginDispatcher;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxLoginThemeConfig;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;

/**
 * 一键登录SDK入口
 */
public final class OxClientEntry {
    public static final String SDK_VERSION = "2.3.1";

    /**
     * Resets the shared AuthManager state that init set up.
     */
    public static void deinit() {
        AuthManager.getInstance().reset();
    }

    /**
     * Only releases the LoginDispatcher's listeners; OxWebViewAdapter calls this once a token
     * result has been handled.
     */
    public static void finishAuthActivity() {
        LoginDispatcher.getInstance().releaseListeners();
    }

    public static OxLoginThemeConfig getLoginThemeConfig() {
        return LoginDispatcher.getInstance().getThemeConfig();
    }

    public static String getNetworkType() {
        return AuthManager.getInstance().getNetworkType2();
    }

    /**
     * Returns AuthManager's int result unchanged; OxWebViewAdapter passes itself as callback and
     * receives SDK results in onActionResult.
     */
    public static int init(Context context, OxRequestParam request, OxNotifier callback) {
        return AuthManager.getInstance().init(context, request, callback);
    }

    public static int requestAction(OxRequestParam request) {
        return AuthManager.getInstance().sendRequest(request);
    }

    public static void setAuthLoginActivityCallback(OxAuthLoginActivityCallbacks callback) {
        LoginDispatcher.getInstance().setCallbacks(callback);
    }

    public static void setDebugMode(boolean isDebug) {
        AuthManager.getInstance().setDebug(isDebug);
    }

    public static void setDefaultTimeout(int timeout) {
        AuthManager.getInstance().setTimeout(timeout);
    }

    public static void setLoginThemeConfig(OxLoginThemeConfig config) {
        LoginDispatcher.getInstance().setThemeConfig(config);
    }
}
