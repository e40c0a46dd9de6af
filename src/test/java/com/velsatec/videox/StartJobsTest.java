/*
 * End-to-end tests of the start-up jobs against the stub server. They cover the launcher choosing
 * login or main from the stored login, password login with its errors, and SMS registration
 * through the HTTP layer alone. Also covered: an expired token routing to the expired screen, a
 * password change that logs the user out, logout from settings, and the app's crash handler
 * opening the error screen. Each test reads the screen that comes next from the application's
 * started-activity queue.
 */
package com.velsatec.videox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.ErrorActivity;
import com.velsatec.common.bean.UserBean;
import com.velsatec.main.activity.ModifyPwdActivity;
import com.velsatec.videox.activity.LauncherActivity;
import com.velsatec.videox.activity.LoginActivity;
import com.velsatec.videox.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.core.common.AppContext;
import app.core.main.http.Analytics;

public class StartJobsTest extends StartTestBase {
    /**
     * Held as a class name string, so the comparison needs no reference to that activity class.
     */
    private static final String MAIN = "com.velsatec.main.activity.MainActivity";

    /**
     * Logs in over HTTP and stores the answer's uid and token as the current login, skipping the
     * login screen.
     */
    private void login(String phone, String pwd) throws InterruptedException {
        Result r = new Result();
        Analytics.loginWithPhone(phone, pwd, r);
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
    }

    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void launcherLoadsConfigAndOpensLoginOrMain() throws Exception {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        // The config loaded by the launcher puts "onekey" first in the login types.
        assertEquals("onekey", AppContext.getInstance().getConfig().getLoginType()[0]);

        // With a stored login, a second launcher run goes to the main screen instead of login.
        AppContext.getInstance().setLoginInfo("10001", "any", true);
        Robolectric.buildActivity(LauncherActivity.class).setup();
        assertEquals(MAIN, nextStartedName());
    }

    @Test
    public void loginWithPhoneAndPassword() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Too short for a phone number, so login stops with an error on the phone field before any
        // request.
        type(a, R.id.edit_phone, "138");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals(a.getString(R.string.login_phone_error), ((EditText) a.findViewById(R.id.edit_phone)).getError().toString());

        type(a, R.id.edit_phone, "13800000001");
        type(a, R.id.edit_pwd, "wrong");
        a.findViewById(R.id.btn_login).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password gets the server's error toast and stores no login.
        assertNull(AppContext.getInstance().getUid());

        type(a, R.id.edit_pwd, "abc123");
        a.findViewById(R.id.btn_login).performClick();
        assertEquals(MAIN, nextStartedName());
        assertEquals("10001", AppContext.getInstance().getUid());
        assertEquals("小明", AppContext.getInstance().getUserBean().getUserNiceName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws Exception {
        String phone = "13900000002";
        // A malformed number is refused with a message and no code is sent.
        assertEquals("请输入正确的手机号", send(r -> Analytics.getRegisterCode("1390", r)).msg);
        assertEquals(0, send(r -> Analytics.getRegisterCode(phone, r)).code);
        String code = server.smsCode(phone);
        // Picks a code that surely differs from the real one: if the real code is 000000, 111111
        // is sent, else 000000.
        assertEquals("验证码错误", send(r -> Analytics.register(phone, "pw1", "pw1", code.equals("000000") ? "111111" : "000000", r)).msg);
        // With a correct code, mismatched passwords still get a refusal message.
        assertEquals("两次密码不一致", send(r -> Analytics.register(phone, "pw1", "pw2", code, r)).msg);
        assertEquals(0, send(r -> Analytics.register(phone, "pw1", "pw1", code, r)).code);
        login(phone, "pw1");
        UserBean[] user = new UserBean[1];
        Analytics.getUserInfo(bean -> user[0] = bean);
        // The user-info callback arrives on the main looper, which waitFor drives.
        waitFor(() -> user[0] != null);
        assertEquals("手机用户0002", user[0].getUserNiceName());
    }

    /**
     * Runs one HTTP call with a fresh Result and waits for its answer.
     */
    private static Result send(java.util.function.Consumer<Result> call) throws InterruptedException {
        Result r = new Result();
        call.accept(r);
        return r.await();
    }

    @Test
    public void expiredTokenOpensLoginInvalid() throws Exception {
        AppContext.getInstance().setLoginInfo("10001", "expired", true);
        // The server's answer to the expired token starts the expired screen; the callback itself
        // does nothing.
        Analytics.getUserInfo(bean -> {
        });
        Intent intent = nextStarted();
        assertEquals("com.velsatec.videox.activity.LoginInvalidActivity", intent.getComponent().getClassName());
        assertEquals("登录状态失效，请重新登录", intent.getStringExtra("tip"));
    }

    private static void clickRow(SettingActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void settingsChangePasswordAndLogOut() throws Exception {
        login("13800000001", "abc123");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Runs the settings screen's posted loading, so the rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 shows the app's version text.
        assertEquals("1.0", ((TextView) ((RecyclerView) settings.findViewById(R.id.recyclerView))
                .findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text)).getText().toString());
        // Row 0 opens the change-password screen.
        clickRow(settings, 0);
        ModifyPwdActivity modify = (ModifyPwdActivity) open(nextStarted());
        type(modify, R.id.edit_old, "nope");
        type(modify, R.id.edit_new, "new1");
        type(modify, R.id.edit_confirm, "new1");
        modify.findViewById(R.id.btn_confirm).performClick();
        // A wrong old password is refused with a toast and the screen stays open.
        waitFor(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));

        type(modify, R.id.edit_old, "abc123");
        modify.findViewById(R.id.btn_confirm).performClick();
        // A successful change clears the token and opens login, so the next line must log in with
        // the new password.
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertNull(AppContext.getInstance().getToken());
        login("13800000001", "new1");

        // Row 2 logs out: it opens login and clears the uid.
        clickRow(settings, 2);
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertNull(AppContext.getInstance().getUid());
    }

    @Test
    public void uncaughtExceptionOpensErrorActivity() throws Exception {
        // The default handler here is the one the app installed; it starts the error screen, which
        // must show the exception's class and message.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent intent = nextStarted();
        assertEquals(ErrorActivity.class.getName(), intent.getComponent().getClassName());
        ErrorActivity error = (ErrorActivity) open(intent);
        assertTrue(((TextView) error.findViewById(R.id.text)).getText().toString().contains("IllegalStateException: boom"));
        assertNotNull(((TextView) error.findViewById(R.id.titleView)).getText());
    }
}
