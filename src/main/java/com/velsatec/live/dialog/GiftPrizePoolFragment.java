/*
 * Shows a small centered dialog with a gift prize pool's level and coin total, which are fetched
 * once the dialog's views are ready. onActivityCreated binds the two text views and makes the
 * close button dismiss the dialog. It then calls GoodsApi with the liveUid and liveId fields, so
 * those must be set before the dialog is shown. onDestroy cancels that request by its name.
 */
package com.velsatec.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;

import app.http.HttpCallback;
import app.util.DisplayUtils;
import app.util.ResourceUtils;
import app.core.live.http.GoodsApi;

public class GiftPrizePoolFragment extends AbsDialogFragment implements View.OnClickListener {


    public TextView levelText;
    public TextView coinText;
    public String liveUid;
    public String liveId;

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_prize_pool;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        levelText = (TextView) findViewById(R.id.level);
        coinText = (TextView) findViewById(R.id.coin);
        findViewById(R.id.btn_close).setOnClickListener(this);
        GoodsApi.getLiveGiftPrizePool(liveUid, liveId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The views are only updated when code is 0 and info has at least one element. The
                // first element is parsed as a JSON object: its "level" is formatted into a string
                // resource and its "total" is shown as is.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    if (levelText != null) {
                        levelText.setText(String.format(ResourceUtils.getString(R.string.live_gift_prize_pool_3), obj.getString("level")));
                    }
                    if (coinText != null) {
                        coinText.setText(obj.getString("total"));
                    }
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        dismiss();
    }


    @Override
    public void onDestroy() {
        // The pending request is cancelled by a key equal to the GoodsApi method name, before the
        // base class tears the dialog down.
        GoodsApi.cancel("getLiveGiftPrizePool");
        super.onDestroy();
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // This is a fixed 280 by 240 dp box with CENTER gravity, moved by -70 dp on the y axis
        // from that centered position.
        params.width = DisplayUtils.dpToPx(280);
        params.height = DisplayUtils.dpToPx(240);
        params.y = -DisplayUtils.dpToPx(70);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

}
