/*
 * Logs in with phone and password and lists the config's extra login types as icons in a
 * horizontal row. Each icon is the drawable named icon_login_ plus the type; when the types
 * include onekey, the one-key SDK is set up and pre-logged in, and this activity registers for
 * EventBus to hear the no-mobile-data event. A successful password login stores id and token,
 * fetches the user info, then opens the main page, posts a Sort event and closes.
 */
package com.velsatec.videox.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.common.bean.UserBean;
import com.velsatec.main.adapter.LoginTypeAdapter;
import com.velsatec.videox.R;

import app.base.common.bean.ShareItem;
import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;
import app.event.Mode;
import app.event.Sort;
import app.http.HttpCallback;
import app.login.onekey.LoginResultHandler;
import app.login.onekey.OneKeyLoginHelper;
import app.login.onekey.OneKeySdk;
import app.shared.common.util.PhoneUtils;
import app.util.DialogUtils;
import app.util.GoodsDialogUtil;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ox.session.flow.InitTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Log in with phone and password; the config's other login types below.
 */
@Route(path = "/app/LoginActivity")
public class LoginActivity extends AbsActivity implements OnItemClickListener<ShareItem> {

    private EditText phoneEdit;
    private EditText pwdEdit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        phoneEdit = findViewById(R.id.edit_phone);
        pwdEdit = findViewById(R.id.edit_pwd);
        ConfigBean config = AppContext.getInstance().getConfig();
        List<ShareItem> types = new ArrayList<>();
        // With no config or no login types the row stays empty and the one-key SDK is never set
        // up.
        if (config != null && config.getLoginType() != null) {
            for (String type : config.getLoginType()) {
                // A type with no matching drawable gets id 0 from getIdentifier.
                types.add(new ShareItem(type, getResources().getIdentifier("icon_login_" + type, "drawable", getPackageName())));
                if ("onekey".equals(type)) {
                    EventBus.getDefault().register(this);
                    // Points the SDK's static serverHost at this app's host before the SDK is
                    // initialised.
                    InitTask.serverHost = AgreementLinks.HOST + "/onekey";
                    // One handler serves both initSdk and preLogin, so both report their results
                    // to the same place.
                    LoginResultHandler handler = new LoginResultHandler(this);
                    OneKeySdk.initSdk(this, handler);
                    OneKeySdk.preLogin(handler);
                }
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LoginTypeAdapter adapter = new LoginTypeAdapter(this, types);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Dispatches by view id: the login button validates and logs in, the register button shows the
     * register options, and any other view is ignored.
     */
    public void loginClick(View v) {
        if (v.getId() == R.id.btn_login) {
            login();
        } else if (v.getId() == R.id.btn_register) {
            GoodsDialogUtil.showRegisterOptions();
        }
    }

    private void login() {
        // Input is trimmed before checking, so a password made only of spaces counts as empty.
        String phone = phoneEdit.getText().toString().trim();
        // Validation stops at the first bad field, showing its error and focusing it; the request
        // is sent only when both fields pass.
        if (!PhoneUtils.isValidPhone(phone)) {
            phoneEdit.setError(getString(R.string.login_phone_error));
            phoneEdit.requestFocus();
            return;
        }
        String pwd = pwdEdit.getText().toString().trim();
        if (TextUtils.isEmpty(pwd)) {
            pwdEdit.setError(getString(R.string.login_input_pwd));
            pwdEdit.requestFocus();
            return;
        }
        Analytics.loginWithPhone(phone, pwd, new HttpCallback(DialogUtils.createLoginLoadingDialog(this)) {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-zero code or no data shows the server's message and stays on this screen;
                // otherwise info[0] is parsed as a JSON object holding id and token.
                if (code != 0 || info.length == 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                JSONObject obj = JSON.parseObject(info[0]);
                // Stores id and token before asking for the user info; the main page opens only
                // once that reply arrives.
                AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
                Analytics.getUserInfo(new DataCallback<UserBean>() {
                    @Override
                    public void onResult(UserBean bean) {
                        GoodsDialogUtil.openMainPage();
                        EventBus.getDefault().post(new Sort());
                        finish();
                    }
                });
            }
        });
    }

    /**
     * The one-key login of the config's "onekey" type.
     */
    @Override
    public void onItemClick(ShareItem bean, int position) {
        // Taps on other types do nothing; only onekey opens the one-key page, in login mode.
        if ("onekey".equals(bean.getType())) {
            startActivity(new Intent(this, LoginOrRegisterOauthActivity.class).putExtra("type", OneKeyLoginHelper.TYPE_LOGIN));
        }
    }

    /**
     * One-key needs mobile data (LoginResultHandler's 45002).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLOauthEvent(Mode event) {
        DialogUtils.showTip(this, "未检测到数据网络,请先打开移动数据流量，一键登录验证必须得有数据流量支撑！");
    }

    /**
     * Cancels, by name, the login and user-info requests this screen may have started.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        Analytics.cancel("userLogin");
        Analytics.cancel("getBaseInfo");
        super.onDestroy();
    }
}
