/*
 * Tests the audience side of a live room against the local test server and the socket peers from
 * LiveTestBase. Most tests enter through enterWithRed, so the peer red has already logged the app
 * user's entry message. They then mix UI taps, HTTP calls as other users and socket messages from
 * red or an anchor peer, and wait on the activity's adapters, its coin field, toasts and the
 * peers' logs. chatWindow and type open the input dialog and send text; ask and enterAsked go
 * through the entry dialogs LiveRoomHelper shows for password and paid rooms.
 */
package com.velsatec.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.common.dialog.LiveChargeDialogFragment;
import com.velsatec.live.activity.LiveAudienceActivity;
import com.velsatec.live.activity.LiveReportActivity;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.live.dialog.LiveGiftDialogFragment;
import com.velsatec.live.dialog.LiveInputDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.common.AppContext;
import app.event.Flag;
import app.module.main.live.LiveRoomHelper;

public class LiveRoomTest extends LiveTestBase {

    /**
     * Assumes the latest dialog is an AlertDialog; the cast fails if another kind of dialog was
     * shown last.
     */
    private static AlertDialog alert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Waits until the most recent toast has exactly this text; earlier toasts don't count.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps the chat button and waits until the input dialog fragment has been added.
     */
    private LiveInputDialogFragment chatWindow(LiveAudienceActivity a) throws Exception {
        click(a, R.id.btn_chat);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment") != null);
        return (LiveInputDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveInputDialogFragment");
    }

    private static void type(LiveInputDialogFragment input, String text) {
        ((EditText) input.findViewById(R.id.input)).setText(text);
        input.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void entersRoomSeesOthersAndSwipes() throws Exception {
        LiveBean bean = new LiveBean();
        bean.uid = "10002";
        bean.stream = "10002_1";
        // Enters from the main screen instead of through LiveRoomHelper, so the test checks that
        // watchLive starts the audience activity.
        com.velsatec.main.activity.MainActivity main = Robolectric.buildActivity(com.velsatec.main.activity.MainActivity.class).setup().get();
        main.watchLive(bean, "liveHome", 0);
        // A one-element array lets the lambda keep the started intent; getNextStartedActivity
        // removes each intent it returns, so a non-matching intent is skipped on the next poll.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null
                && started[0].getComponent().getClassName().equals(LiveAudienceActivity.class.getName()));
        LiveAudienceActivity a = openRoom(started[0]);
        // Red's log must hold the SendMsg produced by the app user's entry.
        waitFor(() -> red.got("SendMsg", "uid", "10001") != null);
        assertEquals("主播小美", text((TextView) a.findViewById(R.id.anchor_name)));
        waitFor(() -> a.findViewById(R.id.cover).getVisibility() == View.INVISIBLE);
        assertEquals("2", text(a.userCountView));
        Peer qiang = peer("13800000003", "10002");
        // A third user joining adds a row to the user list and one chat message, which carries
        // that user's nickname.
        waitFor(() -> a.userAdapter.getItemCount() == 3 && a.chatAdapter.messages.size() == 1);
        assertEquals("主播阿强", a.chatAdapter.messages.get(0).getUserNiceName());
        qiang.socket.disconnect();
        // Disconnecting that user's socket brings the user list back to two.
        waitFor(() -> a.userAdapter.getItemCount() == 2);

        // Two rooms must be loaded before scrolling to the second switches the room to 10006.
        waitFor(() -> a.rooms.size() == 2);
        ((RecyclerView) a.findViewById(R.id.room_list)).scrollToPosition(1);
        waitFor(() -> "10006".equals(a.liveUid) && "主播大伟".equals(text((TextView) a.findViewById(R.id.anchor_name))));
        // After the swipe, red must see a disconnect message with retcode 000000.
        waitFor(() -> red.got("disconnect", "retcode", "000000") != null);
    }

    @Test
    public void chatDanmuAndHearts() throws Exception {
        // Requests the config and waits until it is cached before entering the room.
        AppContext.getInstance().getConfig(config -> { });
        waitFor(() -> AppContext.getInstance().getConfig() != null);
        LiveAudienceActivity a = enterWithRed();
        type(chatWindow(a), "大家好");
        waitFor(() -> red.got("SendMsg", "ct", "大家好") != null && a.chatAdapter.messages.size() == 1);
        // Red's msgtype 2 message shows as the second chat row, carrying red's nickname.
        red.send("_method_", "SendMsg", "msgtype", "2", "ct", "欢迎");
        waitFor(() -> a.chatAdapter.messages.size() == 2 && "小红".equals(a.chatAdapter.messages.get(1).getUserNiceName()));

        // Records the content text of each danmu view as it is added to the container.
        java.util.List<String> lanes = new java.util.ArrayList<>();
        ((ViewGroup) a.findViewById(R.id.danmu_container)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                lanes.add(text((TextView) child.findViewById(R.id.content)));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        LiveInputDialogFragment input = chatWindow(a);
        ((CheckBox) input.findViewById(R.id.danmu)).setChecked(true);
        type(input, "弹幕来了");
        waitFor(() -> red.got("SendBarrage", "uname", "小明") != null);
        assertTrue(red.got("SendBarrage", "uname", "小明").getString("ct").contains("弹幕来了"));
        // After the danmu the app user's coin field reads 90.
        assertEquals("90", a.coin);
        waitFor(() -> lanes.contains("弹幕来了"));

        click(a, R.id.btn_light);
        waitFor(() -> red.got("light", "uid", "10001") != null && red.got("SendMsg", "heart", "1") != null);
        // Keeps the animator of the app user's own heart; the wait then needs some light view
        // holding a different animator, started by red's light message.
        android.animation.ValueAnimator mine = a.lightViews.get(0).animator;
        red.send("_method_", "light");
        waitFor(() -> a.lightViews.stream().anyMatch(v -> v.animator != mine));

        // Frames held, so three danmu are still crossing the screen when the room is left.
        ShadowChoreographer.setPaused(true);
        for (String text : new String[]{"一", "二", "三"}) {
            LiveInputDialogFragment more = chatWindow(a);
            ((CheckBox) more.findViewById(R.id.danmu)).setChecked(true);
            type(more, text);
            // Each round moves the clock 1 ms, so the held frames (and the layout they block) run a little at a time.
            waitFor(() -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1)); return lanes.contains(text); });
        }
        ViewGroup danmu = a.findViewById(R.id.danmu_container);
        // With frames paused, all three danmu are still attached.
        assertEquals(3, danmu.getChildCount());
        click(a, R.id.btn_close);
        // Driving the activity to destroy must remove every danmu view, including those in
        // mid-animation.
        room.pause().stop().destroy();
        assertEquals(0, danmu.getChildCount());
    }

    @Test
    public void mutedChatIsRefusedAndDanmuNeedsCoins() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        // The anchor mutes the app user over HTTP and expects code 0.
        assertEquals(0, call("Live.setShutUp", login("13800000002"), "liveuid", "10002", "touid", "10001").getIntValue("code"));
        type(chatWindow(a), "还能说吗");
        toast("你已被禁言");
        // The pause gives any SendMsg time to reach red before the check that none arrived.
        Thread.sleep(300);
        assertNull(red.got("SendMsg", "ct", "还能说吗"));

        String[] me = {AppContext.getInstance().getUid(), AppContext.getInstance().getToken()};
        // Ten barrages sent through the API as the app user spend the coins, so the danmu typed
        // next is refused.
        for (int i = 0; i < 10; i++) call("Live.sendBarrage", me, "liveuid", "10002", "content", "x");
        LiveInputDialogFragment input = chatWindow(a);
        ((CheckBox) input.findViewById(R.id.danmu)).setChecked(true);
        type(input, "没钱了");
        toast("余额不足");
    }

    @Test
    public void giftTakesCoinsAndShows() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        click(a, R.id.btn_gift);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment") != null);
        LiveGiftDialogFragment gifts = (LiveGiftDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment");
        waitFor(() -> gifts.giftListPage != null && gifts.giftListPage.giftAdapter != null);
        assertEquals("100", text(gifts.giftListPage.coinView));
        View panel = gifts.getDialog().getWindow().getDecorView();
        // Draws the whole gift panel into an offscreen bitmap, which runs the views' drawing code
        // once.
        panel.draw(new Canvas(Bitmap.createBitmap(panel.getWidth(), panel.getHeight(), Bitmap.Config.ARGB_8888)));
        LiveGiftBean flower = new LiveGiftBean();
        flower.id = "1";
        gifts.giftListPage.onGiftSelected(flower);
        gifts.giftListPage.sendButton.performClick();
        // One flower takes one coin, 100 to 99, and red sees the SendGift.
        waitFor(() -> "99".equals(text(gifts.giftListPage.coinView)) && red.got("SendGift", "uid", "10001") != null);
        assertTrue(red.got("SendGift", "uid", "10001").getString("ct").contains("鲜花"));
        // The gift animation view shows and the votes view reads 1.
        waitFor(() -> a.giftViewHolder.rootView.getVisibility() == View.VISIBLE && "1".equals(text(a.votesView)));

        LiveGiftBean car = new LiveGiftBean();
        car.id = "2";
        gifts.giftListPage.onGiftSelected(car);
        gifts.giftListPage.sendButton.performClick();
        // The toast comes back and the balance stays at 99.
        toast("余额不足");
        assertEquals("99", text(gifts.giftListPage.coinView));
        gifts.giftListPage.coinView.performClick();
        // Tapping the coin view swaps the gift dialog for the charge sheet; both conditions must
        // hold.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("ChatChargeDialogFragment") != null
                && a.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment") == null);
        LiveChargeDialogFragment sheet = (LiveChargeDialogFragment) a.getSupportFragmentManager().findFragmentByTag("ChatChargeDialogFragment");
        waitFor(() -> sheet.payAdapter != null);
        // Under Robolectric, charging ends with the coin_ali_not_install string as a toast.
        sheet.findViewById(R.id.btn_charge).performClick();
        toast(a.getString(R.string.coin_ali_not_install));
    }

    @Test
    public void rankingGuardsGoodsAndShare() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        // Another user sends 5 gifts of id 1 over HTTP, so the ranking shows a contribution of 5.
        call("Live.sendGift", login("13800000005"), "liveuid", "10002", "giftid", "1", "giftcount", "5");
        click(a, R.id.user_count);
        waitFor(() -> shown(a, "贡献：5") != null);

        click(a, R.id.btn_guard);
        waitFor(() -> shown(a, "你还不是主播的守护") != null);
        shown(a, "开通守护").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The first guard option is picked, and confirming it is refused for balance.
        alert().getListView().performItemClick(null, 0, 0);
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        toast("余额不足");
        // The other user buys the guard over HTTP instead; red's BuyGuard broadcast then brings
        // the room's guard count to 1.
        assertEquals(1, call("Guard.buyGuard", login("13800000005"), "liveuid", "10002", "guardid", "1").getIntValue("guard_nums"));
        red.send("_method_", "BuyGuard");
        waitFor(() -> a.guardInfo.getGuardNum() == 1);

        click(a, R.id.btn_goods);
        // The buy button sits in the row two levels above the goods name text.
        waitFor(() -> shown(a, "口红") != null);
        ((View) shown(a, "口红").getParent().getParent()).findViewById(R.id.btn_buy).performClick();
        waitFor(() -> alert().isShowing() && find(alert().getWindow().getDecorView(), "¥99") != null);
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Peeks first so the wait doesn't consume the intent that is asserted next.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("https://shop.example/goods/1", shadowOf(a).getNextStartedActivity().getDataString());

        click(a, R.id.btn_share);
        waitFor(() -> shown(a, "复制链接") != null);
        // Reset by hand because this tap goes through the parent's performClick, not click().
        app.util.RateLimiter.lastTime = 0;
        ((View) shown(a, "复制链接").getParent()).performClick();
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("live://10002", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void redPacketPrizePoolWheelAndReport() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        // Another user sends a 30-coin red packet with 1 share; red's SendRed then shows as a chat
        // message of type 5.
        call("Red.sendRed", login("13800000005"), "liveuid", "10002", "coin", "30", "nums", "1", "des", "恭喜发财", "type", "1");
        red.send("_method_", "SendRed", "ct", "发了一个红包");
        waitFor(() -> a.chatAdapter.messages.size() == 1 && a.chatAdapter.messages.get(0).getType() == 5);
        click(a, R.id.btn_red_pack);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        alert().getListView().performItemClick(null, 0, 0);
        // Grabbing the only share adds its 30 coins: 100 becomes 130.
        waitFor(() -> "130".equals(a.coin));
        // A second grab of packet 1 is refused with a toast.
        a.robRedPack("1");
        toast("您已经抢过了");

        click(a, R.id.btn_prize_pool);
        waitFor(() -> shown(a, "奖池等级 Lv.1") != null);
        click(a, R.id.btn_luck_pan);
        alert().getListView().performItemClick(null, 0, 0);
        // The first wheel option opens the win dialog and takes 10 coins, 130 to 120.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("LuckPanWinDialogFragment") != null && "120".equals(a.coin));
        click(a, R.id.btn_luck_pan);
        alert().getListView().performItemClick(null, 1, 1);
        // The second option opens the record dialog.
        waitFor(() -> shown(a, "1") != null && a.getSupportFragmentManager().findFragmentByTag("LuckPanRecordDialogFragment") != null);

        click(a, R.id.btn_report);
        // Builds the report activity from the intent that the report button started.
        LiveReportActivity report = Robolectric.buildActivity(LiveReportActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        waitFor(() -> report.adapter != null);
        // A submit without a reason is refused with a toast.
        report.onSubmit(null, "");
        toast("请选择举报理由");
        report.onSubmit(report.adapter.items.get(0), "主播骗人");
        waitFor(() -> server.live.reports.size() == 1);
        assertEquals("10002", server.live.reports.get(0).getString("touid"));
        // The stored content is the reason's text and the typed note, joined by a space.
        assertEquals("涉嫌欺诈 主播骗人", server.live.reports.get(0).getString("content"));
    }

    @Test
    public void roomEventsFromTheSocket() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        String[] anchorUser = login("13800000002");
        // Builds the anchor's peer by hand instead of through peer(), keeping anchorUser for the
        // later HTTP calls.
        Peer anchor = new Peer(call("Live.enterRoom", anchorUser, "liveuid", "10002").getString("chatserver"), anchorUser, "10002");
        waitFor(() -> anchor.connected && a.userAdapter.getItemCount() == 3);
        anchor.send("_method_", "SystemNot", "ct", "文明观看");
        assertEquals(1, call("Live.setAdmin", anchorUser, "liveuid", "10002", "touid", "10001").getIntValue("isadmin"));
        anchor.send("_method_", "setAdmin", "action", "1", "touid", "10001", "ct", "小明被设为管理");
        // After setAdmin the app user's usertype is 40 and the chat holds three rows, with the
        // system notice at index 1.
        waitFor(() -> a.usertype == 40 && a.chatAdapter.messages.size() == 3);
        assertEquals("文明观看", a.chatAdapter.messages.get(1).getContent());
        // Tapping a user opens a menu; option 0 makes red see ShutUpUser for that user.
        a.onUserClick("10005", "小红");
        alert().getListView().performItemClick(null, 0, 0);
        waitFor(() -> red.got("ShutUpUser", "touid", "10005") != null);
        red.send("_method_", "SendMsg", "msgtype", "2", "ct", "还能说吗");
        // The muted user's next message comes back to red with retcode 409002.
        waitFor(() -> red.got("SendMsg", "retcode", "409002") != null);
        red.send("_method_", "setAdmin", "action", "0", "touid", "10001");
        call("Live.kicking", anchorUser, "liveuid", "10002", "touid", "10005");
        anchor.send("_method_", "KickUser", "touid", "10005", "ct", "小红被踢出了房间");
        waitFor(() -> a.userAdapter.indexOfId("10005") < 0);
        // The setAdmin with action 0 came from red, not from the anchor, and usertype is still 40
        // after it.
        assertEquals(40, a.usertype);

        anchor.send("_method_", "LivePK", "action", "4", "pkuid", "10006");
        waitFor(() -> a.pkController.inPk && a.pkController.pkPanel != null);
        String[] ming = {AppContext.getInstance().getUid(), AppContext.getInstance().getToken()};
        // The gift token from the HTTP sendGift is handed to sendGiftMessage, and the PK panel's
        // left score becomes 10.
        a.sendGiftMessage(null, call("Live.sendGift", ming, "liveuid", "10002", "giftid", "3", "giftcount", "1").getString("gifttoken"));
        waitFor(() -> "10".equals(text(a.pkController.pkPanel.leftScore)) && a.giftViewHolder.giftQueue != null);
        anchor.send("_method_", "LivePK", "action", "9", "win_uid", "10002");
        waitFor(() -> "胜利".equals(text(a.pkController.pkPanel.stateView)));

        call("Live.stopRoom", anchorUser, "liveuid", "10002");
        // After stopRoom over HTTP, the end broadcast shows the end view and the activity's socket
        // client is null.
        anchor.send("_method_", "StartEndLive", "action", "18");
        waitFor(() -> a.findViewById(R.id.live_end).getVisibility() == View.VISIBLE);
        assertNull(a.socketClient);
        anchor.socket.disconnect();
    }

    @Test
    public void leavingDisconnectsAndRefreshesTheLiveTab() throws Exception {
        LiveAudienceActivity a = enterWithRed();
        // A subscriber on the default EventBus records whether a Flag event is posted while the
        // room closes.
        LiveTab liveTab = new LiveTab();
        EventBus.getDefault().register(liveTab);
        click(a, R.id.btn_close);
        assertTrue(a.isFinishing());
        // The close click only finishes the activity; the lifecycle still has to be driven to
        // destroy for teardown to run.
        room.pause().stop().destroy();
        EventBus.getDefault().unregister(liveTab);
        assertTrue(liveTab.refreshed);
        waitFor(() -> red.got("disconnect", "retcode", "000000") != null);
        // After the app user leaves, only one user stays in the room's user list.
        assertEquals(1, call("Live.getUserLists", login("13800000005"), "liveuid", "10002").getJSONArray("userlist").size());
    }

    /**
     * Its refreshed field turns true on any Flag event posted while it is registered.
     */
    public static class LiveTab {
        public boolean refreshed;

        @Subscribe
        public void onExitStudioEvent(Flag event) {
            refreshed = true;
        }
    }

    @Test
    public void passwordPaidAndEndedRooms() throws Exception {
        // A wrong password finishes the room activity with a toast.
        LiveAudienceActivity wrong = enterAsked("10003", "0000");
        waitFor(() -> wrong.isFinishing());
        toast("密码错误");
        LiveAudienceActivity right = enterAsked("10003", "1234");
        waitFor(() -> "10003".equals(right.liveUid));

        LiveAudienceActivity paid = enterAsked("10004", null);
        // Confirming the paid room leaves the app user with 90 coins.
        waitFor(() -> "10004".equals(paid.liveUid) && "90".equals(paid.coin));

        String[] poor = login("13800000003");
        // Switches the logged-in user to one whose balance can't pay, so the same paid room is
        // refused.
        AppContext.getInstance().setLoginInfo(poor[0], poor[1], true);
        ask("10004");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        toast("余额不足");

        // Ends room 10006 over HTTP first, so entering it gives the ended toast.
        call("Live.stopRoom", login("13800000006"), "liveuid", "10006");
        LiveBean ended = new LiveBean();
        ended.uid = "10006";
        ended.stream = "10006_1";
        new LiveRoomHelper(Robolectric.buildActivity(Activity.class).setup().get()).enterRoom(ended);
        toast("直播已结束");
    }

    private Dialog ask(String uid) throws Exception {
        LiveBean bean = new LiveBean();
        bean.uid = uid;
        bean.stream = uid + "_1";
        // Clears earlier dialogs so the wait can only match the entry dialog that LiveRoomHelper
        // shows now.
        ShadowDialog.reset();
        new LiveRoomHelper(Robolectric.buildActivity(Activity.class).setup().get()).enterRoom(bean);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * A password room (pwd) or a paid room (pwd null: the pay is confirmed), asked by LiveRoomHelper.
     */
    private LiveAudienceActivity enterAsked(String uid, String pwd) throws Exception {
        Dialog dialog = ask(uid);
        // A paid room passes null and has no password to fill; the confirm tap alone pays.
        if (pwd != null) ((EditText) dialog.findViewById(R.id.content)).setText(pwd);
        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent intent = nextStarted();
        return openRoom(intent);
    }
}
