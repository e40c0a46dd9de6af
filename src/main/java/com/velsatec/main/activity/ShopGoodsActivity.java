/*
 * Shows one goods item passed in the launching intent, its owner's store summary, and a two-column
 * grid of recommended goods fetched by the owner's uid. initData binds the views and installs the
 * grid's data helper before it reads the intent. It calls refreshView.initData only after goods is
 * set, so the first loadData sees a non-null item. The shared goods and isSelf fields drive
 * updateActionButtons, which runs again whenever a status change comes back from the server. The
 * owner gets status and delete actions behind confirmation dialogs; other viewers get a button
 * that opens the goods editor.
 */
package com.velsatec.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import app.core.common.interfaces.OnItemClickListener;
import app.util.DialogUtils;
import app.util.GoodsDialogUtil;
import app.base.common.utils.GoodsEditorUtil;
import app.util.JsonUtil;
import app.util.ResourceUtils;
import app.util.TimeFormatter;
import app.util.ToastUtils;
import common.image.ImageLoader;
import app.core.main.http.Analytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商品详情
 */
@Route(path = "/main/ShopGoodsActivity")
public class ShopGoodsActivity extends AbsActivity implements OnItemClickListener<GoodsBean>, AppBarLayout.OnOffsetChangedListener {

    public CommonRefreshView refreshView;
    public ShopAdapter adapter;
    public ImageView thumb;
    public TextView title;
    public TextView subTitle;
    public TextView price;
    public TextView description;
    public TextView offButton;
    public TextView deleteButton;
    /**
     * Item shown by this screen, read from the "goods" parcelable extra; methods that use it
     * return early while it is null.
     */
    public GoodsBean goods;
    public View titleView;
    /**
     * Last alpha applied to titleView, starting at 0; onOffsetChanged compares against it to skip
     * redundant setAlpha calls.
     */
    public float titleAlpha;

