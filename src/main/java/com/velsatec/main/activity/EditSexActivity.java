/*
 * Lets the user pick a sex with two radio buttons and saves the choice to the server before
 * closing. initData seeds the sex field from the launching intent. Each tap calls updateSex, which
 * sends the value and, only on a successful reply, stores it in the field, the shared UserBean and
 * the result intent. onDestroy cancels the pending request by name.
 */
package com.velsatec.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.UserBean;
import com.velsatec.main.R;

import app.core.common.AppContext;
import app.http.HttpCallback;
import app.util.ToastUtils;
import app.util.ResourceUtils;
import app.core.main.http.Analytics;

/**
 * 编辑信息 设置性别
 */
public class EditSexActivity extends AbsActivity implements View.OnClickListener {


    public RadioButton maleRadio;
    public RadioButton femaleRadio;
    // 1 = male, 2 = female
    public int sex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_sex;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.edit_profile_sex));
        maleRadio = (RadioButton) findViewById(R.id.btn_male);
        femaleRadio = (RadioButton) findViewById(R.id.btn_female);
        maleRadio.setOnClickListener(this);
        femaleRadio.setOnClickListener(this);
        // Defaults to 1 when the caller passes no extra; any value other than 2 leaves the female
        // button unchecked here.
        sex = getIntent().getIntExtra("sex", 1);
        if (sex == 2) {
            femaleRadio.setChecked(true);
        }
    }

    public final void updateSex(final int sex) {
        // Tapping the value that is already saved sends nothing.
        if (this.sex == sex) {
            return;
        }
        // The field changes only once the server accepts the value, so a failed request can be
        // sent again by tapping the same button.
        Analytics.updateFields("{\"sex\":\"" + sex + "\"}", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // An empty info array counts as failure even when code is 0, since info[0]
                // supplies the toast text.
                if (code == 0 && info.length > 0) {
                    EditSexActivity.this.sex = sex;
                    JSONObject obj = JSON.parseObject(info[0]);
                    ToastUtils.showToast(obj.getString("msg"));
                    if (EditSexActivity.this.sex == 1) {
                        maleRadio.setChecked(true);
                    } else {
                        femaleRadio.setChecked(true);
                    }
                    UserBean userBean = AppContext.getInstance().getUserBean();
                    if (userBean != null) {
                        userBean.setSex(EditSexActivity.this.sex);
                    }
                    // Reuses the launching intent, so the caller gets back its own extras with sex
                    // overwritten.
                    Intent intent = getIntent();
                    intent.putExtra("sex", EditSexActivity.this.sex);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (EditSexActivity.this.sex == 2) {
                    // On failure the radio matching the last saved value is checked again, undoing
                    // the checked state the tap gave the other button; e.g. saved 1, tap female,
                    // error: male is checked again.
                    femaleRadio.setChecked(true);
                } else {
                    maleRadio.setChecked(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (!isAvailable()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_male:
                updateSex(1);
                break;
            case R.id.btn_female:
                updateSex(2);
                break;

        }
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("updateFields");
        super.onDestroy();
    }
}
