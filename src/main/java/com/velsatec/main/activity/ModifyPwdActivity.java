/*
 * Lets the user change their password. Old, new and confirm fields are checked in that order, and
 * the first empty one, or a mismatch between new and confirm, gets an error and focus and stops
 * the submit. Valid input goes to Analytics.modifyPwd behind a loading dialog. On code 0 it posts
 * a Tag event, sets GoodsDialogUtil state to 0, shows a toast and finishes. Any other code shows
 * the server message. onDestroy cancels a pending request.
 */
package com.velsatec.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.R;

import app.event.Tag;
import app.http.HttpCallback;
import app.util.DialogUtils;
import app.util.GoodsDialogUtil;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.core.main.http.Analytics;

import org.greenrobot.eventbus.EventBus;

public class ModifyPwdActivity extends AbsActivity implements View.OnClickListener {

    public EditText oldPwdEditText;
    public EditText newPwdEditText;
    public EditText confirmPwdEditText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.modify_pwd));

        oldPwdEditText = (EditText) findViewById(R.id.edit_old);
        newPwdEditText = (EditText) findViewById(R.id.edit_new);
        confirmPwdEditText = (EditText) findViewById(R.id.edit_confirm);
        // Only the confirm button gets this listener, so onClick can submit without checking the
        // view.
        findViewById(R.id.btn_confirm).setOnClickListener(this);
    }

    /**
     * Inputs are trimmed first, so " abc " and "abc" match. Example: new "abc" with confirm "abd"
     * puts the error on the confirm field and sends nothing.
     */
    public final void submitPassword() {
        String oldPwd = oldPwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            oldPwdEditText.setError(ResourceUtils.getString(R.string.modify_pwd_old_1));
            oldPwdEditText.requestFocus();
            return;
        }
        String newPwd = newPwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(newPwd)) {
            newPwdEditText.setError(ResourceUtils.getString(R.string.modify_pwd_new_1));
            newPwdEditText.requestFocus();
            return;
        }
        String confirmPwd = confirmPwdEditText.getText().toString().trim();
        if (TextUtils.isEmpty(confirmPwd)) {
            confirmPwdEditText.setError(ResourceUtils.getString(R.string.modify_pwd_confirm_1));
            confirmPwdEditText.requestFocus();
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            confirmPwdEditText.setError(ResourceUtils.getString(R.string.reg_pwd_error));
            confirmPwdEditText.requestFocus();
            return;
        }
        // All three values are sent, including the confirmation.
        Analytics.modifyPwd(oldPwd, newPwd, confirmPwd, new HttpCallback(DialogUtils.createLoadingDialog(this)) {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    EventBus.getDefault().post(new Tag());
                    GoodsDialogUtil.setState(0);
                    ToastUtils.showToast("修改密码成功，需要重新登录");
                    ModifyPwdActivity.this.finish();
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        submitPassword();
    }

    @Override
    public void onDestroy() {
        // Cancels the tagged request so its callback does not run against a finished activity.
        Analytics.cancel("modifyPwd");
        super.onDestroy();
    }

}
