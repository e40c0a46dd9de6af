/*
 * Drives OxClientEntry end to end under Robolectric. Before each test it starts a local vendor
 * HTTP server, points InitTask.serverHost at it, resets the SDK singletons and local storage,
 * fakes a ready China Unicom SIM, and runs init. Each result passed to the callback given to init
 * lands in a blocking queue, and next() takes them in arrival order with a 10 s limit. The vendor
 * handler answers three kinds of request: a GET for server addresses, a body containing
 * app_signature for the app token and channel list, and anything else as the token exchange, whose
 * body is kept in submitted.
 */
package org.ox.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.velsatec.videox.R;

import java.net.InetSocketAddress;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import net.braretro.StringUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ox.auth.AuthManager;
import org.ox.auth.ErrorCodes;
import org.ox.auth.storage.LocalStorage;
import org.ox.auth.util.crypto.SignUtils;
import org.ox.base.OxLoginActivity;
import org.ox.base.OxRequestParam;
import org.ox.base.OxRequestResult;
import org.ox.carrier.AuthLoginController;
import org.ox.carrier.LoginDispatcher;
import org.ox.session.flow.InitTask;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The SDK as the app drives it, against a vendor service on 127.0.0.1 and the China Unicom stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OxClientEntryTest {
    HttpServer vendor;
    /**
     * Body of the last token-exchange request the vendor received; it is written on the server's
     * thread and read by the test once the result has arrived.
     */
    String submitted;
    /**
     * Filled by the callback passed to init and drained by next().
     */
    final BlockingQueue<OxRequestResult> results = new LinkedBlockingQueue<>();
    Activity activity;
    TelephonyManager phone;

    @Before
    public void initSdk() throws Exception {
        vendor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The port is known before start because create already binds the socket. The same host is
        // returned in server_address_list, so later SDK calls also come back to this server.
        final String host = "http://127.0.0.1:" + vendor.getAddress().getPort();
        vendor.createContext("/", exchange -> {
            Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
            String body = scanner.hasNext() ? scanner.next() : "";
            String reply;
            try {
                if (exchange.getRequestMethod().equals("GET")) {
                    // A GET answers the address lookup and names this server as svc_verification.
                    reply = "{\"code\":\"00000\",\"server_address_list\":{\"svc_verification\":\"" + host + "\"}}";
                } else if (body.contains("app_signature")) {
                    // A single China Unicom (cucc) channel with app id cu1 and key ck1; aes_key is
                    // empty.
                    String channels = "{\"aes_key\":\"\",\"list\":[{\"operator_type\":\"cucc\",\"channel_app_id\":\"cu1\","
                            + "\"channel_app_key\":\"ck1\",\"supplier_tag\":\"cucc\",\"channel_tag\":\"onekey\"}]}";
                    // onekey_info is the channel JSON encrypted with AES/ECB under the first 16
                    // characters of StringUtils.md5 of the app secret s1, the same secret init is
                    // given below.
                    reply = new JSONObject().put("code", "00000").put("app_token", "t1").put("uid", "u1").put("active_time", 3600)
                            .put("onekey_info", SignUtils.encrypt(channels, StringUtils.md5("s1").substring(0, 16), "AES/ECB/PKCS5Padding")).toString();
                } else {
                    submitted = body;
                    reply = "{\"code\":\"00000\",\"access_token\":\"vendor-token\"}";
                }
            } catch (Exception e) {
                // The handler lambda cannot throw checked exceptions, so JSON and encryption
                // errors are wrapped.
                throw new RuntimeException(e);
            }
            // A response length of 0 selects chunked encoding, so the reply can be written without
            // declaring its size; exchange.close ends the stream.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(reply.getBytes("UTF-8"));
            exchange.close();
        });
        vendor.start();
        // Must be set before init so that the SDK's first request reaches this server.
        InitTask.serverHost = host;
        // Clears the singletons left over from the previous test so that each test starts from a
        // fresh init.
        AuthManager.instance = null;
        LoginDispatcher.instance = null;
        AuthLoginController.instance = null;
        LocalStorage.getInstance().clear();
        activity = Robolectric.setupActivity(Activity.class);
        phone = activity.getSystemService(TelephonyManager.class);
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimOperator("46001");
        shadowOf(phone).setLine1Number("18600001234");
        // init returns 0 at once; its own result, code 00000, arrives later through the queue.
        assertEquals(0, OxClientEntry.init(activity, param("init_sdk", "{\"app_id\":\"a1\",\"app_secret\":\"s1\"}", null), results::add));
        assertEquals("00000", code(next()));
        // The SDK must keep the application context, not the activity.
        assertSame(activity.getApplicationContext(), AuthManager.getInstance().getContext());
    }

    @After
    public void stop() {
        vendor.stop(0);
    }

    @Test
    public void preLoginThenOneKeyLoginToken() throws Exception {
        OxRequestParam preLogin = param("pre_login", null, null);
        preLogin.setTimeout(5000);
        assertEquals(0, OxClientEntry.requestAction(preLogin));
        assertEquals("00000", code(next()));

        // The handler is passed as the extra so the test can check it comes back unchanged on the
        // result.
        Handler handler = new Handler(Looper.getMainLooper());
        assertEquals(0, OxClientEntry.requestAction(param("get_onekey_login_token", "0", handler)));
        OxLoginActivity page = openAuthPage();
        // 18600001234 masked to its first three and last four digits.
        assertEquals("186****1234", ((TextView) page.findViewById(R.id.umcsdk_mobile_number)).getText().toString());
        ((CheckBox) page.findViewById(R.id.umcsdk_service_checkbox)).setChecked(true);
        page.findViewById(R.id.umcsdk_login_btn_lay).performClick();

        OxRequestResult token = next();
        assertEquals("get_onekey_login_token", token.getActionType());
        assertEquals("vendor-token", new JSONObject(token.getStrData()).getString("access_token"));
        assertSame(handler, token.getParam().getExtra());
        assertTrue(submitted.contains("\"dev_token\":\"18600001234.") && submitted.contains("186****1234"));
        // The page stays open after a successful login until finishAuthActivity closes it.
        OxClientEntry.finishAuthActivity();
        assertTrue(page.isFinishing());
    }

    @Test
    public void webViewBridgeReturnsResultsToPage() throws Exception {
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        OxWebViewAdapter.getInstance().registerWebView(activity, webView, "a1", "s1");
        OxWebViewAdapter.getInstance().oxJsCallNative("pre_login", "{\"request_id\":\"r1\"}");
        // Polls up to 100 times at 50 ms, about 5 s in all, idling the main looper each time so
        // posted work runs, until the bridge loads a URL into the WebView.
        for (int i = 0; i < 100 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String url = shadowOf(webView).getLastLoadedUrl();
        // The answer reaches the page as a javascript: call to ox_native_to_js that carries the
        // action, the request_id r1 and the code.
        assertTrue(url, url.startsWith("javascript:ox_native_to_js(") && url.contains("pre_login") && url.contains("r1") && url.contains("00000"));
    }

    @Test
    public void noSimCard() throws Exception {
        // Only the SIM state changes here; the operator and number set in initSdk stay as they
        // are.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        OxClientEntry.requestAction(param("get_onekey_login_token", "0", null));
        assertEquals("45004", code(next()));
        assertEquals("SIM card not installed.", ErrorCodes.getMessage("45004"));
    }

    @Test
    public void noMobileData() throws Exception {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(network).setActiveNetworkInfo(wifi);
        OxClientEntry.requestAction(param("get_onekey_login_token", "0", null));
        assertEquals("45002", code(next()));
        assertEquals("No cellular network detected", ErrorCodes.getMessage("45002"));
    }

    @Test
    public void initAgainAfterDeinit() throws Exception {
        // Checks that after deinit the SDK can be initialised again and again keeps the
        // application context.
        OxClientEntry.deinit();
        assertEquals(0, OxClientEntry.init(activity, param("init_sdk", "{\"app_id\":\"a1\",\"app_secret\":\"s1\"}", null), results::add));
        assertEquals("00000", code(next()));
        assertSame(activity.getApplicationContext(), AuthManager.getInstance().getContext());
    }

    @Test
    public void userClosesAuthPage() throws Exception {
        OxClientEntry.requestAction(param("get_onekey_login_token", "0", null));
        OxLoginActivity page = openAuthPage();
        // The title bar's return button cancels the login, and the page then finishes.
        page.findViewById(R.id.umcsdk_btn_title_return).performClick();
        assertEquals("45009", code(next()));
        assertEquals("one key Login cancelled.", ErrorCodes.getMessage("45009"));
        assertTrue(page.isFinishing());
    }

    OxLoginActivity openAuthPage() throws Exception {
        Intent intent = null;
        // Waits up to about 5 s, idling the main looper, for the SDK to start OxLoginActivity. The
        // activity is then built from the captured intent, because Robolectric only records
        // started activities and does not create them.
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return Robolectric.buildActivity(OxLoginActivity.class, intent).setup().get();
    }

    OxRequestResult next() throws InterruptedException {
        // The 10 s limit stops a lost callback from hanging the test, and a null result becomes a
        // failure.
        OxRequestResult result = results.poll(10, TimeUnit.SECONDS);
        assertTrue("no result", result != null);
        return result;
    }

    /**
     * Each result carries JSON in its string data, with the status under code.
     */
    static String code(OxRequestResult result) throws Exception {
        return new JSONObject(result.getStrData()).getString("code");
    }

    static OxRequestParam param(String action, String data, Object extra) {
        OxRequestParam param = new OxRequestParam();
        param.setActionType(action);
        param.setStrData(data);
        param.setExtra(extra);
        return param;
    }
}
