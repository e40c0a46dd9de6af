/*
 * Shows three setting rows (change password, app version, log out) and acts on taps. The version
 * text is the package's versionName and stays empty if the lookup fails. Tapping the row marked
 * last calls logout and, in its success callback whatever the code, sets the app state to 0; the
 * password row opens ModifyPwdActivity and the version row does nothing on tap. A pending logout
 * request is cancelled on destroy.
 */
package com.velsatec.videox.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.activity.ModifyPwdActivity;
import com.velsatec.main.adapter.SettingAdapter;
import com.velsatec.main.bean.SettingBean;
import com.velsatec.videox.R;

import app.core.common.interfaces.OnItemClickListener;
import app.core.main.http.Analytics;
import app.http.HttpCallback;
import app.util.GoodsDialogUtil;

import java.util.Arrays;

/**
 * Settings: change the password, the version, log out.
 */
@Route(path = "/app/SettingActivity")
public class SettingActivity extends AbsActivity implements OnItemClickListener<SettingBean> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.setting));
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are told apart by ids 1, 16 and 0 and the logout row by its last flag; onItemClick
        // relies on these, so changing an id or the flag changes what a tap does.
        SettingAdapter adapter = new SettingAdapter(this, Arrays.asList(new SettingBean(1, getString(R.string.modify_pwd), false),
                new SettingBean(16, getString(R.string.setting_version), false),
                new SettingBean(0, getString(R.string.setting_logout), true)), version, "");
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(SettingBean bean, int position) {
        // Checked before the id, so the row flagged last logs out whatever its id is.
        if (bean.isLast()) {
            Analytics.logout(new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    GoodsDialogUtil.setState(0);
                }
            });
        } else if (bean.getId() == 1) {
            startActivity(new Intent(this, ModifyPwdActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("logout");
        super.onDestroy();
    }
}
