/*
 * Edits the user's signature: the text box is prefilled from the launching intent and capped at 20
 * characters, and the save button sends the trimmed text to the server. On a successful reply that
 * carries a message, the text is copied into the shared UserBean and returned to the caller in the
 * result intent before the screen closes.
 */
package com.velsatec.main.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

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
 * 编辑信息 个性签名
 */
public class EditSignActivity extends AbsActivity implements View.OnClickListener {

    public EditText signEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_sign;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.edit_profile_update_sign));
        signEditText = (EditText) findViewById(R.id.edit);
        signEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        findViewById(R.id.btn_save).setOnClickListener(this);
        String sign = getIntent().getStringExtra("sign");
        if (!TextUtils.isEmpty(sign)) {
            // Cutting the string to the filter's 20-character limit keeps setSelection's index
            // within the text actually shown; a 25-character extra becomes 20 characters with the
            // cursor at 20.
            if (sign.length() > 20) {
                sign = sign.substring(0, 20);
            }
            signEditText.setText(sign);
            signEditText.setSelection(sign.length());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the save button is registered with this listener, so no view id check is needed.
        if (!isAvailable()) {
            return;
        }
        // Trimming makes a whitespace-only entry count as empty, so it is rejected with a toast.
        final String sign = signEditText.getText().toString().trim();
        if (TextUtils.isEmpty(sign)) {
            ToastUtils.showResToast(R.string.edit_profile_sign_empty);
            return;
        }
        // built with fastjson so quotes in the signature are escaped
        JSONObject fields = new JSONObject();
        fields.put("signature", sign);
        Analytics.updateFields(fields.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // With code 0 but no info element, nothing happens and the screen stays open.
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        ToastUtils.showToast(obj.getString("msg"));
                        UserBean userBean = AppContext.getInstance().getUserBean();
                        if (userBean != null) {
                            userBean.setSignature(sign);
                        }
                        Intent intent = getIntent();
                        intent.putExtra("sign", sign);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // For a non-zero code the server's msg is shown and the screen stays open for
                    // another try.
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("updateFields");
        super.onDestroy();
    }
}
