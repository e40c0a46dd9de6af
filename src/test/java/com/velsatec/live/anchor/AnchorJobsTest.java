/*
 * Drives the anchor's live screen end to end under Robolectric against the test server, then
 * checks both the UI and what the server and socket peers observe. anchorOpen caches the app
 * config before building LiveAnchorActivity. live() then presses start, waits for the push socket,
 * and connects a viewer peer so the audience list holds exactly one user. function() drives the
 * function-menu grid by item tag, and dialog() and row() poll until a fragment or list row exists.
 * closeAnchor tears down whatever a test opened. Server-side effects are read back with call(...)
 * under the anchor's own credentials (me()) or another account's login.
 */
package com.velsatec.live.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velsatec.live.LiveTestBase;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAnchorActivity;
import com.velsatec.live.activity.LiveGoodsAddActivity;
import com.velsatec.live.dialog.LiveFunctionDialogFragment;
import com.velsatec.live.dialog.LiveRedPackSendDialogFragment;
import com.velsatec.live.dialog.LiveRoomTypeDialogFragment;
import com.velsatec.live.dialog.LiveShopDialogFragment;
import com.velsatec.live.dialog.LiveTimeDialogFragment;
import com.velsatec.live.music.LiveMusicDialogFragment;
import com.velsatec.live.music.LiveMusicViewHolder;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.dialog.MainStartDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.core.common.AppContext;
import app.util.RateLimiter;
import app.util.ToastUtils;

/**
 * 小明 (10001) goes live in the app; 小红 watches through a socket, 小美 (10002) is the other anchor.
 */
public class AnchorJobsTest extends LiveTestBase {
    /**
     * Kept so closeAnchor can run the activity through pause, stop and destroy after each test.
     */
    private ActivityController<LiveAnchorActivity> anchor;
    /**
     * Socket peer for the viewer account, set by live() or directly by a test; closeAnchor
     * disconnects it.
     */
    private Peer viewer;

    /**
     * Both null checks cover tests that fail before anchorOpen or live() assigned the field.
     */
    @After
    public void closeAnchor() {
        if (viewer != null) viewer.socket.disconnect();
        if (anchor != null) anchor.pause().stop().destroy();
    }

    /**
     * Requests the config with a no-op callback and waits until getConfig() returns it, so the
     * activity is only built once the config is cached. Idling the main looper afterwards runs the
     * setup work posted during creation before the activity is handed back.
     */
    private LiveAnchorActivity anchorOpen(Intent intent) throws Exception {
        AppContext.getInstance().getConfig(config -> { });
        waitFor(() -> AppContext.getInstance().getConfig() != null);
        anchor = Robolectric.buildActivity(LiveAnchorActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return anchor.get();
    }

    /**
     * haveStore is passed straight through as an intent extra; the shop test uses 1, the others 0.
     * The viewer connects only after the anchor's socket is up, and the final wait requires the
     * audience adapter to count exactly one user, the viewer.
     */
    private LiveAnchorActivity live(int haveStore) throws Exception {
        LiveAnchorActivity a = anchorOpen(new Intent(RuntimeEnvironment.getApplication(), LiveAnchorActivity.class).putExtra("haveStore", haveStore));
        click(a, R.id.btn_start_live);
        waitFor(() -> a.socketClient != null && a.socketClient.socket.connected());
        viewer = peer("13800000005", "10001");
        waitFor(() -> a.userAdapter.getItemCount() == 1);
        return a;
    }

    /**
     * Polls the fragment manager by tag until the dialog is added. The unchecked cast takes the
     * caller's expected type, so a wrong type surfaces as a ClassCastException at the call site.
     */
    private static <T extends DialogFragment> T dialog(LiveAnchorActivity a, String tag) throws Exception {
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        @SuppressWarnings("unchecked") T f = (T) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    /**
     * A view holder exists only once its position has been laid out and bound, hence the wait
     * before reading itemView.
     */
    private static View row(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Grid children carry their function id as an Integer tag, so equals(id) matches the autoboxed
     * int. For example, 2007 clicks the red-packet item. The closing wait holds until the menu
     * fragment has been removed.
     */
    private void function(LiveAnchorActivity a, int id) throws Exception {
        click(a, R.id.btn_function);
        RecyclerView grid = (RecyclerView) ((LiveFunctionDialogFragment) dialog(a, "LiveFunctionDialogFragment")).mRootView;
        waitFor(() -> grid.getChildCount() > 0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).getTag().equals(id)) grid.getChildAt(i).performClick();
        }
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("LiveFunctionDialogFragment") == null);
    }

    /**
     * Credentials of whoever is currently logged in, in the uid, token order that call(...) takes.
     */
    private String[] me() {
        return new String[]{AppContext.getInstance().getUid(), AppContext.getInstance().getToken()};
    }

