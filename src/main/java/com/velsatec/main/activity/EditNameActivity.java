/*
 * Nickname editor: it prefills the field from the "nickname" extra, sends the trimmed name through
 * Analytics.updateFields, and on success updates the cached user and returns the new name with
 * RESULT_OK.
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
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.main.http.Analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称界面
 */

public class EditNameActivity extends AbsActivity implements View.OnClickListener {

    public EditText nicknameEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_name;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.edit_profile_update_nickname));
        nicknameEditText = (EditText) findViewById(R.id.edit);
        // Typed input is capped at eight characters, and the prefilled extra below is cut to the
        // same length.
        nicknameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        findViewById(R.id.btn_save).setOnClickListener(this);
        String nickname = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.length() > 8) {
                nickname = nickname.substring(0, 8);
            }
            nicknameEditText.setText(nickname);
            // Places the cursor after the prefilled name.
            nicknameEditText.setSelection(nickname.length());
        }
    }

    @Override
    public void onClick(View v) {
        if (!isAvailable()) {
            return;
        }
        // Trimmed, so a name made only of spaces counts as empty and is rejected.
        final String nickname = nicknameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showResToast(R.string.edit_profile_name_empty);
            return;
        }
        // The update is sent as a JSON object mapping user_nicename to the new name.
        Map<String, String> map = new HashMap<>();
        map.put("user_nicename", nickname);
        String uService = JSON.toJSONString(map);
        Analytics.updateFields(uService, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // On code 0 with an info element, the server message is shown, the cached UserBean
                // (if any) is renamed and the name is returned; any other code shows msg and keeps
                // the screen open.
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        ToastUtils.showToast(obj.getString("msg"));
                        UserBean u = AppContext.getInstance().getUserBean();
                        if (u != null) {
                            u.setUserNiceName(nickname);
                        }
                        Intent intent = getIntent();
                        intent.putExtra("nickname", nickname);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels the request tagged updateFields when the screen is destroyed.
        Analytics.cancel("updateFields");
        super.onDestroy();
    }
}
