/*
 * Lets the user bind a referrer by entering an invitation code. On start loadSuperior asks for the
 * current referrer. If one exists, the nickname is shown and the code field, confirm button and
 * no_tv are hidden; otherwise the confirm button and no_tv are shown. submitBinding checks the
 * code and asks for confirmation before sending the bind request. After a successful bind it calls
 * loadSuperior again, and that call hides the entry controls.
 */
package com.velsatec.main.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.custom.DrawableTextView;
import com.velsatec.main.R;

import app.http.HttpCallback;
import app.util.DialogUtils;
import app.util.ToastUtils;
import app.core.main.http.Analytics;

/**
 * 绑定上级
 */
@Route(path = "/main/BindingSuperiorActivity")
public class BindingSuperiorActivity extends AbsActivity implements View.OnClickListener {

    /**
     * Code entry field and confirm button; both are hidden once a referrer exists.
     */
    public EditText codeEdit;
    public TextView confirmTv;
    public TextView superiorTv;
    public DrawableTextView noTv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_superior;
    }

    @Override
    public void initData() {
        setTitleText("绑定推荐人");
        codeEdit = (EditText) findViewById(R.id.edit_code);
        confirmTv = (TextView) findViewById(R.id.btn_confirm);
        superiorTv = (TextView) findViewById(R.id.superior_tv);
        noTv = (DrawableTextView) findViewById(R.id.no_tv);
        confirmTv.setOnClickListener(this);
        loadSuperior();
    }

    /**
     * 加载上级信息
     */
    public final void loadSuperior() {
        Analytics.getSuperior(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A non-empty reply means a referrer is already bound; its first element is read
                // as a JSON object.
                if (info != null && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String nicename = obj.getString("user_nicename");
                    superiorTv.setText("您的推荐人：" + nicename);
                    codeEdit.setVisibility(View.GONE);
                    confirmTv.setVisibility(View.GONE);
                    noTv.setVisibility(View.GONE);
                } else {
                    // The else branch leaves codeEdit's visibility untouched, so it keeps its
                    // layout state.
                    confirmTv.setVisibility(View.VISIBLE);
                    noTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void submitBinding() {
        // Trimmed, so a code of only spaces counts as empty.
        final String inviteCode = codeEdit.getText().toString().trim();
        // With an empty code the field shows an error and takes focus, and no dialog or request
        // follows.
        if (TextUtils.isEmpty(inviteCode)) {
            codeEdit.setError(getString(R.string.input_invitation_code));
            codeEdit.requestFocus();
            return;
        }
        // The request is sent only after the user confirms; inviteCode is final so the inner
        // callback can capture it.
        DialogUtils.showCancelableDialog(this, "确定绑定？", new DialogUtils.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, String content) {
                // A loading dialog for this activity is passed to the callback's constructor
                // together with the request.
                Analytics.bindSuperior(inviteCode, new HttpCallback(DialogUtils.createLoadingDialog(BindingSuperiorActivity.this)) {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown as a toast whatever the code; only code 0
                        // reloads the referrer.
                        ToastUtils.showToast(msg);
                        if (code == 0) {
                            loadSuperior();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only confirmTv is registered with this listener, so any click here means submit.
        submitBinding();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests under this tag when the screen closes.
        Analytics.cancel("modifyPwd");
        super.onDestroy();
    }
}
