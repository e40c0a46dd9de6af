/*
 * Starts a one-key token request and then closes itself whenever it resumes. The "type" extra is
 * used as the login type and is 0 when absent.
 */
package com.velsatec.videox.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.videox.R;

import app.login.onekey.OneKeyLoginHelper;

import org.ox.face.OxClientEntry;

/**
 * 快捷授权登录/注册 页面
 */
@Route(path = "/app/LoginOrRegisterOauthActivity")
public class LoginOrRegisterOauthActivity extends AbsActivity {

    @Override
    public void initData() {
        super.initData();
        int mType = getIntent().getIntExtra("type", 0);
        new OneKeyLoginHelper(this, mType).requestToken();
    }

    @Override
    public void onResume() {
        super.onResume();
        finish();
    }

    @Override
    public int getLayoutId() {
        // The OxClientEntry auth screen is finished while the layout id is being fetched, before
        // this screen's layout is returned.
        OxClientEntry.finishAuthActivity();
        return R.layout.activity_login_oauth;
    }
}
