/*
 * Confirm action of the delete dialog. It keeps the activity, the account and its row position,
 * then sends the delete request by the account's id. It passes itself to CashDeleteCallback, which
 * reads those package-visible fields to update the screen.
 */
package com.velsatec.main.activity;

import android.app.Dialog;

import com.velsatec.main.bean.CashAccountBean;

import app.util.DialogUtils;
import app.core.main.http.Analytics;

final class CashDeleteListener implements DialogUtils.OnConfirmListener {
    final CashActivity activity;
    final CashAccountBean bean;
    final int position;

    CashDeleteListener(CashActivity activity, CashAccountBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onConfirm(Dialog dialog, String content) {

        Analytics.deleteCashAccount(bean.getId(), new CashDeleteCallback(this));
    }
}
