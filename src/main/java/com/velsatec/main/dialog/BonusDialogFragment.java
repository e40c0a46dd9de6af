/*
 * Shows the daily sign-in as a cancelable dialog, 320dp wide and centred. The caller must pass the
 * server's bonus object through setBonus before the dialog starts. onStart reads that object's
 * bonus_list array and count_day value to build one row per day, ticking every day up to
 * count_day. Tapping the sign button asks the server for today's bonus, shows the returned
 * message, and closes the dialog only on code 0.
 */
package com.velsatec.main.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.main.R;
import com.velsatec.main.bean.BonusBean;
import com.velsatec.main.custom.BonusItemView;

import app.core.main.http.Analytics;
import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.ToastUtils;

import java.util.List;

/**
 * The daily sign-in: the week's coins, the days signed ticked, and the button that signs in for today.
 */
public class BonusDialogFragment extends AbsDialogFragment implements View.OnClickListener {
    /**
     * Must be set before onStart, which reads it without a null check.
     */
    private JSONObject bonus;

    public void setBonus(JSONObject bonus) {
        this.bonus = bonus;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bonus;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DisplayUtils.dpToPx(320);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onStart() {
        super.onStart();
        LinearLayout days = (LinearLayout) findViewById(R.id.days);
        // onStart runs each time the dialog becomes visible again. The empty check builds the rows
        // and wires the button only the first time, so days are never added twice.
        if (days.getChildCount() == 0) {
            List<BonusBean> list = JSON.parseArray(bonus.getString("bonus_list"), BonusBean.class);
            for (BonusBean bean : list) {
                // The row is inflated against the container without being attached, so it gets
                // LinearLayout params, and addView attaches it below. Example: with count_day 3,
                // days 1 to 3 are ticked and day 4 onward is not.
                View item = LayoutInflater.from(mContext).inflate(R.layout.item_bonus_day, days, false);
                ((TextView) item.findViewById(R.id.coin)).setText(bean.getCoin());
                ((TextView) item.findViewById(R.id.day)).setText(getString(R.string.bonus_day, bean.getDay()));
                ((BonusItemView) item.findViewById(R.id.bonus)).setChecked(bean.getDay() <= bonus.getIntValue("count_day"));
                days.addView(item);
            }
            findViewById(R.id.btn_sign).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class's canClick check decides whether this tap may send a request.
        if (!canClick()) {
            return;
        }
        Analytics.getBonus(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtils.showToast(msg);
                // A nonzero code shows the toast but leaves the dialog open, so the user can sign
                // again.
                if (code == 0) {
                    dismiss();
                }
            }
        });
    }
}
