/*
 * Shows and drives a two-step identity verification screen. Shortly after each resume a delayed
 * task fetches the user's verification record, and bindSafetyBean stores it in safetyBean and sets
 * labels, field locks and the action checkbox from its status: "1" marks the first step done, "2"
 * marks both steps done. Tapping the checkbox runs submitVerification, which branches on that
 * cached status. With no record or another status it submits the typed name and ID number; with
 * "1" it checks the coin balance and asks for confirmation before requesting a verification link
 * and opening it. A successful first-step submit fetches the record again so the screen refreshes.
 */
package com.velsatec.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.SafetyBean;
import com.velsatec.main.R;

import app.core.common.AppContext;
import app.http.AlipayHttpCallback;
import app.http.BaseHttpCallback;
import app.util.DialogUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.core.main.http.Analytics;

import java.util.List;

@Route(path = "/main/SafetyCertificateActivity")
public class SafetyCertificateActivity extends AbsActivity {

    public EditText nameEdit;
    public EditText idCardEdit;
    public TextView safetyStatusText;//安全认证状态
    public TextView twoCertificateText;
    public CheckBox confirmCheckBox;
    /**
     * Last record received from the server. It stays null until the first fetch succeeds, and
     * while null submitVerification treats the user as unverified and takes the form branch.
     */
    public SafetyBean safetyBean;
    /**
     * Delayed fetch posted in onResume, kept so onDestroy can remove it from the view's queue.
     */
    private Runnable safetyInfoTask;


    @Override
    public int getLayoutId() {
        return R.layout.activity_safety_certificate;
    }

