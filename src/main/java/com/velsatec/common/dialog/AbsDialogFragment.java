/*
 * Builds each dialog in onCreateDialog from four abstract hooks. The layout is inflated into
 * mRootView and set on a Dialog of the given style. When canCancel is true the dialog can be
 * closed with back or by a touch outside. The window is then handed to the subclass to size and
 * place.
 */
package com.velsatec.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import app.util.RateLimiter;

/**
 * Base of the app's dialogs: the layout, style, cancel-outside and window come from the subclass.
 */
public abstract class AbsDialogFragment extends DialogFragment {
    public Context mContext;
    public View mRootView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        setCancelable(canCancel());
        dialog.setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    public abstract int getLayoutId();

    public abstract int getDialogStyle();

    public abstract boolean canCancel();

    public abstract void setWindowAttributes(Window window);

    /**
     * Looks up views in mRootView, so it works only after onCreateDialog has run.
     */
    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public boolean canClick() {
        return RateLimiter.isIntervalPassed();
    }
}
