/*
 * Shows a bottom sheet for one product attached to a video and lets the user buy it. The caller
 * passes the product through setGoods; onActivityCreated then looks up the views and bindGoods
 * copies the product's image, name, description and two price strings into them. The buy button
 * hands the product to GoodsDialogUtil.buyGoods, and the close button dismisses the sheet. With no
 * product set, the views stay unfilled and buying does nothing.
 */
package com.velsatec.video.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.video.R;

import common.image.ImageLoader;
import app.util.DisplayUtils;
import app.util.GoodsDialogUtil;

/**
 * 视频商品购买
 */
public class VideoGoodsDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    public ImageView thumb;
    public TextView title;
    public TextView des;
    public TextView price;
    public TextView priceOrigin;
    public GoodsBean goods;

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_goods;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is fixed at 220dp whatever the text length, so long names or descriptions
        // must fit the layout itself.
        params.height = DisplayUtils.dpToPx(220);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_buy).setOnClickListener(this);
        thumb = (ImageView) findViewById(R.id.thumb);
        title = (TextView) findViewById(R.id.title);
        des = (TextView) findViewById(R.id.des);
        price = (TextView) findViewById(R.id.price);
        priceOrigin = (TextView) findViewById(R.id.price_origin);
        // Must come after the lookups above, because bindGoods writes straight into these views.
        bindGoods();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_close) {
            dismiss();
        } else if (i == R.id.btn_buy) {
            buyGoods();
        }
    }

    public final void buyGoods() {
        // Without a product the buy button does nothing, and the sheet stays open.
        if (goods != null) {
            GoodsDialogUtil.buyGoods(mContext, goods, null);
        }
    }


    public final void bindGoods() {
        if (goods != null) {
            ImageLoader.loadImage(mContext, goods.getThumb(), thumb);
            title.setText(goods.getName());
            des.setText(goods.getDes());
            price.setText(goods.getHaveUnitPrice());
            priceOrigin.setText(goods.getHaveUnitmOriginPrice());
        }
    }

    /**
     * Only stores the reference: the views are filled once in onActivityCreated, so a product set
     * after that is not shown.
     */
    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }
}
