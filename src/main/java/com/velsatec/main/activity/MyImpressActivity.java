/*
 * Shows the current user's impression tags. On create it requests the list, parses the returned
 * strings into beans and lays them out as inflated rows inside the group container; when the list
 * is empty it shows a hint text instead. The request is cancelled when the activity is destroyed.
 */
package com.velsatec.main.activity;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.live.bean.ImpressBean;
import com.velsatec.live.custom.MyTextView;
import com.velsatec.main.R;

import app.http.HttpCallback;
import app.util.ResourceUtils;
import app.core.main.http.Analytics;

import java.util.Arrays;
import java.util.List;

/**
 * 印象标签
 */
public class MyImpressActivity extends AbsActivity {

    public LinearLayout group;
    public TextView tip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_impress;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.impress));
        group = findViewById(R.id.group);
        tip = findViewById(R.id.tip);
        Analytics.getMyImpress(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    if (info.length > 0) {
                        // Arrays.toString wraps the elements in brackets and separates them with
                        // commas, which gives text that fastjson parses as a JSON array of
                        // ImpressBean.
                        List<ImpressBean> impressList = JSON.parseArray(Arrays.toString(info), ImpressBean.class);
                        boolean next = true;
                        LayoutInflater inflater = LayoutInflater.from(context);
                        int count = 0;
                        int index = 0;
                        // Each pass builds one row starting at index, and count picks the row
                        // size. With 7 tags the rows hold 3, 2 and 2: end goes to 3, then 5, then
                        // 8, which is clamped to 7 and stops the loop.
                        while (next) {
                            LinearLayout lineGroup = (LinearLayout) inflater.inflate(R.layout.view_impress_line, group, false);
                            // rows alternate between 3 and 2 tags
                            int num;
                            if (count % 2 == 0) {
                                num = 3;
                            } else {
                                num = 2;
                            }
                            int end = index + num;
                            // The loop stops when end reaches the size, not only when it passes
                            // it. This avoids adding an empty trailing row when the tags fill the
                            // last row exactly, as with 5 tags giving rows of 3 and 2.
                            if (end >= impressList.size()) {
                                end = impressList.size();
                                next = false;
                            }
                            for (int i = index; i < end; i++) {
                                MyTextView textView = (MyTextView) inflater.inflate(R.layout.view_impress_item, lineGroup, false);
                                ImpressBean bean = impressList.get(i);
                                // Every tag is marked checked before it is bound to its view.
                                bean.setCheck(1);
                                textView.setBean(bean, true);
                                lineGroup.addView(textView);
                            }
                            count++;
                            group.addView(lineGroup);
                            index = end;
                        }
                    } else {
                        tip.setText(ResourceUtils.getString(R.string.impress_tip_3));
                    }
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        Analytics.cancel("getMyImpress");
        super.onDestroy();
    }
}
