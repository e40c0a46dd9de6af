/*
 * Tests the wallet screens with Robolectric: asset totals, record lists, turning yuanbao into
 * balance, the charge and in-app recharge flows, and withdrawal accounts. login() runs before each
 * test and stores the session from a phone login. Each screen is built with open() or
 * buildActivity, and the test then waits for server data to show before driving clicks. Small
 * helpers wait for toasts, click list rows once they are bound, confirm the latest dialog and
 * parse a result's first info string as JSON. Several tests also call the HTTP helpers directly to
 * check what the server recorded.
 */
package com.velsatec.main.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.activity.WebViewActivity;
import com.velsatec.common.dialog.LiveChargeDialogFragment;
import com.velsatec.main.R;
import com.velsatec.main.activity.AssetActivity;
import com.velsatec.main.activity.BalanceActivity;
import com.velsatec.main.activity.CashActivity;
import com.velsatec.main.activity.ChargeActivity;
import com.velsatec.main.activity.GoldActivity;
import com.velsatec.main.activity.LiveAdmireActivity;
import com.velsatec.main.activity.MyCoinActivity;
import com.velsatec.main.activity.SuBiActivity;
import com.velsatec.main.activity.VideoAdmireActivity;
import com.velsatec.main.activity.WithdrawActivity;
import com.velsatec.videox.StartTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import app.core.main.http.Analytics;
import app.http.CoinApi;
import app.recharge.ChargeDialogHelper;
import app.util.PreferenceStore;
import app.util.ToastUtils;

public class MoneyJobsTest extends StartTestBase {

    @Before
    public void login() throws Exception {
        Result r = new Result();
        Analytics.loginWithPhone("13800000001", "abc123", r);
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
    }

    /**
     * setup() creates, starts and resumes the activity; none of the activities built here is
     * destroyed afterward.
     */
    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Rows are bound only after layout, so the helper polls for the holder at that position before
     * clicking its item view.
     */
    private static void click(RecyclerView view, int position) throws InterruptedException {
        waitFor(() -> view.findViewHolderForAdapterPosition(position) != null);
        view.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Compares the whole text of the latest toast, so an earlier toast with the same text also
     * passes; the recharge test resets toast state where that matters.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Blocks until the result arrives, then parses info[0] as one JSON object.
     */
    private static JSONObject answer(Result r) throws InterruptedException {
        return JSON.parseObject(r.await().info[0]);
    }

    /**
     * Clicks btn_confirm in the most recently created dialog; it throws if there is no dialog or
     * the dialog lacks that id.
     */
    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void assetsFromTheServerOpenTheirScreens() throws Exception {
        AssetActivity a = open(AssetActivity.class);
        waitFor(() -> "12.5".equals(text(a, R.id.balance_tv)));
        assertEquals("250", text(a, R.id.yuanbao_tv));
        assertEquals("100", text(a, R.id.subi_tv));
        assertEquals("8", text(a, R.id.video_tv));
        assertEquals("20", text(a, R.id.zhibo_tv));
        assertEquals(2, a.adapter.getItemCount());
        a.findViewById(R.id.charge_tv).performClick();
        assertEquals(ChargeActivity.class.getName(), nextStartedName());
        a.findViewById(R.id.yb_ll).performClick();
        assertEquals(GoldActivity.class.getName(), nextStartedName());
    }

    @Test
    public void recordsWithTheirTotals() throws Exception {
        BalanceActivity balance = open(BalanceActivity.class);
        waitFor(() -> balance.adapter.getItems().size() == 2);
        assertEquals("12.5", ((TextView) balance.adapter.getHeadView().findViewById(R.id.balance_tv)).getText().toString());
        SuBiActivity subi = open(SuBiActivity.class);
        waitFor(() -> subi.adapter.getItems().size() == 2 && "100".equals(subi.subiText.getText().toString()));
        VideoAdmireActivity video = open(VideoAdmireActivity.class);
        waitFor(() -> video.adapter.getItems().size() == 1 && "8".equals(video.subtitleView.getText().toString()));
        LiveAdmireActivity live = open(LiveAdmireActivity.class);
        waitFor(() -> live.adapter.getItems().size() == 2 && "20".equals(live.subtitleView.getText().toString()));
        WithdrawActivity withdraw = open(WithdrawActivity.class);
        waitFor(() -> withdraw.adapter.getItems().size() == 2 && withdraw.balanceView != null);
        withdraw.adapter.getHeadView().findViewById(R.id.all_withdraw).performClick();
        assertEquals("12.5", withdraw.moneyInput.getText().toString());
        Result page2 = new Result();
        // Page 2 of the balance list is empty, so the two records fit on the first page.
        Analytics.getBalanceList(2, page2);
        assertTrue(answer(page2).getJSONArray("list").isEmpty());
    }

    @Test
    public void yuanbaoExchangedToBalanceOnlyFrom100() throws Exception {
        GoldActivity a = open(GoldActivity.class);
        TextView gold = a.adapter.getHeadView().findViewById(R.id.gold_tv);
        waitFor(() -> "250".equals(gold.getText().toString()));
        a.adapter.getHeadView().findViewById(R.id.transition_tv).performClick();
        confirmDialog();
        toast("转换成功");
        waitFor(() -> "0".equals(gold.getText().toString()));
        Result balance = new Result();
        Analytics.getBalanceList(1, balance);
        assertEquals("15.00", answer(balance).getString("balance"));

        // Resetting the recorded dialogs lets the null check below show that the refused exchange
        // opens no confirm dialog.
        ShadowDialog.reset();
        a.adapter.getHeadView().findViewById(R.id.transition_tv).performClick();
        toast("元宝总数不能小于100");
        assertEquals(null, ShadowDialog.getLatestDialog());
        Result refused = new Result();
        Analytics.exchangeYuanbao(refused);
        assertEquals(1001, refused.await().code);
    }

    @Test
    public void chargePageNeedsTheAgreementThenOpensThePayPage() throws Exception {
        ChargeActivity a = open(ChargeActivity.class);
        // The pay button checks the agreement box first and then that an amount is chosen; with
        // row 0 chosen it starts a view intent whose URL carries the user id, the token and amount
        // 6.
        waitFor(() -> "100".equals(text(a, R.id.coin_tv)) && a.paySumAdapter.getItemCount() == 3);
        a.findViewById(R.id.btn_login).performClick();
        toast("请同意授权");
        a.agreeCheckBox.setChecked(true);
        a.findViewById(R.id.btn_login).performClick();
        toast("请选择支付金额");
        click(a.paySumRecyclerView, 0);
        a.findViewById(R.id.btn_login).performClick();
        Intent pay = nextStarted();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("https://pay.shop.example/h5?uid=10001&token=" + AppContext.getInstance().getToken() + "&amount=6",
                pay.getDataString());
        a.findViewById(R.id.btn_tip).performClick();
        Intent tip = nextStarted();
        assertEquals(WebViewActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals(AgreementLinks.CHARGE_AGREEMENT_URL, tip.getStringExtra("url"));
        // Fetches the agreement page over the network and checks its content, so this test needs
        // that URL to be reachable.
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(tip.getStringExtra("url")).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("充值协议"));
        }
    }

