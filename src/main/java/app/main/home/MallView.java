/*
 * Shop page that only supplies its layout; initViews, refresh and release are empty, and onDestroy
 * calls release after the base teardown.
 */
package app.main.home;

import android.content.Context;
import android.view.ViewGroup;

import com.velsatec.main.R;

/**
 * 商城页面
 */

public class MallView extends LiveItemView {

    public MallView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_main_mall_view;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void release() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }
}
