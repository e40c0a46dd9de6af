/*
 * Lets the user pick a time-based charge in a centered 280dp dialog and returns the adapter's
 * selected coin value as an Integer through the callback set by setCallback. The current value
 * arrives as the "checkedCoin" argument and seeds the LiveTimeChargeAdapter. Cancel and confirm
 * both close the dialog, but only confirm reports.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.adapter.LiveTimeChargeAdapter;

import app.core.common.interfaces.DataCallback;
import app.util.DisplayUtils;

/**
 * 直播间时间收费规则选择
 */
public class LiveTimeDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    public RecyclerView recyclerView;
    public LiveTimeChargeAdapter adapter;
    public DataCallback<Integer> callback;

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(280);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_room_time;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Button listeners are attached before the argument check, so the dialog can still be
        // closed when no arguments were given.
        mRootView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        Bundle bundle = getArguments();
        // With no arguments the list and adapter are never created, and confirm then reports
        // nothing.
        if (bundle == null) {
            return;
        }
        int checkedCoin = bundle.getInt("checkedCoin", 0);
        recyclerView = (RecyclerView) mRootView.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new LiveTimeChargeAdapter(mContext, checkedCoin);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_cancel) {

        } else if (i == R.id.btn_confirm) {
            submitSelection();
        }
        // Runs for both buttons, after confirm has already delivered the result.
        dismiss();
    }

    public final void submitSelection() {
        // Needs both a built adapter and a set callback; if either is missing, no report is made.
        if (adapter != null && callback != null) {
            callback.onResult(adapter.getSelectedCoin());
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
        super.onDestroy();
    }

    public void setCallback(DataCallback<Integer> callback) {
        this.callback = callback;
    }
}