    @Test
    public void inAppRechargeAnswersUnpaidAndTheCoinsStay() throws Exception {
        MyCoinActivity a = open(MyCoinActivity.class);
        // Without the payment app installed, row 1 only toasts that it is missing; after both
        // payment packages are installed, row 2 gets the charge-failed toast instead.
        waitFor(() -> "100".equals(a.coinText.getText().toString()) && a.coinAdapter.getItemCount() == 4);
        RecyclerView coins = a.findViewById(R.id.recyclerView);
        click(coins, 1);
        toast(a.getString(R.string.coin_ali_not_install));
        for (String pkg : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        click(coins, 2);
        toast(a.getString(R.string.coin_charge_failed));

        // Both toast records are cleared so the next wait can only pass on a new charge-failed
        // toast from the dialog.
        ShadowToast.reset();
        ToastUtils.lastMessage = null;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new ChargeDialogHelper(host).showChargeDialog();
        LiveChargeDialogFragment[] found = new LiveChargeDialogFragment[1];
        // The array lets the lambda keep the fragment it finds; the wait also needs payAdapter,
        // which is set only once the dialog has loaded its choices.
        waitFor(() -> (found[0] = (LiveChargeDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag("ChatChargeDialogFragment")) != null && found[0].payAdapter != null);
        LiveChargeDialogFragment dialog = found[0];
        click((RecyclerView) dialog.findViewById(R.id.pay_recyclerView), 1);
        dialog.findViewById(R.id.btn_charge).performClick();
        toast(a.getString(R.string.coin_charge_failed));

        Result balance = new Result();
        CoinApi.queryBalance(balance);
        // The subi balance is still 100 after both failed charges.
        assertEquals("100", answer(balance).getString("subi"));
    }

    @Test
    public void withdrawalAccountsAddedChosenAndDeleted() throws Exception {
        // Starts with cashAccountID 0 and one saved account; the add form checks the account and
        // then the name before saving.
        CashActivity a = Robolectric.buildActivity(CashActivity.class, new Intent().putExtra("cashAccountID", "0")).setup().get();
        waitFor(() -> a.adapter.getItemCount() == 1);
        a.findViewById(R.id.btn_add).performClick();
        // btn_add makes loadingPopup visible, and it is hidden again once the new account is
        // saved.
        assertTrue(a.loadingPopup.isShown());
        a.findViewById(R.id.btn_confirm).performClick();
        toast(a.getString(R.string.cash_input_ali_account));
        ((EditText) a.findViewById(R.id.input_ali_account)).setText("13900000009");
        a.findViewById(R.id.btn_confirm).performClick();
        toast(a.getString(R.string.cash_input_ali_name));
        // The typed account is kept after the failed name check.
        assertEquals("13900000009", ((EditText) a.findViewById(R.id.input_ali_account)).getText().toString());
        ((EditText) a.findViewById(R.id.input_ali_name)).setText("小明");
        a.findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> a.adapter.getItemCount() == 2);
        assertFalse(a.loadingPopup.isShown());
        Result bank = new Result();
        // A bank account with empty name fields is refused by the server with 1001.
        Analytics.addCashAccount("6222000011112222", "", "", 3, bank);
        assertEquals(1001, bank.await().code);

        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Deleting the first row after confirming leaves only the account just added, which the
        // server then returns.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        confirmDialog();
        waitFor(() -> a.adapter.getItemCount() == 1);
        Result left = new Result();
        Analytics.getCashAccounts(left);
        assertEquals("13900000009", answer(left).getString("account"));

        // Choosing the one remaining row stores its id under cashAccountID and finishes the
        // activity.
        click(list, 0);
        assertEquals(left.info.length, 1);
        assertEquals(JSON.parseObject(left.info[0]).getString("id"), PreferenceStore.getInstance().getString("cashAccountID"));
        assertTrue(a.isFinishing());
    }
}
