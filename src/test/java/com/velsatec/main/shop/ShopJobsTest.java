/*
 * Robolectric tests for the shop: a user's goods list, the goods detail page, taking goods off
 * sale and back, deleting goods, and adding goods by hand or by id. Each test logs in by phone and
 * stores the id and token; switching numbers switches between a visitor and the shop owner. The
 * shop helper reads page 1 of a shop through the same HTTP call the app uses, so tests can check
 * the server state after UI actions. goodsPage builds a detail screen the way the app does, from a
 * list entry handed to the goods dialog helper. Toasts come from the Robolectric shadow and are
 * polled, since replies arrive asynchronously.
 */
package com.velsatec.main.shop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.main.R;
import com.velsatec.main.activity.GoodsAddActivity;
import com.velsatec.main.activity.ShopActivity;
import com.velsatec.main.activity.ShopGoodsActivity;
import com.velsatec.videox.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import app.core.common.AppContext;
import app.core.main.http.Analytics;
import app.main.home.GoodsAddTaobaoView;
import app.main.home.GoodsAddXcxView;
import app.util.GoodsDialogUtil;

public class ShopJobsTest extends StartTestBase {

    /**
     * Awaits the login reply and stores its id and token as the current login. Calling it again
     * replaces the account for all later requests.
     */
    private void login(String phone) throws Exception {
        Result r = new Result();
        Analytics.loginWithPhone(phone, "abc123", r);
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
    }

    /**
     * Page 1 of the uid's shop as JSON. The tests show it depends on who is logged in: the owner's
     * view counts goods that are off sale, a visitor's does not.
     */
    private static JSONObject shop(String uid) throws Exception {
        Result r = new Result();
        Analytics.getShop(1, uid, r);
        return JSON.parseObject(r.await().info[0]);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Polls the latest toast text through the Robolectric shadow.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the first RecyclerView depth first without forcing a layout, so callers wait on
     * findViewHolderForAdapterPosition for the rows to bind.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Clicks a button by id on the latest dialog, so both cancel and confirm paths can be
     * exercised.
     */
    private static void dialogButton(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    /**
     * Parses entry index of the shop list as a GoodsBean, hands it to the goods dialog helper from
     * a bare activity, and opens the detail screen that helper started. Which goods index 0 is
     * depends on the list order the server returns.
     */
    private ShopGoodsActivity goodsPage(String shopUid, int index) throws Exception {
        GoodsBean goods = JSON.parseObject(shop(shopUid).getJSONArray("list").getString(index), GoodsBean.class);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDialogUtil.openGoodsDetail(from, goods, shopUid);
        return (ShopGoodsActivity) open(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void shopShowsVisitorsTheGoodsOnSaleAndItsOwnerAllAndTheAddButton() throws Exception {
        login("13800000001");
        // A visitor sees the 2 goods on sale and no add button. The first tile opens the detail
        // with the goods as a parcelable extra.
        ShopActivity a = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("uid", "10002")).setup().get();
        waitFor(() -> a.shopAdapter != null && a.shopAdapter.getItems().size() == 2);
        assertEquals("小美的小店", text(a.titleView));
        assertEquals("主播自用好物", text(a.desView));
        assertEquals("商品数量：2", text(a.goodsCountView));
        assertEquals(View.INVISIBLE, a.addButton.getVisibility());
        RecyclerView grid = list(a.refreshView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted();
        assertEquals(ShopGoodsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("口红", ((GoodsBean) detail.getParcelableExtra("goods")).getName());

        // The owner sees 3 goods, the third marked off sale, and the add button, which opens the
        // add screen.
        login("13800000002");
        ShopActivity own = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("uid", "10002")).setup().get();
        waitFor(() -> own.shopAdapter != null && own.shopAdapter.getItems().size() == 3);
        assertEquals(View.VISIBLE, own.addButton.getVisibility());
        RecyclerView ownGrid = list(own.refreshView);
        waitFor(() -> ownGrid.findViewHolderForAdapterPosition(2) != null);
        assertEquals("已下架", text(ownGrid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_status)));
        own.addButton.performClick();
        assertEquals(GoodsAddActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void goodsPageShowsDetailsShopAndRecommendationsAndVisitorsBuy() throws Exception {
        login("13800000001");
        ShopGoodsActivity a = goodsPage("10002", 0);
        assertEquals("口红", text(a.title));
        assertEquals("¥99", text(a.price));
        assertEquals("持久不脱色", text(a.description));
        waitFor(() -> "在售商品 2".equals(text(a.shopGoodsCount)) && a.adapter.getItems().size() == 2);
        assertEquals("小美的小店", text(a.shopName));
        // A visitor gets no delete button, and the off-sale button becomes a buy button that
        // starts a view intent for the goods link.
        assertEquals(View.GONE, a.deleteButton.getVisibility());
        assertEquals("立即购买", text(a.offButton));
        a.offButton.performClick();
        Intent buy = nextStarted();
        assertEquals(Intent.ACTION_VIEW, buy.getAction());
        assertEquals("https://shop.example/goods/1", buy.getDataString());
        // toStore is called directly with a null view and finishes the page.
        a.toStore(null);
        assertTrue(a.isFinishing());
    }

    @Test
    public void ownerTakesGoodsOffAndBackAndDeletesThemOnlyAfterConfirming() throws Exception {
        login("13800000002");
        ShopGoodsActivity a = goodsPage("10002", 0);
        assertEquals("下架", text(a.offButton));
        // Cancel leaves the status at 1, on sale. Confirm sets it to -1 and flips the label to the
        // putting-back text.
        a.offButton.performClick();
        dialogButton(R.id.btn_cancel);
        assertEquals(1, a.goods.getStatus());
        a.offButton.performClick();
        dialogButton(R.id.btn_confirm);
        waitFor(() -> a.goods.getStatus() == -1 && "上架".equals(text(a.offButton)));
        // While the goods is off sale, a visitor sees a count of 1. The owner logs back in before
        // using the button again.
        login("13800000001");
        assertEquals(1, shop("10002").getIntValue("nums"));
        login("13800000002");
        // Putting the goods back on sale needs no dialog here; the status returns to 1.
        a.offButton.performClick();
        waitFor(() -> a.goods.getStatus() == 1 && "下架".equals(text(a.offButton)));

        // Cancelling the delete keeps all 3 goods. Confirming deletes one, shows a toast, finishes
        // the page and leaves 2 without this name.
        a.deleteButton.performClick();
        dialogButton(R.id.btn_cancel);
        assertEquals(3, shop("10002").getIntValue("nums"));
        a.deleteButton.performClick();
        dialogButton(R.id.btn_confirm);
        toast("删除成功");
        assertTrue(a.isFinishing());
        assertEquals(2, shop("10002").getIntValue("nums"));
        assertFalse(shop("10002").getString("list").contains("口红"));
    }

    @Test
    public void goodsAddedByHandNeedEveryFieldAndAnImageUploadedFromTheAlbum() throws Exception {
        login("13800000001");
        GoodsAddActivity a = (GoodsAddActivity) open(new Intent(RuntimeEnvironment.getApplication(), GoodsAddActivity.class));
        // Without the config loaded first, the add screen has a single page, the manual form.
        assertEquals(1, a.pageViews.length);
        GoodsAddTaobaoView page = (GoodsAddTaobaoView) a.pageViews[0];
        page.linkInput.setText("https://shop.example/goods/9");
        page.nameInput.setText("帆布包");
        page.priceNowInput.setText("39");
        page.desInput.setText("大容量");
        // Every text field is filled but there is no image yet, so confirm stays disabled.
        assertFalse(page.confirmButton.isEnabled());

        // Storage permissions are granted first so the image button goes straight to its source
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.btn_img_add).performClick();
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.container);
        // Clicks the album row, found by its text among the dialog's rows.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView && "相册".equals(text(rows.getChildAt(i)))) rows.getChildAt(i).performClick();
        }
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        // Writes a small file that starts with the PNG signature and returns its file URI as the
        // picker result. The page must keep that same file and enable confirm.
        File image = File.createTempFile("goods", ".png");
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertEquals(image, page.imageFile);
        assertTrue(page.confirmButton.isEnabled());
        // A name of one space disables confirm again, so the fields are checked again on each
        // change.
        page.nameInput.setText(" ");
        assertFalse(page.confirmButton.isEnabled());
        page.nameInput.setText("帆布包");

        // Saving uploads the image. The shop's first goods then has the new name, and its thumb
        // URL serves back the exact bytes written.
        page.confirmButton.performClick();
        toast("添加成功");
        assertTrue(a.isFinishing());
        JSONObject saved = shop("10001").getJSONArray("list").getJSONObject(0);
        assertEquals("帆布包", saved.getString("name"));
        assertArrayEquals(Files.readAllBytes(image.toPath()), readAll(new URL(saved.getString("thumb"))));
        ShopActivity own = Robolectric.buildActivity(ShopActivity.class, new Intent().putExtra("uid", "10001")).setup().get();
        RecyclerView grid = list(own.refreshView);
        waitFor(() -> grid.findViewHolderForAdapterPosition(0) != null);
        // No original price was entered, so that field on the tile is empty.
        assertEquals("", text(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.price_origin)));
    }

    /**
     * Reads the URL one byte at a time until read returns -1, and returns the whole content.
     */
    private static byte[] readAll(URL url) throws Exception {
        try (java.io.InputStream in = url.openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) out.write(b);
            return out.toByteArray();
        }
    }