    @Test
    public void goesLiveFromTheStartDialogAndAViewerComesIn() throws Exception {
        // Grants the storage, camera and audio permissions before the start flow begins.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showStartDialog();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("MainStartDialogFragment") != null);
        // Clears the shared RateLimiter timestamp so a click time left by an earlier test has no
        // effect on this click.
        RateLimiter.lastTime = 0;
        ((MainStartDialogFragment) main.getSupportFragmentManager().findFragmentByTag("MainStartDialogFragment")).mRootView.findViewById(R.id.btn_live).performClick();
        // One-element array so the lambda can keep the intent it polled. getNextStartedActivity
        // consumes each intent, so the loop skips earlier starts until one targets
        // LiveAnchorActivity.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null && started[0].getComponent() != null && LiveAnchorActivity.class.getName().equals(started[0].getComponent().getClassName()));
        LiveAnchorActivity a = anchorOpen(started[0]);
        assertEquals(1, a.liveSdk);
        assertNotNull(a.pushView.pusher.previewView);

        ((EditText) a.findViewById(R.id.ready_title)).setText("一起唱歌");
        // Class row 1 maps to liveClassId 2.
        row((RecyclerView) a.findViewById(R.id.ready_class), 1).performClick();
        assertEquals(2, a.liveClassId);
        click(a, R.id.ready_type);
        // Room type row 3 leads on to the time dialog. Picking its row 1 and confirming sets the
        // label to the timed-room text.
        row(((LiveRoomTypeDialogFragment) dialog(a, "LiveRoomTypeDialogFragment")).recyclerView, 3).performClick();
        LiveTimeDialogFragment time = dialog(a, "LiveTimeDialogFragment");
        row(time.recyclerView, 1).performClick();
        time.findViewById(R.id.btn_confirm).performClick();
        assertEquals("房间类型：计时房间", text(a.roomTypeView));
        // Selecting share row 0 makes starting the live open a chooser, checked just below.
        row((RecyclerView) a.findViewById(R.id.ready_share), 0).performClick();
        click(a, R.id.btn_start_live);
        waitFor(() -> a.socketClient != null && a.socketClient.socket.connected());
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
        // The push URL is the fixed RTMP prefix followed by the stream name the activity holds.
        assertEquals("rtmp://127.0.0.1/live/" + a.stream, a.pushView.pusher.url);
        assertEquals(View.GONE, a.readyView.getVisibility());

        // The viewer account sees room type 3 with type_msg "5" and is charged for the timed room
        // before entering. Its entry then adds one audience user and one chat message bearing its
        // nickname.
        String[] hong = login("13800000005");
        JSONObject room = call("Live.checkLive", hong, "liveuid", "10001");
        assertEquals(3, room.getIntValue("type"));
        assertEquals("5", room.getString("type_msg"));
        call("Live.timeCharge", hong, "liveuid", "10001");
        viewer = peer("13800000005", "10001");
        waitFor(() -> a.userAdapter.getItemCount() == 1 && a.chatAdapter.messages.size() == 1);
        assertEquals("小红", a.chatAdapter.messages.get(0).getUserNiceName());
        assertEquals("一起唱歌", call("Live.enterRoom", login("13800000005"), "liveuid", "10001").getString("title"));
    }

    @Test
    public void functionMenuCameraFlashShareLinkMicAndRedPacket() throws Exception {
        // 2001 opens the beauty panel; the first 2003 leaves the flash off; 2002 switches camera;
        // the second 2003 then turns the flash on with the rear camera.
        LiveAnchorActivity a = live(0);
        function(a, 2001);
        assertNotNull(a.findViewById(R.id.seek_meibai));
        function(a, 2003);
        assertFalse(a.flashOn);
        function(a, 2002);
        function(a, 2003);
        assertTrue(a.pushView.pusher.flashOn && !a.pushView.pusher.frontCamera);
        // 2005 shows the share dialog, which is dismissed; 2008 enables link-mic, shown through
        // the tip text.
        function(a, 2005);
        dialog(a, "LiveShareDialogFragment").dismiss();
        function(a, 2008);
        waitFor(() -> "连麦已开启".equals(text(a.anchorViewHolder.linkMicTip)));

        // Sending 60 coins takes the anchor's balance from 100 to 40, and the viewer's socket
        // receives SendRed from uid 10001.
        function(a, 2007);
        LiveRedPackSendDialogFragment red = dialog(a, "LiveRedPackSendDialogFragment");
        red.editCoinPsq.setText("60");
        red.sendButton.performClick();
        waitFor(() -> viewer.got("SendRed", "uid", "10001") != null);
        assertEquals("40", call("User.getBaseInfo", me()).getString("coin"));
        assertEquals(10, call("Red.getRedList", login("13800000005"), "liveuid", "10001").getIntValue("left"));
    }

