/*
 * Sets up a DanmuController on the container view for the user passed in the "userBean" extra. It
 * hands that user to the controller through a provider, then initializes the controller's view,
 * starts it and loads its data.
 */
package com.velsatec.live.activity;

import android.content.Intent;
import android.view.ViewGroup;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.R;

import app.util.ResourceUtils;
import app.core.live.views.DanmuController;

public class LiveRecordActivity extends AbsActivity {

    public UserBean userBean;
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_record;
    }

    @Override
    public void initData() {
        setTitleText(ResourceUtils.getString(R.string.live_record));

        Intent intent = getIntent();
        userBean = intent.getParcelableExtra("userBean");
        // A missing user leaves the screen with just its title, and no controller is created.
        if (userBean == null) {
            return;
        }

        DanmuController danmuController = new DanmuController(context, (ViewGroup)findViewById(R.id.container),userBean.getId());
        danmuController.setUserProvider(new DanmuController.UserProvider() {
            @Override
            public UserBean getUser() {
                return userBean;
            }
        });
        // The provider is set before initView, start and loadData, which are called in that order.
        danmuController.initView();
        danmuController.start();
        danmuController.loadData();
    }
}
