/*
 * Handles the reply to an account delete. On code 0 it clears the stored selection if the deleted
 * account was the chosen one. It then removes the row at the position recorded in the listener and
 * shows the placeholder once the list is empty. The server message is always shown as a toast.
 */
package com.velsatec.main.activity;

import android.view.View;

import app.http.HttpCallback;
import app.util.PreferenceStore;
import app.util.ToastUtils;

final class CashDeleteCallback extends HttpCallback{
    private final CashDeleteListener listener;

    CashDeleteCallback(CashDeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int code, String msg, String[] info) {
        if (code == 0) {
            // The three selection keys are removed together, matching how onItemClick writes them.
            if (listener.bean.getId().equals(listener.activity.cashAccountId)) {
                PreferenceStore.getInstance().remove("cashAccountID", "cashAccount", "cashAccountType");
            }
            if (listener.activity.adapter!=null) {
                listener.activity.adapter.removeAt(listener.position);
                // The placeholder is shown only when the last row is gone and it is not visible
                // already.
                if (listener.activity.adapter.getItemCount() == 0 && listener.activity.noAccountView.getVisibility() != View.VISIBLE) {
                    listener.activity.noAccountView.setVisibility(View.VISIBLE);
                }
            }
        }
        ToastUtils.showToast(msg);
    }
}
