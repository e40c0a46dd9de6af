/*
 * Waits for the config to load, then routes to the login page if the user counts as a guest and to
 * the main page otherwise, and finishes itself in both cases so it does not stay in the back
 * stack.
 */
package com.velsatec.videox.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.ConfigBean;
import com.velsatec.videox.R;

import app.core.common.AppContext;
import app.core.common.interfaces.DataCallback;
import app.util.GoodsDialogUtil;

/**
 * The first screen: loads the config, then opens the main screen when a login is stored, else the login screen.
 */
@Route(path = "/app/LauncherActivity")
public class LauncherActivity extends AbsActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    public void initData() {
        AppContext.getInstance().getConfig(new DataCallback<ConfigBean>() {
            @Override
            public void onResult(ConfigBean bean) {
                if (AppContext.getInstance().isGuest(false)) {
                    GoodsDialogUtil.openLoginPage(0);
                } else {
                    GoodsDialogUtil.openMainPage();
                }
                finish();
            }
        });
    }
}