    @Test
    public void goodsAddedByIdWhenTheConfigEnablesIt() throws Exception {
        login("13800000001");
        boolean[] loaded = new boolean[1];
        // Waits for the config callback before opening the screen; with the config loaded the
        // screen offers two pages.
        AppContext.getInstance().getConfig(config -> loaded[0] = true);
        waitFor(() -> loaded[0]);
        GoodsAddActivity a = (GoodsAddActivity) open(new Intent(RuntimeEnvironment.getApplication(), GoodsAddActivity.class));
        assertEquals(2, a.pageViews.length);
        a.viewPager.setCurrentItem(1);
        GoodsAddXcxView page = (GoodsAddXcxView) a.pageViews[1];
        View fetch = a.findViewById(R.id.btn_goods_info);
        // An empty id gives one toast and id 404 another, with confirm still off. Id 88001 fills
        // in the name and price and enables confirm.
        fetch.performClick();
        toast("请输入商品ID");
        page.idText.setText("404");
        fetch.performClick();
        toast("商品不存在");
        assertFalse(page.confirmButton.isEnabled());
        page.idText.setText("88001");
        fetch.performClick();
        waitFor(() -> "保温杯".equals(text(page.nameText)) && page.confirmButton.isEnabled());
        assertEquals("¥59", text(page.priceNowText));
        page.confirmButton.performClick();
        toast("添加成功");
        assertTrue(a.isFinishing());
        assertEquals("保温杯", shop("10001").getJSONArray("list").getJSONObject(0).getString("name"));
    }
}
