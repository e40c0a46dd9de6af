/*
 * Runs a phone registration form. The register button enables once all four fields have text, and
 * a code request starts a 60-second countdown driven by a Handler. Registering validates the
 * fields, sends them to Analytics.register, and on state 0 logs in with the same phone and
 * password, stores the returned id and token, and loads the user info. Once user info arrives, it
 * opens the next screen and posts a Sort event, which this activity receives to finish itself and
 * the OxClientEntry auth screen.
 */
package com.velsatec.videox.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.UserBean;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.activity.RecommendActivity;
import com.velsatec.videox.R;

import app.core.common.AppContext;
import app.event.Sort;
import app.http.HttpCallback;
import app.core.common.interfaces.DataCallback;
import app.shared.common.util.PhoneUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.main.http.Analytics;
import app.storage.cache.LocalCache;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.ox.face.OxClientEntry;

@Route(path = "/app/RegisterActivity")
public class RegisterActivity extends AbsActivity {

    /**
     * Views are looked up in initData, which must run before any listener or click handler touches
     * them.
     */
    private EditText phoneEdit;
    private EditText codeEdit;
    private EditText pwdEdit;
    private EditText pwdConfirmEdit;
    private TextView codeButton;
    private View registerButton;
    /**
     * Plain label restored when the countdown ends; getCodeAgainText is the prefix shown on each
     * tick, as in "text(59s)".
     */
    private String getCodeText;
    private String getCodeAgainText;
    /**
     * Set to null in onDestroy; the null checks in the tick and in the code callback then keep
     * further messages from being sent.
     */
    private Handler timerHandler;
    /**
     * loadUserInfo reads this flag and isFromOauth to pick the next screen; loginByPhone sets both
     * to false before calling it.
     */
    private boolean isNewUser;
    private boolean isFromOauth;
    /**
     * Seconds left before a new code can be requested; each tick takes one off, and it goes back
     * to 60 when it reaches 0.
     */
    private int countdown = 60;

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.reg_register));
        phoneEdit = (EditText) findViewById(R.id.edit_phone);
        codeEdit = (EditText) findViewById(R.id.edit_code);
        pwdEdit = (EditText) findViewById(R.id.edit_pwd_1);
        pwdConfirmEdit = (EditText) findViewById(R.id.edit_pwd_2);
        codeButton = findViewById(R.id.btn_code);
        registerButton = findViewById(R.id.btn_register);
        getCodeText = ResourceUtils.getString(R.string.reg_get_code);
        getCodeAgainText = ResourceUtils.getString(R.string.reg_get_code_again);
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked here, so any 11 characters enable the code button;
                // the real format check is PhoneUtils in requestRegisterCode.
                if (!TextUtils.isEmpty(s) && s.length() == 11) {
                    codeButton.setEnabled(true);
                } else {
                    codeButton.setEnabled(false);
                }
                // The phone is one of the register button's four required fields, so its changes
                // refresh that button too.
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // One watcher is shared by the code field and both password fields, because each of them
        // only needs to refresh the register button.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateRegisterButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        codeEdit.addTextChangedListener(textWatcher);
        pwdEdit.addTextChangedListener(textWatcher);
        pwdConfirmEdit.addTextChangedListener(textWatcher);
        // Each message is one tick. Starting from 60, the first tick shows 59s and schedules the
        // next tick 1000 ms later. The tick that brings countdown to 0 restores the plain label,
        // resets it to 60 and re-enables the button, ending the chain.
        timerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                countdown--;
                if (countdown > 0) {
                    codeButton.setText(getCodeAgainText + "(" + countdown + "s)");
                    if (timerHandler != null) {
                        timerHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                } else {
                    codeButton.setText(getCodeText);
                    countdown = 60;
                    if (codeButton != null) {
                        codeButton.setEnabled(true);
                    }
                }
            }
        };
        // Paired with the unregister in onDestroy; it lets onRegSuccessEvent receive Sort.
        EventBus.getDefault().register(this);
    }

    /**
     * Only checks for emptiness, so the button can be enabled with a bad phone or mismatched
     * passwords; doRegister catches those.
     */
    private void updateRegisterButton() {
        String phone = phoneEdit.getText().toString();
        String code = codeEdit.getText().toString();
        String pwd1 = pwdEdit.getText().toString();
        String pwd2 = pwdConfirmEdit.getText().toString();
        registerButton.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(pwd1) && !TextUtils.isEmpty(pwd2));
    }

    /**
     * Runs after login has stored the token. A null bean leaves the user on this screen with no
     * navigation and no Sort event.
     */
    private void loadUserInfo() {
        Analytics.getUserInfo(new DataCallback<UserBean>() {
            @Override
            public void onResult(UserBean bean) {
                if (bean != null) {
                    if (isNewUser) {
                        RecommendActivity.startRecommendActivity(context, isFromOauth);
                    } else {
                        MainActivity.startMainActivity(context, isFromOauth);
                    }
                    // Posting Sort after starting the next screen makes this activity's own
                    // onRegSuccessEvent close the form.
                    EventBus.getDefault().post(new Sort());
                }
            }
        });

    }

    /**
     * The phone is trimmed before validation, so input made only of spaces is treated as empty.
     */
    private void requestRegisterCode() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            phoneEdit.setError(ResourceUtils.getString(R.string.reg_input_phone));
            phoneEdit.requestFocus();
            return;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
            phoneEdit.setError(ResourceUtils.getString(R.string.login_phone_error));
            phoneEdit.requestFocus();
            return;
        }
        // Focus moves to the code field before the request goes out, so the user can start typing
        // the code.
        codeEdit.requestFocus();
        Analytics.getRegisterCode(phone, codeCallback);
    }

    /**
     * A nonzero code keeps the button usable and just shows the server message. On 0, the button
     * is disabled and the first tick is sent at once.
     */
    private HttpCallback codeCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (code == 0) {
                codeButton.setEnabled(false);
                if (timerHandler != null) {
                    timerHandler.sendEmptyMessage(0);
                }
                // On success, the message is shown only when it contains the literal 123456;
                // otherwise success stays silent.
                if (!TextUtils.isEmpty(msg) && msg.contains("123456")) {
                    ToastUtils.showToast(msg);
                }
            } else {
                ToastUtils.showToast(msg);
            }
        }
    };

    /**
     * Checks run in field order and stop at the first failure, putting the error and the focus on
     * that field. For example, a valid phone with an empty code marks codeEdit and sends nothing.
     */
    private void doRegister() {
        final String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            phoneEdit.setError(ResourceUtils.getString(R.string.reg_input_phone));
            phoneEdit.requestFocus();
            return;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
            phoneEdit.setError(ResourceUtils.getString(R.string.login_phone_error));
            phoneEdit.requestFocus();
            return;
        }
        final String code = codeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            codeEdit.setError(ResourceUtils.getString(R.string.reg_input_code));
            codeEdit.requestFocus();
            return;
        }
        final String pwd1 = pwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pwd1)) {
            pwdEdit.setError(ResourceUtils.getString(R.string.reg_input_pwd_1));
            pwdEdit.requestFocus();
            return;
        }
        final String pwd2 = pwdConfirmEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pwd2)) {
            pwdConfirmEdit.setError(ResourceUtils.getString(R.string.reg_input_pwd_2));
            pwdConfirmEdit.requestFocus();
            return;
        }
        // Both values were trimmed, so passwords that differ only in leading or trailing spaces
        // count as equal.
        if (!pwd1.equals(pwd2)) {
            pwdConfirmEdit.setError(ResourceUtils.getString(R.string.reg_pwd_error));
            pwdConfirmEdit.requestFocus();
            return;
        }
        // On state 0, the same phone and first password are reused right away to log in, so the
        // user does not sign in separately.
        Analytics.register(phone, pwd1, pwd2, code, new HttpCallback() {
            @Override
            public void onSuccess(int state, String msg, String[] info) {
                if (state == 0) {
                    loginByPhone(phone, pwd1);
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Analytics.cancel("getRegisterCode");
        Analytics.cancel("register");
        Analytics.cancel("setLoginInfo");
        Analytics.cancel("getBaseInfo");
        // Clearing and nulling the handler stops a pending tick from touching views after the
        // screen is destroyed.
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; it closes both the OxClientEntry auth screen and this form.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegSuccessEvent(Sort event) {
        OxClientEntry.finishAuthActivity();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two buttons do nothing.
     */
    public void registerClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_code) {
            requestRegisterCode();

        } else if (i == R.id.btn_register) {
            doRegister();

        }
    }

    /**
     * 手机号登录
     */
    private void loginByPhone(final String phone, final String pwd) {
        Analytics.loginWithPhone(phone, pwd, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] array) {
                // The first info entry is parsed as JSON. Its id is passed to setLoginInfo and
                // also stored in LocalCache under "phone".
                if (code == 0 && array.length > 0) {
                    JSONObject obj = JSON.parseObject(array[0]);
                    String openId = obj.getString("id");
                    String token = obj.getString("token");
                    isNewUser = false;
                    isFromOauth = false;
                    AppContext.getInstance().setLoginInfo(openId, token, true);
                    loadUserInfo();
                    LocalCache.put("phone", openId);
                }
                // The server message is shown whether or not the login succeeded.
                ToastUtils.showToast(msg);
            }
        });
    }

}
