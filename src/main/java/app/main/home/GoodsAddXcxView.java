/*
 * Page that adds a goods item by looking it up by ID. fetchGoods sends the typed ID to the server.
 * On a code 0 reply fillGoods shows the returned item, keeps it in goods and enables confirm.
 * submit then posts that stored item with type 1 and finishes the page on success. Each request
 * button stays disabled until its request finishes.
 */
package app.main.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.bean.GoodsBean;
import com.velsatec.main.R;

import app.http.HttpCallback;
import common.image.ImageLoader;
import app.util.JsonUtil;
import app.util.ToastUtils;
import app.live.danmu.BasePage;
import app.core.main.http.Analytics;

import java.util.Arrays;

/**
 * 新增商品，按商品ID获取商品信息
 */

public class GoodsAddXcxView extends BasePage implements View.OnClickListener {

    public TextView idText;
    public TextView linkText;
    public TextView nameText;
    public TextView priceOriginText;
    public TextView priceNowText;
    public TextView desText;
    public ImageView imageView;
    public View confirmButton;
    /**
     * Null until a lookup succeeds; submit does nothing while it is null.
     */
    public GoodsBean goods;


    public GoodsAddXcxView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_goods_add_xcx;
    }

    @Override
    public void initViews() {
        idText = (TextView) findView(R.id.id_val);
        linkText = (TextView) findView(R.id.link);
        nameText = (TextView) findView(R.id.name);
        priceOriginText = (TextView) findView(R.id.price_origin);
        priceNowText = (TextView) findView(R.id.price_now);
        desText = (TextView) findView(R.id.des);
        imageView = (ImageView) findView(R.id.img);
        confirmButton = findView(R.id.btn_confirm);
        confirmButton.setOnClickListener(this);
        findView(R.id.btn_goods_info).setOnClickListener(this);
    }

    public final void fetchGoods(final View v) {
        // The ID is not trimmed, so an ID made of only spaces passes the empty check.
        String id = idText.getText().toString();
        if (TextUtils.isEmpty(id)) {
            ToastUtils.showToast(context.getString(R.string.goods_tip_36));
            return;
        }
        // Disabled during the lookup and enabled again in onFinish.
        v.setEnabled(false);
        Analytics.requestGoodsInfo(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtils.showToast(msg);
                if (code == 0) {
                    if (info.length > 0) {
                        // Arrays.toString joins the entries into one JSON array text. For example,
                        // info {"{\"name\":\"a\"}"} becomes "[{\"name\":\"a\"}]", and the first
                        // parsed element is used.
                        GoodsBean goodsBean = (GoodsBean) JsonUtil.parseArray(Arrays.toString(info), GoodsBean.class).get(0);
                        fillGoods(goodsBean);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                v.setEnabled(true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_goods_info) {
            fetchGoods(v);
        } else if (id == R.id.btn_confirm) {
            submit(v);
        }
    }

    public final void submit(final View v) {
        // Without a fetched item a tap does nothing and the button stays enabled.
        if (goods != null) {
            v.setEnabled(false);
            saveGoods(v, goods);
        }
    }

    public final void fillGoods(GoodsBean goodsBean) {
        if (goodsBean == null) {
            return;
        }
        // Confirm is enabled only once a non-null item has been fetched.
        confirmButton.setEnabled(true);
        goods = goodsBean;
        nameText.setText(goods.getName());
        priceOriginText.setText(goods.getHaveUnitmOriginPrice());
        priceNowText.setText(goods.getHaveUnitPrice());
        desText.setText(goods.getDes());
        ImageLoader.loadImage(context, goods.getThumb(), imageView);
    }

    /**
     * 保存商品
     */
    public final void saveGoods(final View v, GoodsBean goodsBean) {
        // Type 1 is used for looked-up goods. The manual page posts with type 0.
        Analytics.postGoods(1, goodsBean, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtils.showToast(msg);
                if (code == 0) {
                    finishPage();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                v.setEnabled(true);
            }
        });
    }

}
