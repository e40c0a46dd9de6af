/*
 * Tests the login-expired screen and registration by SMS code through the real screens and the
 * stub server. The expired screen must show the tip passed in its intent, clear the stored token
 * and send the user to login. Registration must flag mismatched passwords on the second field,
 * then open the main screen logged in.
 */
package com.velsatec.videox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.main.activity.MainActivity;
import com.velsatec.videox.activity.LoginActivity;
import com.velsatec.videox.activity.LoginInvalidActivity;
import com.velsatec.videox.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.core.common.AppContext;

public class LoginInvalidAndRegisterTest extends StartTestBase {

    @Test
    public void loginInvalidClearsLoginAndOpensLogin() throws Exception {
        // Sets a stored login first, so the test can show that the expired screen clears its
        // token.
        AppContext.getInstance().setLoginInfo("10001", "old", true);
        LoginInvalidActivity a = Robolectric.buildActivity(LoginInvalidActivity.class,
                new Intent().putExtra("tip", "登录状态失效，请重新登录")).setup().get();
        assertEquals("登录状态失效，请重新登录", ((TextView) a.findViewById(R.id.content)).getText().toString());
        // Only creating the screen has run so far, so the token is already gone before any tap.
        assertNull(AppContext.getInstance().getToken());
        a.findViewById(R.id.btn_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedName());
        assertTrue(a.isFinishing());
    }

    private static void type(RegisterActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registerWithCodeLogsInAtMain() throws Exception {
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(a, R.id.edit_phone, "13900000009");
        a.findViewById(R.id.btn_code).performClick();
        // The code request goes through the server asynchronously, so the test waits until the
        // server holds a code for this phone.
        waitFor(() -> server.smsCode("13900000009") != null);
        type(a, R.id.edit_code, server.smsCode("13900000009"));
        type(a, R.id.edit_pwd_1, "pw1");
        type(a, R.id.edit_pwd_2, "pw2");
        a.findViewById(R.id.btn_register).performClick();
        // Mismatched passwords stop registration with an error on the second password field.
        assertEquals(a.getString(R.string.reg_pwd_error), ((EditText) a.findViewById(R.id.edit_pwd_2)).getError().toString());

        type(a, R.id.edit_pwd_2, "pw1");
        a.findViewById(R.id.btn_register).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedName());
        // The expected nickname ends in the phone's last four digits: 13900000009 gives 0009.
        assertEquals("手机用户0009", AppContext.getInstance().getUserBean().getUserNiceName());
        assertTrue(a.isFinishing());
    }
}
