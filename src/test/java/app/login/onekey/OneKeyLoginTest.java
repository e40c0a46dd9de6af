/*
 * Drives one-key login end to end under Robolectric: each test starts from a freshly built login
 * screen with a ready SIM and a known line number, opens the carrier page and checks the next
 * screen, the toast and the stored user. Setup resets shared singletons and storage so no test
 * sees another's login state.
 */
package app.login.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velsatec.main.activity.MainActivity;
import com.velsatec.videox.R;
import com.velsatec.videox.StartTestBase;
import com.velsatec.videox.activity.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.ox.auth.AuthManager;
import org.ox.auth.storage.LocalStorage;
import org.ox.carrier.AuthLoginController;
import org.ox.carrier.LoginDispatcher;
import org.ox.carrier.UnicomLoginManager;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.base.common.bean.ShareItem;
import app.core.common.AppContext;
import app.core.main.http.Analytics;

/** One-key login from the login screen, with the China Unicom stand-in and the stub server's vendor services. */
public class OneKeyLoginTest extends StartTestBase {
    LoginActivity login;
    TelephonyManager phone;

    @Before
    public void openLoginScreen() throws Exception {
        // Nulling these singletons makes the next use build fresh ones instead of carrying a
        // previous test's state.
        AuthManager.instance = null;
        LoginDispatcher.instance = null;
        AuthLoginController.instance = null;
        LocalStorage.getInstance().clear();
        AppContext.getInstance().getConfig(bean -> { });
        // The config load is asynchronous, so setup waits for it before building the screen.
        waitFor(() -> AppContext.getInstance().getConfig() != null);
        // Cleared first so the wait below sees the value produced for this screen, not a leftover.
        UnicomLoginManager.accessCode = null;
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        login = controller.get();
        phone = login.getSystemService(TelephonyManager.class);
        // SIM state, operator and line number are set before controller.setup() so the work that
        // setup starts sees them.
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(phone).setSimOperator("46001");
        shadowOf(phone).setLine1Number("13800000001");
        controller.setup();
        // Waiting for the access code makes each test begin with the pre-login done.
        waitFor(() -> UnicomLoginManager.accessCode != null);
    }

    /** Taps one-key on the login screen: the screen opened next. */
    String tapOneKey() throws Exception {
        login.onItemClick(new ShareItem("onekey", 0), 0);
        open(nextStarted());
        return nextStartedName();
    }

    /** The carrier's page. */
    Activity oneKey() throws Exception {
        login.onItemClick(new ShareItem("onekey", 0), 0);
        open(nextStarted());
        // The second started screen is the carrier's page, returned opened for the test to act on.
        return open(nextStarted());
    }

    void agreeAndLogIn(Activity page) {
        ((CheckBox) page.findViewById(R.id.umcsdk_service_checkbox)).setChecked(true);
        page.findViewById(R.id.umcsdk_login_btn_lay).performClick();
    }

    @Test
    public void knownNumberLogsInAtMain() throws Exception {
        Activity page = oneKey();
        // The middle is masked: 13800000001 keeps its first three and last four digits, giving
        // 138****0001.
        assertEquals("138****0001", ((TextView) page.findViewById(R.id.umcsdk_mobile_number)).getText().toString());
        agreeAndLogIn(page);
        assertEquals(MainActivity.class.getName(), nextStartedName());
        assertEquals("10001", AppContext.getInstance().getUid());
        assertEquals("小明", AppContext.getInstance().getUserBean().getUserNiceName());
    }

    @Test
    public void newNumberRegisters() throws Exception {
        // A number set before oneKey; here a second page needs the same agreement and tap before
        // the main screen opens.
        shadowOf(phone).setLine1Number("18600001234");
        agreeAndLogIn(oneKey());
        agreeAndLogIn(open(nextStarted()));
        assertEquals(MainActivity.class.getName(), nextStartedName());
        assertEquals("手机用户1234", AppContext.getInstance().getUserBean().getUserNiceName());
    }

    @Test
    public void noSimShowsOtherLogin() throws Exception {
        shadowOf(phone).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertEquals(LoginActivity.class.getName(), tapOneKey());
        assertEquals("未检测到手机SIM卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noMobileDataShowsTheTipOnTheLoginScreen() throws Exception {
        // Wi-Fi is connected but no mobile network info exists, so a network is available while
        // mobile data is not.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager network = login.getSystemService(ConnectivityManager.class);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setActiveNetworkInfo(wifi);
        login.onItemClick(new ShareItem("onekey", 0), 0);
        open(nextStarted());
        // The tip dialog must belong to the login screen itself, checked through its base context,
        // and its text must begin with the expected message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ((android.content.ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext() == login
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString().startsWith("未检测到数据网络"));
    }

    @Test
    public void userClosesPage() throws Exception {
        Activity page = oneKey();
        page.findViewById(R.id.umcsdk_btn_title_return).performClick();
        assertTrue(page.isFinishing());
        // The wait and the idle let work posted after the page finishes run, so a late screen
        // start or login would still be caught.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(AppContext.getInstance().getUid());
    }

    @Test
    public void sdkErrorCodeShowsOtherLogin() throws Exception {
        shadowOf(phone).setLine1Number("");
        agreeAndLogIn(oneKey());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertEquals("目前检测到应用权限不足，请跳转至设置修改", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgedTokenRefused() throws Exception {
        // The helper is re-initialised with other credentials; the login that follows must not
        // reach the main screen or store a uid.
        com.unicom.xiaowo.account.shield.UniAccountHelper.getInstance().init(login, "99166000000000001", "forged-key");
        agreeAndLogIn(oneKey());
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertNull(AppContext.getInstance().getUid());
        Result r = new Result();
        // The same number is then sent straight to the server call, whose answer must carry code
        // 1001.
        Analytics.oneKeyLogin("13800000001.1.00", r);
        assertEquals(1001, r.await().code);
    }
}
