/*
 * Shows a screen with the text passed in the "tip" extra, and wipes the stored login info and the
 * image, media and local caches while the screen is being set up. Its one confirm button opens the
 * login page, posts a Range event on the default EventBus and closes the screen.
 */
package com.velsatec.videox.activity;

import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.videox.R;

import app.core.common.AppContext;
import app.event.Range;
import app.login.onekey.OneKeyLoginHelper;
import app.util.GoodsDialogUtil;
import common.image.ImageLoader;
import app.shared.media.loader.MediaLoader;
import app.storage.cache.LocalCache;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/LoginInvalidActivity")
public class LoginInvalidActivity extends AbsActivity implements View.OnClickListener {

    @Override
    public void initData() {
        TextView contentTextView = findViewById(R.id.content);
        contentTextView.setText(getIntent().getStringExtra("tip"));
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        // Clearing happens here rather than on the click, so the state is gone even if the user
        // never taps confirm.
        AppContext.getInstance().clearLoginInfo();
        ImageLoader.getInstance().clear();
        MediaLoader.getInstance().clear();
        LocalCache.clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_invalid;
    }

    @Override
    public void onClick(View v) {
        GoodsDialogUtil.openLoginPage(OneKeyLoginHelper.TYPE_LOGIN);
        EventBus.getDefault().post(new Range());
        finish();
    }
}