    @Override
    public void initData() {
        setTitleText("安全认证");
        nameEdit = findViewById(R.id.name_et);
        idCardEdit = findViewById(R.id.ic_et);
        safetyStatusText = findViewById(R.id.safety1_tv);
        twoCertificateText = findViewById(R.id.two_certificate_tv);
        confirmCheckBox = findViewById(R.id.confirm_cb);
    }

    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.confirm_cb) {
            submitVerification();
        }
    }

    /**
     * Status "2" ends here with a toast. For status "1" the balance getSubi is compared with the
     * required getAuthSubi as doubles: subi "5" against authSubi "10" gives 5 < 10, so a top-up
     * toast shows and no dialog opens, while "10" against "10" passes.
     */
    public final void submitVerification() {
        if (safetyBean != null && "2".equals(safetyBean.getStatus())) {
            ToastUtils.showToast("已认证完成");
            return;
        }
        if (safetyBean != null && "1".equals(safetyBean.getStatus())) {
            if (safetyBean != null) {
                if (Double.valueOf(safetyBean.getSubi()) < Double.valueOf(safetyBean.getAuthSubi())) {
                    ToastUtils.showToast("您的余额不足" + safetyBean.getAuthSubi() + "个速币，请先充值");
                    return;
                }
            }
            showConfirmDialog("点击确定跳转到支付宝认证");
        } else {
            String name = nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                nameEdit.setError(getString(R.string.input_really_name));
                nameEdit.requestFocus();
                return;
            }
            String idCard = idCardEdit.getText().toString().trim();
            // A blank entry or one shorter than 18 characters is rejected. A 17-character entry
            // fails, while 18 or more characters pass, because only the lower bound is checked.
            if (TextUtils.isEmpty(idCard) || idCard.length() < 18) {
                idCardEdit.setError(getString(R.string.input_ic_18));
                idCardEdit.requestFocus();
                return;
            }
            submitRealName(name, idCard);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        safetyInfoTask = new Runnable() {
            @Override
            public void run() {
                requestSafetyInfo();
            }
        };
        // The fetch runs 420 ms after every resume through the view's message queue, so it repeats
        // when the user comes back from the verification link or another screen.
        twoCertificateText.postDelayed(safetyInfoTask, 420);
    }

    public final void requestSafetyInfo() {
        // The loading dialog is handed to the callback. A null data result leaves the screen as it
        // was.
        Analytics.getUserRealInfo(new BaseHttpCallback<SafetyBean>(DialogUtils.createLoadingDialog(this)) {
            @Override
            public Class getDataClass() {
                return SafetyBean.class;
            }

            @Override
            public void onSuccess(int code, String msg, SafetyBean data) {
                if (data != null) {
                    bindSafetyBean(data);
                }
            }
        });
    }


    /**
     * Status "1" or "2" locks the name and ID fields and shows the first step as passed. Only "2"
     * marks the second step and relabels and hides the checkbox. Status "1" relabels the checkbox
     * for the second step, and any other status leaves its label unchanged.
     */
    public final void bindSafetyBean(SafetyBean safetyBean) {
        String status = safetyBean.getStatus();
        this.safetyBean = safetyBean;
        boolean pass = "1".equals(status) || "2".equals(status);
        safetyStatusText.setText(pass ? "已认证" : "未认证");
        safetyStatusText.setTextColor(getResources().getColor(pass ? R.color.color00CD66 : R.color.red));
        nameEdit.setEnabled(!pass);
        idCardEdit.setEnabled(!pass);
        nameEdit.setText(safetyBean.getName());
        idCardEdit.setText(safetyBean.getId_card());
        boolean pass2 = "2".equals(status);
        twoCertificateText.setTextColor(getResources().getColor(pass2 ? R.color.color00CD66 : R.color.red));
        twoCertificateText.setText(pass2 ? "已认证" : "未认证");
        if (pass2) {
            confirmCheckBox.setText("认证成功");
            confirmCheckBox.setVisibility(View.GONE);
        } else if (pass) {
            confirmCheckBox.setText("二级认证");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed fetch, then cancels requests under four tags.
        twoCertificateText.removeCallbacks(safetyInfoTask);
        Analytics.cancel("getAlipay");
        Analytics.cancel("Auth.authIdcard");
        Analytics.cancel("User.getUserRealInfo");
        Analytics.cancel("Auth.authDeductSubi");
    }

    /**
     * 请求支付宝认证链接，成功后打开该链接
     */
    public final void startAlipayRealName() {
        // Stops before any request if the Alipay app package is not installed, because the
        // returned link is opened with a plain ACTION_VIEW intent.
        if (!AppContext.isAppInstalled("com.eg.android.AlipayGphone")) {
            ToastUtils.showResToast(R.string.coin_ali_not_install);
            return;
        }
        Analytics.requestUrl("https://api.example/api/open.aliApi/user/getRealName", new AlipayHttpCallback(DialogUtils.createLoadingDialog(this)) {
            @Override
            public void onBusinessError(String code, String msg) {
                // The link arrives through onBusinessError. Only code "0" with a non-empty message
                // is treated as a URL and opened; other codes do nothing here.
                if ("0".equals(code) && !TextUtils.isEmpty(msg)) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(msg)));
                    Logger.log("msg:" + msg);
                }
            }
        });
    }

    /**
     * 提交实名认证信息
     */
    public final void submitRealName(String name, String idCard) {
        // On success the record is fetched again so bindSafetyBean locks the fields, and then the
        // server message is shown. getDataClass returns null because the list payload is never
        // read.
        Analytics.authIdCard(name, idCard, new BaseHttpCallback<List<String>>(DialogUtils.createLoadingDialog(this)) {
            @Override
            public void onSuccess(int code, String msg, List<String> info) {
                requestSafetyInfo();
                ToastUtils.showToast(msg);
            }

            @Override
            public Class getDataClass() {
                return null;
            }
        });
    }

    /**
     * 显示确定弹框
     */
    public final void showConfirmDialog(String content) {
        // The listener starts the link request only on confirm.
        DialogUtils.showCancelableDialog(this, content, new DialogUtils.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, String more) {
                startAlipayRealName();
            }
        });
    }


}