    @Test
    public void musicPlaysADownloadedSongOnThePusherUntilClosed() throws Exception {
        LiveAnchorActivity a = live(0);
        // The music dialog lists three songs from the server.
        function(a, 2004);
        LiveMusicDialogFragment music = dialog(a, "LiveMusicDialogFragment");
        waitFor(() -> music.adapter != null && music.adapter.getItemCount() == 3);
        RecyclerView list = (RecyclerView) music.findViewById(R.id.recyclerView);
        // The same list may already contain songs downloaded earlier, so the index is found by
        // name rather than assumed.
        int song = 0; // songs downloaded by earlier tests may stand first: find this one by name
        while (!"夏天的风".equals(music.adapter.musicList.get(song).getName())) song++;
        // The first tap on ptv starts the download; the second, once progress reaches 100, picks
        // the song. That sets the name on the music bar and points the pusher's background music
        // at the file for id "1".
        row(list, song).findViewById(R.id.ptv).performClick();
        int chosen = song;
        waitFor(() -> music.adapter.musicList.get(chosen).getProgress() == 100);
        row(list, song).findViewById(R.id.ptv).performClick();
        assertEquals("夏天的风", text(a.musicView.nameView));
        assertEquals(LiveMusicViewHolder.getMusicFile("1").getAbsolutePath(), a.pushView.pusher.bgmPath);
        // Closing the music bar clears bgmPath and detaches its content view from the room.
        a.musicView.findView(R.id.btn_close).performClick();
        assertNull(a.pushView.pusher.bgmPath);
        assertNull(a.musicView.contentView.getParent());
    }

    @Test
    public void redPacketAboveTheBalanceIsRefused() throws Exception {
        LiveAnchorActivity a = live(0);
        // Clears the last toast time so the refusal toast is recorded and can be polled.
        ToastUtils.lastToastTime = 0;
        function(a, 2007);
        LiveRedPackSendDialogFragment red = dialog(a, "LiveRedPackSendDialogFragment");
        // 200 is more than the anchor's 100 coins, so the send is refused. The dialog stays open,
        // the balance is unchanged and the viewer receives no SendRed.
        red.editCoinPsq.setText("200");
        red.sendButton.performClick();
        waitFor(() -> "余额不足".equals(ToastUtils.lastMessage));
        assertTrue(red.getDialog().isShowing());
        assertEquals("100", call("User.getBaseInfo", me()).getString("coin"));
        assertEquals(null, viewer.got("SendRed", "uid", "10001"));
    }

    @Test
    public void shopAddsGoodsFoundBySearchAndRemovesOne() throws Exception {
        // Prepares two goods on the server: one by goodsid with type 1, and one entered by hand
        // with type 0.
        call("Shop.setGoods", me(), "type", "1", "goodsid", "88001");
        call("Shop.setGoods", me(), "type", "0", "name", "雨伞", "price", "30", "des", "折叠", "thumb", "u.png", "href", "https://shop.example/u");
        LiveAnchorActivity a = live(1);
        click(a, R.id.btn_shop);
        ((LiveShopDialogFragment) dialog(a, "LiveShopDialogFragment")).findViewById(R.id.btn_add).performClick();
        LiveGoodsAddActivity add = (LiveGoodsAddActivity) open(shadowOf(a).getNextStartedActivity());
        waitFor(() -> add.mAdapter != null && add.mAdapter.getItemCount() == 2);
        // The add screen lists two goods; row 1 is added directly.
        row(add.mAdapter.recyclerView, 1).findViewById(R.id.btn_add).performClick();
        ((EditText) add.findViewById(R.id.edit)).setText("雨");
        // Idling 600 ms lets the delayed search for the typed text run, after which exactly one
        // result is listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> add.mSearchAdapter != null && add.mSearchAdapter.getItemCount() == 1);
        TextView button = row(add.mSearchAdapter.recyclerView, 0).findViewById(R.id.btn_add);
        button.performClick();
        // The result's button text changes once it is added. The sale list then counts two goods.
        waitFor(() -> "已添加".equals(text(button)));
        assertEquals(2, call("Shop.getSale", login("13800000005"), "liveuid", "10001", "p", "1").getIntValue("nums"));

        click(a, R.id.btn_shop);
        LiveShopDialogFragment shop = dialog(a, "LiveShopDialogFragment");
        waitFor(() -> shop.adapter != null && shop.adapter.getItemCount() == 2);
        // btn_buy on shop row 0 removes that good: the list drops to one, the title count ends in
        // 1, and the server keeps only the other good.
        row(shop.adapter.recyclerView, 0).findViewById(R.id.btn_buy).performClick();
        waitFor(() -> shop.adapter.getItemCount() == 1 && text(shop.titleView).endsWith("1"));
        JSONObject sale = call("Shop.getSale", login("13800000005"), "liveuid", "10001", "p", "1");
        assertTrue(sale.getString("list").contains("保温杯") && !sale.getString("list").contains("雨伞"));
    }

