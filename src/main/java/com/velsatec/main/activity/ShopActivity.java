/*
 * Shows one store's header and a paged two-column grid of its goods, loaded through
 * CommonRefreshView. The store uid comes from the intent extra set by startShopActivity and is
 * passed to every page request. Each page response carries the store info, goods count and goods
 * list together, so processData rebinds the header on every page before returning the list to the
 * adapter. onStart refreshes the whole list, which reloads it whenever the screen becomes visible
 * again, for example after returning from the add-goods screen.
 */
package com.velsatec.main.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.adapter.RefreshAdapter;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.custom.CommonRefreshView;
import com.velsatec.common.custom.ItemDecoration;
import com.velsatec.main.R;
import com.velsatec.main.adapter.ShopAdapter;
import com.velsatec.main.bean.StoreBean;

import app.core.common.AppContext;
import app.http.HttpCallback;
import common.image.ImageLoader;
import app.core.common.interfaces.OnItemClickListener;
import app.util.GoodsDialogUtil;
import app.util.JsonUtil;
import app.util.ResourceUtils;
import app.core.main.http.Analytics;

import java.util.List;

public class ShopActivity extends AbsActivity implements OnItemClickListener<GoodsBean> {

    public TextView titleView;
    public ImageView thumbView;
    public TextView desView;
    public CommonRefreshView refreshView;
    public ShopAdapter shopAdapter;
    /**
     * Owner uid from the intent. It is sent with each page request and passed along with the goods
     * bean when an item is clicked.
     */
    public String shopUid;
    public View addButton;
    public ImageView bgImageView;
    public TextView goodsCountView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initData() {
        titleView = (TextView) findViewById(R.id.title);
        thumbView = (ImageView) findViewById(R.id.thumb);
        desView = (TextView) findViewById(R.id.des);
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        addButton = findViewById(R.id.btn_add);
        bgImageView = (ImageView) findViewById(R.id.img_bg);
        goodsCountView = (TextView) findViewById(R.id.goods_count);
        refreshView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        ItemDecoration decoration = new ItemDecoration(context, 0, 10, 0);
        decoration.setOnlyOffsets(true);
        refreshView.setItemDecoration(decoration);
        shopUid = getIntent().getStringExtra("uid");
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {
            @Override
            public void loadData(int p, HttpCallback callback) {
                Analytics.getShop(p, shopUid, callback);
            }

            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // Created once on first request and reused for every page, with this activity as
                // the item click listener.
                if (shopAdapter == null) {
                    shopAdapter = new ShopAdapter(context);
                    shopAdapter.setOnItemClickListener(ShopActivity.this);
                }
                return shopAdapter;
            }

            @Override
            public List<GoodsBean> processData(String[] info) {
                // Expects a JSON object in info[0] with "shopinfo", "nums" and "list"; the count
                // is copied into the store bean before binding. A null or empty array returns null
                // and leaves the header untouched.
                if (info != null && info.length > 0) {
                    String shopInfoStr = JsonUtil.getString(info[0], "shopinfo");
                    StoreBean storeBean = JsonUtil.parseObject(shopInfoStr, StoreBean.class);
                    String goodsNum = JsonUtil.getString(info[0], "nums");
                    storeBean.setNums(goodsNum);
                    bindStore(storeBean);
                    String goodsInfoStr = JsonUtil.getString(info[0], "list");
                    return JsonUtil.parseArray(goodsInfoStr, GoodsBean.class);
                }
                return null;
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int positionStart) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int positionStart) {

            }
        });


    }

    /**
     * The same thumbnail feeds both the avatar and the blurred background.
     */
    public final void bindStore(StoreBean storeBean) {
        titleView.setText(storeBean.getName());
        desView.setText(storeBean.getDes());
        String thumb = storeBean.getThumb();
        ImageLoader.loadImage(this, thumb, thumbView);
        ImageLoader.loadBlurImage(this, thumb, bgImageView);
        goodsCountView.setText(ResourceUtils.getString(R.string.goods_tip_20) + storeBean.getNums());
        String uid = storeBean.getUid();
        // The add button shows only when the store belongs to the logged-in user. INVISIBLE rather
        // than GONE keeps its layout space for other users.
        if (!TextUtils.isEmpty(uid) && uid.equals(AppContext.getInstance().getUid())) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.INVISIBLE);
        }
    }

    public void addGoods(View v) {
        openActivity(GoodsAddActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.cancel("Shop.GetShop");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so the list and header reload after coming back
        // from another screen.
        refreshView.refresh();
    }

    public static void startShopActivity(Context context, String uid) {
        Intent intent = new Intent(context, ShopActivity.class);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(GoodsBean bean, int position) {
        GoodsDialogUtil.openGoodsDetail(this, bean, shopUid);
    }
}
