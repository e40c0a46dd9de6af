/*
 * Shows a tip that only its confirm button can close, since canCancel returns false. The confirm
 * tap goes to an ActionListener together with this dialog, so the listener decides whether to
 * dismiss it or act further. Call setContent and setActionListener before the dialog starts,
 * because onStart reads both fields.
 */
package com.velsatec.common.dialog;

import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velsatec.common.R;

/**
 * A tip that only its confirm button closes (the forced update).
 */
public class NotCancelableDialog extends AbsDialogFragment {
    private String content;
    /**
     * May stay null; a confirm tap then does nothing and the dialog stays open.
     */
    private ActionListener actionListener;

    public interface ActionListener {
        void onConfirmClick(Context context, DialogFragment dialogFragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_simple_tip;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public boolean canCancel() {
        return false;
    }

    /**
     * Left empty, so no window attribute is changed here.
     */
    @Override
    public void setWindowAttributes(Window window) {
    }

    @Override
    public void onStart() {
        super.onStart();
        ((TextView) findViewById(R.id.content)).setText(content);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onConfirmClick(mContext, NotCancelableDialog.this);
                }
            }
        });
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
