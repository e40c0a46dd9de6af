/*
 * Shows a titled screen for second-level identity verification, where the verify button only shows
 * an in-development toast.
 */
package com.velsatec.main.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.R;

import app.util.ToastUtils;

/**
 * 实名认证页面
 */

@Route(path = "/main/SafetyCertificate2Activity")
public class SafetyCertificate2Activity extends AbsActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_certificate2;
    }

    @Override
    public void initData() {
        setTitleText("二级实名界面");
    }

    /**
     * Matches the clicked view by id; clicks on any other view are ignored.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.go_certificate_tv) { //去认证
            ToastUtils.showToast("开发中...");
        }
    }
}