    public TextView shopGoodsCount;
    public ImageView shopThumb;
    public TextView shopName;
    /**
     * Value of the "uid" intent extra, compared with the owner's uid in toStore.
     */
    public String sourceUid;
    public AppBarLayout appBarLayout;
    /**
     * True when the logged-in uid equals the goods owner's uid; it picks the owner or visitor
     * branch in updateActionButtons.
     */
    public boolean isSelf;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods;
    }

    @Override
    public void initData() {
        appBarLayout = findViewById(R.id.appBarLayout);
        AppBarLayout appBarLayout = findViewById(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(this);
        titleView = findViewById(R.id.title_view);
        thumb = findViewById(R.id.thumb);
        title = findViewById(R.id.title);
        subTitle = findViewById(R.id.title_2);
        price = findViewById(R.id.price);
        description = findViewById(R.id.des);

        shopThumb = findViewById(R.id.shop_thumb);
        shopName = findViewById(R.id.shop_name);
        shopGoodsCount = findViewById(R.id.shop_goods_count);

        offButton = findViewById(R.id.btn_off);
        deleteButton = findViewById(R.id.btn_delete);

        refreshView = findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        ItemDecoration itemDecoration = new ItemDecoration(context, 0,
                10, 0);
        itemDecoration.setIncludeEdge(true);
        refreshView.setItemDecoration(itemDecoration);

        refreshView.setDataHelper(new CommonRefreshView.DataHelper<GoodsBean>() {

            @Override
            public void loadData(int p, HttpCallback callback) {
                // While goods is null no request is made and the callback is never invoked.
                if (goods != null)
                    Analytics.getRecommendGoods(goods.getUid(), p, callback);
            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreFailure() {

            }

            @Override
            public void onRefreshSuccess(List<GoodsBean> list, int p) {

            }

            @Override
            public void onLoadMoreSuccess(List<GoodsBean> list, int p) {

            }

            @Override
            public RefreshAdapter<GoodsBean> getAdapter() {
                // The adapter is created on first request and reused afterwards; grid clicks are
                // routed to this activity's onItemClick.
                if (adapter == null) {
                    adapter = new ShopAdapter(context);
                    adapter.setOnItemClickListener(ShopGoodsActivity.this);
                }
                return adapter;
            }

            // A null or empty info array yields an empty list without parsing. Otherwise two
            // elements such as {a} and {b} become "[{a}, {b}]", because Arrays.toString separates
            // elements with a comma and a space.
            @Override
            public List<GoodsBean> processData(String[] info) {
                // 把返回的数组拼成一个 JSON 数组字符串再解析
                if (info != null && info.length > 0)
                    return JsonUtil.parseArray(Arrays.toString(info), GoodsBean.class);
                else
                    return new ArrayList<>(1);
            }
        });
        Intent intent = getIntent();
        goods = intent.getParcelableExtra("goods");
        sourceUid = intent.getStringExtra("uid");
        // Without an item the screen closes before the store info and recommendation requests are
        // started.
        if (goods == null) {
            finish();
            return;
        }
        isSelf = AppContext.getInstance().getUid().equals(goods.getUid());
        updateActionButtons();
        ImageLoader.loadImage(this, goods.getThumb(), thumb);
        title.setText(goods.getName());
        subTitle.setText(goods.getName());
        description.setText(goods.getDes());
        price.setText(goods.getHaveUnitPrice());
        loadStoreInfo();
        // Runs last so the first page request already has goods and its owner uid.
        refreshView.initData();
    }

    public final void openGoodsEditor() {
        if (goods != null) {
            GoodsEditorUtil.open(context, goods);
        }
    }

    /**
     * Rebuilds the off button's label, click listener and enabled state, and the delete button's
     * visibility, from isSelf and goods.getStatus(). Each call replaces the listener set by the
     * previous one, so it can run again after every status change.
     */
    public final void updateActionButtons() {
        if (goods == null) return;
        // Visitor branch: the button opens the goods editor and delete is hidden.
        if (!isSelf) {
            offButton.setText(ResourceUtils.getString(R.string.goods_tip_29));
            offButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openGoodsEditor();
                }
            });
            deleteButton.setVisibility(View.GONE);
            offButton.setEnabled(true);
        } else {//如果是自己
            // Status -1 makes the button call changeGoodsStatus(true) with itself as the button to
            // disable.
            if (isSelf && goods.getStatus() == -1) {
                //现在要上架
                offButton.setText(ResourceUtils.getString(R.string.goods_tip_33));
                offButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        changeGoodsStatus(true, v);
                    }
                });
                deleteButton.setVisibility(View.VISIBLE);
                offButton.setEnabled(true);
            } else if (isSelf && goods.getStatus() == -2) {
                offButton.setText(ResourceUtils.getString(R.string.goods_tip_33));
                offButton.setEnabled(false);
                deleteButton.setVisibility(View.VISIBLE);
            } else {//现在要下架
                offButton.setText(ResourceUtils.getString(R.string.goods_tip_30));
                offButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showOffShelfDialog();
                    }
                });
                offButton.setEnabled(true);
                deleteButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public void deleteGoods() {
        if (goods != null)
            Analytics.deleteGoods(goods.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int i, String s, String[] info) {
                    // The server message is toasted whatever the code; only code 0 closes the
                    // screen.
                    ToastUtils.showToast(s);
                    if (i == 0) {
                        finish();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                }
            });
    }

    /**
     * true 上架
     * false 下架
     */
    public final void changeGoodsStatus(final boolean flag, final View targetBtn) {
        if (goods == null) return;
        // Maps the flag to the value sent to the server: true gives 1, false gives -1.
        int status = flag ? 1 : -1;
        // Disabling blocks repeat taps while the request is pending; onFinish re-enables the
        // button whatever the outcome.
        if (targetBtn != null)
            targetBtn.setEnabled(false);
        Analytics.setGoodsStatus(goods.getId(), status, new HttpCallback() {
            @Override
            public void onSuccess(int i, String s, String[] info) {
                if (i == 0 && info.length > 0) {
                    // The displayed state follows the status returned by the server rather than
                    // the requested one, and then the buttons are rebuilt from it.
                    int status = JsonUtil.getInt(info[0], "status");
                    goods.setStatus(status);
                    updateActionButtons();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (targetBtn != null)
                    targetBtn.setEnabled(true);
            }
        });
    }

    /**
     * 显示下架弹框
     */
    public final void showOffShelfDialog() {
        DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(context);
        dialogBuilder.setTitle(" ");
        dialogBuilder.setContent(ResourceUtils.getString(R.string.goods_tip_35));
        dialogBuilder.setCancelable(true);
        dialogBuilder.setCancelText(ResourceUtils.getString(R.string.cancel));
        dialogBuilder.setConfirmText(ResourceUtils.getString(R.string.goods_tip_30));
        dialogBuilder.setListener(new DialogUtils.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, String content) {
                // No button is passed, so nothing is disabled while this request runs.
                changeGoodsStatus(false, null);
            }
        });
        dialogBuilder.build().show();
    }

    /**
     * 加载商店信息
     */
    public final void loadStoreInfo() {
        // Skips the request when there is no item or the owner uid is empty.
        if (goods == null || TextUtils.isEmpty(goods.getUid())) return;
        Analytics.getShopInfo(goods.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (info != null && info.length > 0) {
                    StoreBean bean = JsonUtil.parseObject(info[0], StoreBean.class);
                    // nums is read separately from the raw JSON with getInt and stored on the bean
                    // before display.
                    bean.setNums(JsonUtil.getInt(info[0], "nums"));
                    showStoreInfo(bean);
                }
            }
        });
    }

    public final void showStoreInfo(StoreBean bean) {
        shopName.setText(bean.getName());
        // The label and count are joined by a space; for example, a count of 12 shows the
        // goods_tip_17 text followed by " 12".
        shopGoodsCount.setText(ResourceUtils.getString(R.string.goods_tip_17) + " " + bean.getNums());
        ImageLoader.loadImage(this, bean.getThumb(), shopThumb);
    }

    @Override
    public void onItemClick(GoodsBean bean, int pos) {
        GoodsDialogUtil.openGoodsDetail(this, bean, null);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the calls under these names when the screen is destroyed.
        Analytics.cancel("Shop.GetRecomment");
        Analytics.cancel("Shop.GetShop_info");
        Analytics.cancel("Shop.DelGoods");
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The title fades in over the first third of the scroll range. With a range of 300, an
        // offset of -50 gives 50/300*3 = 0.5, and -100 or beyond is clamped to 1.
        float a = (-verticalOffset) / (float) appBarLayout.getTotalScrollRange() * 3;
        if (a >= 1) {
            a = 1;
        }
        if (titleAlpha != a) {
            titleAlpha = a;
            titleView.setAlpha(a);
        }
    }

    public void openDelGoodsWindow(View v) {
        DialogUtils.DialogBuilder dialogBuilder = new DialogUtils.DialogBuilder(context);
        dialogBuilder.setTitle(" ");
        dialogBuilder.setContent(ResourceUtils.getString(R.string.goods_tip_34));
        dialogBuilder.setCancelable(true);
        dialogBuilder.setCancelText(ResourceUtils.getString(R.string.cancel));
        dialogBuilder.setConfirmText(ResourceUtils.getString(R.string.delete));
        dialogBuilder.setListener(new DialogUtils.OnConfirmListener() {
            @Override
            public void onConfirm(Dialog dialog, String content) {
                deleteGoods();
            }
        });
        dialogBuilder.build().show();
    }

    public void toStore(View v) {
        if (goods == null) return;
        // When TimeFormatter.isSame reports that sourceUid matches the owner's uid, this screen
        // finishes back to the previous one; otherwise a ShopActivity is started for the owner.
        if (TimeFormatter.isSame(sourceUid, goods.getUid())) {
            finish();
        } else {
            ShopActivity.startShopActivity(this, goods.getUid());
        }
    }

}
