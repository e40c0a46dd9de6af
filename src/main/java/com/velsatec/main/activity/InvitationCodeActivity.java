/*
 * Shows the user's invitation code and QR image, fetched once during setup, and cancels that
 * request by tag when the screen is destroyed.
 */
package com.velsatec.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.main.R;

import app.http.HttpCallback;
import common.image.ImageLoader;
import app.core.main.http.Analytics;

/**
 * 邀请码
 */

public class InvitationCodeActivity extends AbsActivity {

    public ImageView qrCodeView;
    public TextView qrTextView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_code;
    }

    @Override
    public void initData() {
        setTitleText("邀请码");
        qrCodeView=(ImageView)findViewById(R.id.qr_code);
        qrTextView=(TextView)findViewById(R.id.qr_tv);
        Analytics.getQrCode(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only a zero code with at least one info entry is used. info[0] is parsed as an
                // object whose code string fills the text and whose qr value is loaded as the
                // image, and other responses leave both views unchanged.
                if (code==0&&info.length>0){
                    JSONObject obj= JSON.parseObject(info[0]);
                    qrTextView.setText(obj.getString("code"));
                    ImageLoader.loadImage(context,obj.getString("qr"),qrCodeView);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops the getQrCode request if it is still outstanding.
        Analytics.cancel("getQrCode");
        super.onDestroy();
    }
}
