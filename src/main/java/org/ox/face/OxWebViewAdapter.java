/*
 * Bridges a WebView page to the login SDK. The page calls oxWeb.oxJsCallNative(action,
 * paramsJson), and the adapter tags the JSON with action_type and forwards it through
 * OxClientEntry.requestAction. SDK results come back to onActionResult, which wraps them with
 * request_id, action_type, result and extra and hands them to the page's ox_native_to_js.
 * registerWebView must run first, since it sets the WebView and context, exposes the bridge and
 * initialises the SDK. Token requests also notify the activity listener at start and finish.
 */
package org.ox.face;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;
import org.ox.auth.log.Logger;
import org.ox.auth.util.JsonParser;
import org.ox.base.OxAuthLoginActivityCallbacks;
import org.ox.base.OxNotifier;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;

public final class OxWebViewAdapter implements OxNotifier {

    /**
     * Lazily creates one shared adapter; synchronized so concurrent first calls build only one.
     */
    public static synchronized OxWebViewAdapter getInstance() {
        if (mAdapter == null) {
            mAdapter = new OxWebViewAdapter();
        }
        return mAdapter;
    }

    /**
     * Sends an init_sdk request carrying app_id and app_secret, with this adapter as notifier so
     * SDK results reach onActionResult; a JSONException skips both init and listener setup.
     */
    private void init(String appId, String appSign) {
        //设置初始化参数
        JSONObject data = new JSONObject();
        try {
            data.put("app_id", appId);
            data.put("app_secret", appSign);

            OxRequestParam param = new OxRequestParam();
            param.setActionType("init_sdk");
            param.setStrData(data.toString());
            param.setExtra(null);
            OxClientEntry.init(mContext, param, this);
            // The field is still null on first registration, so the no-op default listener gets
            // installed here.
            setAuthLoginActivityListener(mActivityListener);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Posted so that loadUrl runs on the WebView's thread; results that arrive before a WebView is
     * registered are only logged.
     */
    private void postResult(final String result) {
        Logger.debug(TAG, "actionResult:" + result);
        if (mWebView != null) {
            mWebView.post(new Runnable() {

                @Override
                public void run() {
                    // quoted as a JS string literal so the result cannot break out of the call
                    mWebView.loadUrl("javascript:ox_native_to_js(" + JSONObject.quote(result) + ")");
                }
            });
        }
    }

    /**
     * mContext must be set before init hands it to the SDK.
     */
    public final void registerWebView(Activity context, WebView webView, String appId, String appSecret) {
        mContext = context;
        mWebView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(OxWebViewAdapter.getInstance(), "oxWeb");
        init(appId, appSecret);
    }

    public final void setAuthLoginActivityListener(AbstractAuthLoginActivityListener mActivityListener) {
        this.mActivityListener = mActivityListener;
        if (mActivityListener == null) {
            this.mActivityListener = new MyAbstractAuthLoginActivityListener();
        }
        OxClientEntry.setAuthLoginActivityCallback(this.mActivityListener);
    }

    @JavascriptInterface
    public final void finishAuthActivity() {
        OxClientEntry.finishAuthActivity();
    }

    @Override
    public final void onActionResult(OxRequestResult result) {
        // Example: request data {"request_id":"7"} yields
        // {"request_id":"7","action_type":...,"result":{...},"extra":...}; a result string that is
        // not a JSON object throws below, and then nothing is posted.
        JSONObject obj = new JSONObject();
        try {
            String resultStr = result.getStrData();
            String callbackStr = result.getParam().getStrData();
            if (callbackStr != null) {
                JSONObject data = new JSONObject(callbackStr);
                // optString yields an empty string when the page sent no request_id; with no
                // request data at all, the key is left out.
                obj.put("request_id", data.optString("request_id"));

            }
            obj.put("action_type", result.getParam().getActionType());
            obj.put("result", new JSONObject(resultStr));
            obj.put("extra", result.getParam().getExtra());
            postResult(obj.toString());
            // For token requests the listener receives the stored request JSON and the posted
            // JSON, and then the auth listeners are released.
            if (result.getActionType().equals("get_onekey_login_token")) {
                mActivityListener.onRequestFinish(mUserRequestData, obj.toString());
                OxClientEntry.finishAuthActivity();
            }
        } catch (Exception e) {
            Logger.debug(TAG, "", e);
        }
    }

    /**
     * js call native interface
     */
    @JavascriptInterface
    public final void oxJsCallNative(String action, String params) {
        // Malformed params are logged and dropped; the action argument overwrites any action_type
        // already in params.
        try {
            Logger.debug("oxJsCallNative params:" + params);
            JSONObject obj = new JSONObject(params);
            obj.put("action_type", action);
            oxJsCallNative(obj.toString());
        } catch (Exception e) {
            Logger.error("ERROR: jsCallJava ", e.toString());
        }

    }

    private void oxJsCallNative(String params) {
        try {
            Logger.debug("oxJsCallNative", "params:" + params);
            JSONObject root = JsonParser.parse((Object) params);
            if (root != null) {
                String action = root.optString("action_type", null);
                if (action != null) {
                    // Kept for onActionResult, which passes it to onRequestFinish; each new
                    // request replaces it.
                    mUserRequestData = params;
                    if ("get_onekey_login_token".equals(action)) {
                        mActivityListener.onRequestStart(mUserRequestData);
                    }
                    OxRequestParam param = new OxRequestParam();
                    param.setActionType(action);
                    // The full JSON, action_type included, becomes the request data that
                    // onActionResult later reads request_id from.
                    param.setStrData(params);
                    OxClientEntry.requestAction(param);
                } else {
                    Logger.error("ox_js_call_native", "-1,request action is null");
                }
            } else {
                Logger.error("ox_js_call_native", "json format error...");
            }
        } catch (Exception e) {
            Logger.debug("ox_js_call_native", "json format error...", e);
        }
    }

    private static final String TAG = "OxWebViewAdapter";
    public Activity mContext;
    public WebView mWebView;
    public static OxWebViewAdapter mAdapter;
    public AbstractAuthLoginActivityListener mActivityListener = null;
    public String mUserRequestData;

    /**
     * Adds request hooks to the login activity callbacks: onRequestStart receives the request
     * JSON, and onRequestFinish receives the request JSON and the result JSON posted to the page.
     */
    public static abstract class AbstractAuthLoginActivityListener extends OxAuthLoginActivityCallbacks {

        public abstract void onRequestFinish(String result, String actionResult);

        public abstract void onRequestStart(String result);
    }

    /**
     * A no-op listener installed when none is supplied; its private constructor keeps creation
     * inside the adapter.
     */
    public class MyAbstractAuthLoginActivityListener extends AbstractAuthLoginActivityListener {

        private MyAbstractAuthLoginActivityListener() {
        }

        @Override
        public void onLayoutCompleted(Activity activity, View mBaseAuthlayout) {
        }

        @Override
        public void onLayoutError(String errorMsg, Exception e) {
        }

        @Override
        public void onRequestFinish(String result, String actionResult) {
        }

        @Override
        public void onRequestStart(String result) {
        }
    }
}
