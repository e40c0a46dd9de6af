/*
 * Bottom dialog, 300dp tall, that slides in and hosts a LiveEmptyPresenter on its root view. The
 * presenter is created in onActivityCreated with this dialog as its listener, then initialized and
 * started. It is released in onDestroy, and its onClose callback dismisses the dialog.
 */
package com.velsatec.im.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.im.R;

import app.util.DisplayUtils;
import app.main.im.presenter.LiveEmptyPresenter;

/**
 * 系统消息弹窗
 */
public class SystemMessageDialogFragment extends AbsDialogFragment implements LiveEmptyPresenter.Listener {

    public LiveEmptyPresenter presenter;

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.leftToRightAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = DisplayUtils.dpToPx(300);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_empty;
    }

    /**
     * Called by the presenter through the Listener interface; it closes the dialog.
     */
    @Override
    public void onClose() {
        dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The root view is cast to ViewGroup, so the layout's root must be a ViewGroup.
        presenter = new LiveEmptyPresenter(mContext, (ViewGroup) mRootView);
        presenter.setListener(this);
        // init and start run in that order, after the listener is attached.
        presenter.init();
        presenter.start();
    }

    @Override
    public void onDestroy() {
        // Skipped when the view was never created, since the presenter is only built in
        // onActivityCreated.
        if (presenter != null) {
            presenter.release();
        }
        super.onDestroy();
    }

    @Override
    public boolean canCancel() {
        return true;
    }
}
