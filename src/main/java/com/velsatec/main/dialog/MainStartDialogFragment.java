/*
 * Bottom sheet dialog with live, video and close buttons. The window is set to span the screen
 * width, sit at the bottom and use a slide-up animation. The three button clicks are wired once
 * the activity is created. Each click that passes canClick first dismisses the dialog and then
 * tells the listener, if one is set, which choice was made.
 */
package com.velsatec.main.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.main.R;

import app.core.main.interfaces.MainStartListener;

public class MainStartDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    /**
     * Stays null unless setListener is called; with null, every button only dismisses the dialog.
     */
    public MainStartListener listener;


    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    /**
     * MATCH_PARENT width with BOTTOM gravity makes the sheet run edge to edge along the bottom,
     * and WRAP_CONTENT lets the layout set its height.
     */
    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_main_start;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.btn_live).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_video).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // When the base class's canClick returns false, the click is dropped and the dialog stays
        // open.
        if (!canClick()) {
            return;
        }
        // Dismissing comes before the id check, so any button closes the dialog; btn_close has no
        // branch of its own and does nothing else.
        dismiss();
        int id = v.getId();
        if (id == R.id.btn_live) {
            if (listener != null) {
                listener.onLiveClick();
            }
        } else if (id == R.id.btn_video) {
            if (listener != null) {
                listener.onVideoClick();
            }
        }
    }


    public void setListener(MainStartListener listener) {
        this.listener = listener;
    }

}
