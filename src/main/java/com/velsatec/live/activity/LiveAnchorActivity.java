package com.velsatec.live.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.velsatec.live.bean.LiveKsyConfigBean;

/**
 * The anchor's live screen.
 */
public class LiveAnchorActivity extends AppCompatActivity {
    /** Whether the anchor may start a PK now (not while one is applied for or running). */
    public boolean pkButtonEnabled = true;

    public void setPkButtonEnabled(boolean enabled) {
        pkButtonEnabled = enabled;
    }

    public static void forward(Context context, int liveSdk, LiveKsyConfigBean config, int haveStore) {
        context.startActivity(new Intent(context, LiveAnchorActivity.class).putExtra("liveSdk", liveSdk)
                .putExtra("liveKsyConfig", JSON.toJSONString(config)).putExtra("haveStore", haveStore));
    }
}
