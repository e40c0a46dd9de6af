/*
 * Loads the impression tags the server offers for the target user, lays them out three to a row,
 * lets each tap flip a tag's check flag between 0 and 1, and on save posts the checked ids as one
 * comma-separated string. The list filled when the load returns is the same list onClick reads, so
 * saving before it arrives sends nothing. Both requests are cancelled by name in onDestroy.
 */
package com.velsatec.live.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.R;
import com.velsatec.live.bean.ImpressBean;
import com.velsatec.live.custom.MyTextView;

import app.core.main.http.Analytics;
import app.http.HttpCallback;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Gives impressions to the user of the "toUid" extra: a tap checks or unchecks one, save sends the checked ones.
 */
public class LiveAddImpressActivity extends AbsActivity implements View.OnClickListener {
    public String toUid;
    public List<ImpressBean> impressList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_impress;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.impress_add_title));
        toUid = getIntent().getStringExtra("toUid");
        findViewById(R.id.btn_save).setOnClickListener(this);
        Analytics.getImpressList(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtils.showToast(msg);
                    return;
                }
                // Arrays.toString wraps the info strings in brackets with comma separators, giving
                // one JSON array text for fastjson to parse into beans.
                impressList = JSON.parseArray(Arrays.toString(info), ImpressBean.class);
                LinearLayout group = findViewById(R.id.group);
                LayoutInflater inflater = LayoutInflater.from(context);
                LinearLayout line = null;
                for (int i = 0; i < impressList.size(); i++) {
                    // A new row starts at indices 0, 3, 6 and so on, so 7 tags give rows of 3, 3
                    // and 1, and line is already set when index 0 adds to it.
                    if (i % 3 == 0) {
                        line = (LinearLayout) inflater.inflate(R.layout.view_impress_line, group, false);
                        group.addView(line);
                    }
                    MyTextView textView = (MyTextView) inflater.inflate(R.layout.view_impress_item, line, false);
                    textView.setBean(impressList.get(i));
                    // Tags share the activity's listener; onClick tells a tag from the save button
                    // by its type.
                    textView.setOnClickListener(LiveAddImpressActivity.this);
                    line.addView(textView);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v instanceof MyTextView) {
            ImpressBean bean = ((MyTextView) v).getBean();
            // Flips 0 to 1 and 1 to 0, then hands the bean back to the view so it can show the new
            // state.
            bean.setCheck(1 - bean.getCheck());
            ((MyTextView) v).setBean(bean);
            return;
        }
        // Save before the list has loaded, or after a failed load, sends nothing.
        if (impressList == null) {
            return;
        }
        StringBuilder ids = new StringBuilder();
        for (ImpressBean bean : impressList) {
            if (bean.getCheck() == 1) {
                // A comma goes before every id but the first: ids 4 and 9 checked give "4,9", and
                // none checked sends an empty string.
                ids.append(ids.length() > 0 ? "," : "").append(bean.getId());
            }
        }
        Analytics.setImpress(toUid, ids.toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtils.showToast(msg);
                // The server's message shows either way; only success returns RESULT_OK to the
                // caller and closes the screen.
                if (code == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        Analytics.cancel("getImpressList");
        Analytics.cancel("setImpress");
        super.onDestroy();
    }
}
