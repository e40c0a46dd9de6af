package app.util;

import android.content.Context;
import android.content.Intent;

import com.velsatec.common.CommonAppContext;
import com.velsatec.common.R;
import com.velsatec.main.activity.AssetActivity;
import com.velsatec.main.activity.ChargeActivity;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.activity.ShopGoodsActivity;
import com.velsatec.main.activity.UserHomeActivity;
import com.velsatec.videox.activity.LoginActivity;
import com.velsatec.videox.activity.LoginInvalidActivity;
import com.velsatec.videox.activity.LoginOrRegisterOauthActivity;
import com.velsatec.videox.activity.RegisterActivity;
import com.velsatec.videox.activity.SettingActivity;

import app.core.common.AppContext;

/**
 * The app's router: opens the screens that any part of the app sends the user to.
 */
public class GoodsDialogUtil {

    private static void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommonAppContext.sInstance.startActivity(intent);
    }

    /**
     * The server answered "login invalid" (code 700) with this message.
     */
    public static void showDialog(String msg) {
        start(new Intent(CommonAppContext.sInstance, LoginInvalidActivity.class).putExtra("tip", msg));
    }

    /**
     * The login screen, in place of every screen open.
     */
    public static void openLoginPage(int type) {
        start(new Intent(CommonAppContext.sInstance, LoginActivity.class).putExtra("type", type)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    public static void openMainPage() {
        start(new Intent(CommonAppContext.sInstance, MainActivity.class));
    }

    public static void showRegisterOptions() {
        start(new Intent(CommonAppContext.sInstance, RegisterActivity.class));
    }

    /**
     * The other ways to log in than one-key: the login screen.
     */
    public static void showLoginOptions() {
        openLoginPage(0);
    }

    /**
     * One-key login (0) or register (1) with the carrier's page.
     */
    public static void showLoginType(int type) {
        start(new Intent(CommonAppContext.sInstance, LoginOrRegisterOauthActivity.class).putExtra("type", type));
    }

    /**
     * Logged in: the main screen, in place of every screen open.
     */
    public static void setLoginSuccess(boolean showInvite) {
        start(new Intent(CommonAppContext.sInstance, MainActivity.class).putExtra("showInvite", showInvite)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * State 0: logged out, so the stored login goes and the login screen opens.
     */
    public static void setState(int state) {
        if (state == 0) {
            AppContext.getInstance().clearLoginInfo();
            openLoginPage(0);
        }
    }

    /**
     * A user's home page.
     */
    public static void forwardUserHome(Context context, String uid) {
        context.startActivity(new Intent(context, UserHomeActivity.class)
                .putExtra("toUid", uid));
    }

    /**
     * The user's account: assets and income.
     */
    public static void showAccountDialog() {
        start(new Intent(CommonAppContext.sInstance, AssetActivity.class));
    }

    public static void showSettingsDialog() {
        start(new Intent(CommonAppContext.sInstance, SettingActivity.class));
    }

    /**
     * Customer service: not in this app yet.
     */
    public static void showServiceDialog() {
        ToastUtils.showResToast(R.string.developing);
    }

    /**
     * Recharge: coins bought with a pay method.
     */
    public static void showChargeDialog() {
        start(new Intent(CommonAppContext.sInstance, ChargeActivity.class));
    }

    /**
     * A goods item's page; shopUid is the shop it was opened from, if any.
     */
    public static void openGoodsDetail(Context context, com.velsatec.common.bean.GoodsBean goods, String shopUid) {
        context.startActivity(new Intent(context, ShopGoodsActivity.class)
                .putExtra("goods", goods).putExtra("uid", shopUid));
    }

    /**
     * A goods item with its price and a buy button.
     */
    public static void show(final Context context, final com.velsatec.common.bean.GoodsBean goods, final Runnable callback) {
        new android.support.v7.app.AlertDialog.Builder(context).setTitle(goods.getName()).setMessage(goods.getHaveUnitPrice())
                .setPositiveButton(R.string.goods_buy, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        buyGoods(context, goods, callback);
                    }
                }).show();
    }

    /**
     * Buying happens on the goods' own page (its shop's link).
     */
    public static void buyGoods(Context context, com.velsatec.common.bean.GoodsBean goods, Runnable callback) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(goods.getHref())));
        if (callback != null) {
            callback.run();
        }
    }
}
