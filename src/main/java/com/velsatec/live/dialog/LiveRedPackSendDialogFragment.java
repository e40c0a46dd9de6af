/*
 * Builds the dialog for sending a red pack in the live room, in one of two modes chosen with the
 * btn_psq and btn_pj tabs: a total amount with a count, or a per-pack amount with a count. Text
 * watchers keep long copies of the amounts and rewrite the send button label. onClick switches the
 * visible input group and payMode, and submitRedPack posts the raw field text through
 * GoodsApi.sendRedPack. setLiveId must be called before the dialog is shown, because setup stops
 * early on an empty id.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveActivity;

import app.core.common.AppContext;
import app.http.HttpCallback;
import app.core.live.http.GoodsApi;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;

/**
 * 直播间发红包
 */

public class LiveRedPackSendDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    public View groupPsq;
    public View groupPj;
    public EditText editCoinPsq;//红包总额
    public EditText editCountPsq;//红包个数
    public EditText editCoinPj;//单个红包
    public EditText editCountPj;//红包个数
    public EditText editTitle;//红包标题
    public CheckBox checkBox;
    public String coinUnit;
    /**
     * These defaults fill the fields. In psq mode the label uses psqCoin alone, and in pj mode it
     * uses pjCoin * pjCount, so both modes start at 100 (100, and 1 * 100).
     */
    public long psqCoin = 100;
    public long psqCount = 10;
    public long pjCoin = 1;
    public long pjCount = 100;
    public TextView coinName1;
    public TextView coinName2;
    public TextView sendButton;
    public String liveId;
    /**
     * 1 selects the psq group and 0 the pj group; submitRedPack reads the fields of the matching
     * group and sends this value unchanged.
     */
    public int payMode;
    /**
     * Localized prefix plus a space, set in onActivityCreated; each label update joins this
     * prefix, the formatted amount and coinUnit.
     */
    public String titlePrefix;


    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_red_pack_send;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(300);
        params.height = DisplayUtils.dpToPx(380);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Must be called before onActivityCreated runs; with a null or empty id the views are never
     * bound and the buttons get no listeners.
     */
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Returning here leaves every view field null, so nothing in the dialog responds.
        if (TextUtils.isEmpty(liveId)) {
            return;
        }
        titlePrefix = ResourceUtils.getString(R.string.red_pack_6) + " ";
        coinName1 = (TextView) mRootView.findViewById(R.id.coin_name_1);
        coinName2 = (TextView) mRootView.findViewById(R.id.coin_name_2);
        coinUnit = AppContext.getInstance().getCoinName();
        coinName1.setText(coinUnit);
        coinName2.setText(coinUnit);
        groupPsq = mRootView.findViewById(R.id.group_psq);
        groupPj = mRootView.findViewById(R.id.group_pj);
        editCoinPsq = (EditText) mRootView.findViewById(R.id.edit_coin_psq);
        editCountPsq = (EditText) mRootView.findViewById(R.id.edit_count_psq);
        editCoinPj = (EditText) mRootView.findViewById(R.id.edit_coin_pj);
        editCountPj = (EditText) mRootView.findViewById(R.id.edit_count_pj);
        // Initial values are written before the watchers are added. The watchers call
        // sendButton.setText, and sendButton stays null until it is looked up further down.
        editCoinPsq.setText(String.valueOf(psqCoin));
        editCountPsq.setText(String.valueOf(psqCount));
        editCoinPj.setText(String.valueOf(pjCoin));
        editCountPj.setText(String.valueOf(pjCount));
        editCoinPsq.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An emptied field counts as 0, so clearing it shows a zero amount instead of
                // passing an empty string to parseLong.
                String s = charSequence.toString();
                if (TextUtils.isEmpty(s)) {
                    psqCoin = 0;
                } else {
                    psqCoin = Long.parseLong(s);
                }
                sendButton.setText(titlePrefix + TimeFormatter.format(psqCoin) + coinUnit);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        editCoinPj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (TextUtils.isEmpty(s)) {
                    pjCoin = 0;
                } else {
                    pjCoin = Long.parseLong(s);
                }
                // Per-pack mode labels the total cost: with pjCoin 2 and pjCount 50 the label
                // reads prefix + format(100) + unit.
                sendButton.setText(titlePrefix + TimeFormatter.format(pjCoin * pjCount) + coinUnit);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Count edits feed the same product. The psq count field has no watcher, as the psq label
        // depends on the amount alone.
        editCountPj.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String s = charSequence.toString();
                if (TextUtils.isEmpty(s)) {
                    pjCount = 0;
                } else {
                    pjCount = Long.parseLong(s);
                }
                sendButton.setText(titlePrefix + TimeFormatter.format(pjCoin * pjCount) + coinUnit);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mRootView.findViewById(R.id.btn_psq).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_pj).setOnClickListener(this);
        sendButton = (TextView) mRootView.findViewById(R.id.btn_send);
        sendButton.setOnClickListener(this);
        // The label starts in psq mode, matching payMode = 1 below.
        sendButton.setText(titlePrefix + TimeFormatter.format(psqCoin) + coinUnit);
        editTitle = (EditText) mRootView.findViewById(R.id.edit_title);
        checkBox = (CheckBox) mRootView.findViewById(R.id.checkbox);
        payMode = 1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_psq) {
            payMode = 1;
            // Each tab shows its own group and hides the other with INVISIBLE, which keeps its
            // layout space, then relabels the button from the stored values of that mode.
            if (groupPsq != null && groupPsq.getVisibility() != View.VISIBLE) {
                groupPsq.setVisibility(View.VISIBLE);
            }
            if (groupPj != null && groupPj.getVisibility() == View.VISIBLE) {
                groupPj.setVisibility(View.INVISIBLE);
            }
            sendButton.setText(titlePrefix + TimeFormatter.format(psqCoin) + coinUnit);
        } else if (id == R.id.btn_pj) {
            payMode = 0;
            if (groupPj != null && groupPj.getVisibility() != View.VISIBLE) {
                groupPj.setVisibility(View.VISIBLE);
            }
            if (groupPsq != null && groupPsq.getVisibility() == View.VISIBLE) {
                groupPsq.setVisibility(View.INVISIBLE);
            }
            sendButton.setText(titlePrefix + TimeFormatter.format(pjCoin * pjCount) + coinUnit);
        } else if (id == R.id.btn_send) {
            submitRedPack();
        }
    }

    /**
     * Sends the text of the active group's fields, not the parsed long copies, after checking only
     * that both are non-empty; a missing amount or count shows a toast and stops.
     */
    public final void submitRedPack() {
        String coin;
        String count;
        if (payMode == 1) {
            coin = editCoinPsq.getText().toString().trim();
            count = editCountPsq.getText().toString().trim();
        } else {
            coin = editCoinPj.getText().toString().trim();
            count = editCountPj.getText().toString().trim();
        }
        if (TextUtils.isEmpty(coin)) {
            ToastUtils.showResToast(R.string.red_pack_7);
            return;
        }
        if (TextUtils.isEmpty(count)) {
            ToastUtils.showResToast(R.string.red_pack_8);
            return;
        }
        String title = editTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            // An empty title falls back to the field's hint text.
            title = editTitle.getHint().toString().trim();
        }
        // The flag sent is 1 when the box is unchecked and 0 when it is checked.
        int sub = !checkBox.isChecked() ? 1 : 0;
        GoodsApi.sendRedPack(liveId, coin, count, title, payMode, sub, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 counts as success: the dialog closes and the host, which must be a
                // LiveActivity for the cast, is notified. Any other code shows the server message.
                if (code == 0) {
                    dismiss();
                    ((LiveActivity) mContext).onRedPackSent();
                    ToastUtils.showResToast(R.string.ssdk_sms_dialog_send_success);
                } else {
                    ToastUtils.showToast(msg);
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Passes the "sendRedPack" key to GoodsApi.cancel before the base teardown, tying the send
        // call to this dialog's lifetime.
        GoodsApi.cancel("sendRedPack");

        super.onDestroy();
    }
}