    @Test
    public void pkAcceptedScoredAndWon() throws Exception {
        LiveAnchorActivity a = live(0);
        Peer mei = peer("13800000002", "10002");
        // Sets the server's pkTime to 4000 so the PK reaches its result within the test's waits.
        server.anchor.pkTime = 4000;
        // Action 1 from the other anchor is an incoming PK invite. Accepting it sends action 4
        // with pkuid 10001 back to that anchor and hides the PK button.
        mei.send("_method_", "LivePK", "action", "1", "touid", "10001", "stream", "10002_1");
        waitFor(() -> a.pkController.popup != null);
        a.pkController.popup.getContentView().findViewById(R.id.btn_accept).performClick();
        waitFor(() -> a.pkController.inPk && a.pkController.pkPanel != null && mei.got("LivePK", "action", "4") != null);
        assertEquals("10001", mei.got("LivePK", "action", "4").getString("pkuid"));
        assertEquals(View.INVISIBLE, a.anchorViewHolder.pkButton.getVisibility());
        // A single gift with id 3 scores 10 on the left panel and reaches the opponent as pktotal1
        // 10. At the end the panel shows the win, and action 9 names 10001 as win_uid.
        viewer.send("_method_", "SendGift", "ct", call("Live.sendGift", login("13800000005"), "liveuid", "10001", "giftid", "3", "giftcount", "1").getString("gifttoken"));
        waitFor(() -> "10".equals(text(a.pkController.pkPanel.leftScore)) && mei.got("SendGift", "pktotal1", "10") != null);
        waitFor(() -> "胜利".equals(text(a.pkController.pkPanel.stateView)));
        assertEquals("10001", mei.got("LivePK", "action", "9").getString("win_uid"));
        mei.socket.disconnect();
    }

    @Test
    public void pkRefusedAndTimedOut() throws Exception {
        LiveAnchorActivity a = live(0);
        Peer mei = peer("13800000002", "10002");
        ToastUtils.lastToastTime = 0;
        // Invites the other anchor from the PK dialog's list. The row is found through its name
        // text, and its parent holds the invite button.
        click(a, R.id.btn_pk);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View decor = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> find(decor, "主播小美") != null);
        ((View) find(decor, "主播小美").getParent()).findViewById(R.id.btn_invite).performClick();
        waitFor(() -> mei.got("LivePK", "action", "1") != null);
        // Action 3 is the refusal: a toast appears and applying is cleared.
        mei.send("_method_", "LivePK", "action", "3", "touid", "10001");
        waitFor(() -> "对方主播拒绝了PK".equals(ToastUtils.lastMessage) && !a.pkController.applying);

        // An application left unanswered hides the PK button. Twelve seconds of idle time expire
        // it, clearing applying and showing the button again.
        a.pkController.applyPk("10002", "10002_1");
        assertEquals(View.INVISIBLE, a.anchorViewHolder.pkButton.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertFalse(a.pkController.applying);
        assertEquals(View.VISIBLE, a.anchorViewHolder.pkButton.getVisibility());

        // An incoming invite is left unanswered. After 12 s the opponent receives action 7 and no
        // PK starts.
        mei.send("_method_", "LivePK", "action", "1", "touid", "10001", "stream", "10002_1");
        waitFor(() -> a.pkController.popup != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        waitFor(() -> mei.got("LivePK", "action", "7") != null);
        assertFalse(a.pkController.inPk);
        mei.socket.disconnect();
    }

    @Test
    public void endingTheLiveEndsTheRoomForViewersAndShowsTheEnd() throws Exception {
        LiveAnchorActivity a = live(0);
        // Five gifts with id 1 raise the votes view to 5.
        viewer.send("_method_", "SendGift", "ct", call("Live.sendGift", login("13800000005"), "liveuid", "10001", "giftid", "1", "giftcount", "5").getString("gifttoken"));
        waitFor(() -> "5".equals(text(a.votesView)));
        // Closing asks for confirmation. Confirming sends StartEndLive action 18 to viewers, shows
        // the end view ending with the earnings of 5, and stops the pusher. After that, enterRoom
        // returns code 1005.
        click(a, R.id.btn_close);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> viewer.got("StartEndLive", "action", "18") != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.live_end).getVisibility());
        assertTrue(text((TextView) a.findViewById(R.id.live_end)).endsWith("收获 5"));
        assertFalse(a.pushView.pusher.isPushing());
        assertEquals(1005, call("Live.enterRoom", login("13800000005"), "liveuid", "10001").getIntValue("code"));
    }
}
