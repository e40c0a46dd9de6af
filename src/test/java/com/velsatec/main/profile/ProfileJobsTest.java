/*
 * Robolectric tests that drive the profile screens end to end. Each test logs a phone account in,
 * stores the returned id and token in the app context, then builds activities, clicks their views
 * and polls with waitFor until the asynchronous replies change the UI or the base class's server
 * object. Intents a screen starts are read back with nextStarted and opened with open, so each
 * test follows the route a user's taps would take. Helpers find and lay out the first list under a
 * view, search a view tree for a shown text, reset the click rate limiter and press confirm on the
 * latest dialog.
 */
package com.velsatec.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.live.activity.LiveAddImpressActivity;
import com.velsatec.live.activity.LiveContributeActivity;
import com.velsatec.live.activity.LiveGuardListActivity;
import com.velsatec.main.R;
import com.velsatec.main.activity.BindingSuperiorActivity;
import com.velsatec.main.activity.EditNameActivity;
import com.velsatec.main.activity.EditSexActivity;
import com.velsatec.main.activity.EditSignActivity;
import com.velsatec.main.activity.FansActivity;
import com.velsatec.main.activity.FollowActivity;
import com.velsatec.main.activity.InvitationCodeActivity;
import com.velsatec.main.activity.MyImpressActivity;
import com.velsatec.main.activity.MyVideoActivity;
import com.velsatec.main.activity.RecommendActivity;
import com.velsatec.main.activity.SafetyCertificate2Activity;
import com.velsatec.main.activity.SafetyCertificateActivity;
import com.velsatec.main.activity.UserHomeActivity;
import com.velsatec.video.activity.VideoPlayActivity;
import com.velsatec.video.bean.VideoBean;
import com.velsatec.videox.StartTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import app.core.common.AppContext;
import app.core.main.http.Analytics;
import app.core.video.http.StatsTracker;
import app.http.CoinApi;
import app.main.home.MainMeView;
import app.util.RateLimiter;
import app.util.ToastUtils;

public class ProfileJobsTest extends StartTestBase {

    /**
     * Waits for the login reply and reads the id and token from its first info entry. Later
     * requests use this stored login, so calling it again with another number switches the
     * account.
     */
    private void login(String phone) throws InterruptedException {
        Result r = new Result();
        Analytics.loginWithPhone(phone, "abc123", r);
        JSONObject obj = JSON.parseObject(r.await().info[0]);
        AppContext.getInstance().setLoginInfo(obj.getString("id"), obj.getString("token"), true);
    }

    /**
     * A bare started activity, used only as the context or starter for other screens so their
     * launch intents can be read back.
     */
    private static Activity caller() {
        return Robolectric.setupActivity(Activity.class);
    }

    /**
     * Assumes the view with this id exists and is a TextView; otherwise the cast or the call
     * fails.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Polls instead of asserting because the text is filled in by an asynchronous reply.
     */
    private static void waitText(Activity a, int id, String expected) throws InterruptedException {
        waitFor(() -> expected.equals(text(a, id)));
    }

    /**
     * Reads the static last message kept by ToastUtils, so an equal message left over from an
     * earlier step would satisfy it at once.
     */
    private static void waitToast(String expected) throws InterruptedException {
        waitFor(() -> expected.equals(ToastUtils.lastMessage));
    }

    /**
     * Builds the user home for the given user id, passed as the toUid extra, and runs it through
     * setup.
     */
    private static UserHomeActivity home(String toUid) {
        return Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("toUid", toUid)).setup().get();
    }

    /** The list under v, laid out so that its rows exist. */
    private static RecyclerView rows(View v) {
        // Measuring with unspecified specs and laying out in a fixed 1000 by 1000 box makes the
        // list bind its rows, so getChildAt can return them.
        if (v instanceof RecyclerView) {
            v.measure(0, 0);
            v.layout(0, 0, 1000, 1000);
            return (RecyclerView) v;
        }
        // Depth first: returns the first RecyclerView among the children in order, or null when v
        // is not a group or holds none.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static void click(View v) {
        // Clears the rate limiter's static last time before each click, so clicks that follow each
        // other closely in a test are not held back by it.
        RateLimiter.lastTime = 0;
        v.performClick();
    }

    /**
     * True when v or any descendant is a TextView with exactly this text that isShown, which
     * requires it and each ancestor to be visible and attached.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Needs a dialog to have been shown; getLatestDialog returns null otherwise and the lookup
     * fails.
     */
    private static void confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void userHomeWithImpressionsContributorsGuardsAndFollow() throws Exception {
        login("13800000001");
        UserHomeActivity a = home("10002");
        waitText(a, R.id.name, "主播小美");
        assertEquals("每晚八点开播", text(a, R.id.sign));
        ViewGroup impress = a.findViewById(R.id.impress_group);
        assertEquals("颜值担当", ((TextView) impress.getChildAt(0)).getText().toString());
        assertEquals(3, impress.getChildCount());
        // The fans count starts at 0, so the follow toggle can be checked going from 0 to 1 and
        // back to 0.
        assertEquals("0", text(a, R.id.fans_num));

        // Clicks the same button twice: the first click follows and turns the label into the
        // following text, the second unfollows.
        a.findViewById(R.id.btn_follow).performClick();
        waitText(a, R.id.fans_num, "1");
        assertEquals(a.getString(R.string.following), text(a, R.id.btn_follow));
        a.findViewById(R.id.btn_follow).performClick();
        waitText(a, R.id.fans_num, "0");

        a.findViewById(R.id.con_group_wrap).performClick();
        Intent contribute = nextStarted();
        assertEquals(LiveContributeActivity.class.getName(), contribute.getComponent().getClassName());
        // The contribution ranking is a web page. The test downloads the URL last loaded into the
        // WebView and checks order by position: the 500 entry must come before the 50 entry.
        LiveContributeActivity c = (LiveContributeActivity) open(contribute);
        String url = shadowOf(c.viewHolder.webView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as a single token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.indexOf("小红 500") < page.indexOf("小明 50"));
        }

        a.findViewById(R.id.guard_group_wrap).performClick();
        LiveGuardListActivity g = (LiveGuardListActivity) open(nextStarted());
        // Polls the whole window tree for the empty guard list message, because no view id is used
        // for it here.
        waitFor(() -> shows(g.getWindow().getDecorView(), "还没有人守护主播"));
    }

    @Test
    public void myImpressionsAndAddingOne() throws Exception {
        login("13800000001");
        MyImpressActivity mine = Robolectric.buildActivity(MyImpressActivity.class).setup().get();
        ViewGroup group = mine.findViewById(R.id.group);
        // The logged-in account has one impression. Its row shows the label followed by its count.
        waitFor(() -> group.getChildCount() == 1);
        assertEquals("幽默 1", ((TextView) ((ViewGroup) group.getChildAt(0)).getChildAt(0)).getText().toString());

        // Opens another user's home. Clicking an impression there starts the add screen for a
        // result and carries that user id.
        ActivityController<UserHomeActivity> home = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("toUid", "10003")).setup();
        ViewGroup impress = home.get().findViewById(R.id.impress_group);
        waitFor(() -> impress.getChildCount() == 1);
        impress.getChildAt(0).performClick();
        Intent add = shadowOf(home.get()).getNextStartedActivityForResult().intent;
        assertEquals("10003", add.getStringExtra("toUid"));
        LiveAddImpressActivity a = Robolectric.buildActivity(LiveAddImpressActivity.class, add).setup().get();
        waitFor(() -> a.impressList != null);
        a.findViewById(R.id.btn_save).performClick();
        // Saving with no label selected must give this toast and leave the screen open.
        waitToast("请选择印象");
        // Selects the label at index 1 by clicking the first child of that entry, then saves; the
        // screen finishes with RESULT_OK.
        ViewGroup labels = a.findViewById(R.id.group);
        ((ViewGroup) labels.getChildAt(1)).getChildAt(0).performClick();
        a.findViewById(R.id.btn_save).performClick();
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // Delivers the result by hand with request code 100 and no data. The home then reloads,
        // shows two labels and puts the new one first.
        home.get().onActivityResult(100, Activity.RESULT_OK, null);
        waitFor(() -> impress.getChildCount() == 2);
        assertEquals("温柔", ((TextView) impress.getChildAt(0)).getText().toString());
    }

    @Test
    public void editNameSexAndSignFromOwnHome() throws Exception {
        login("13800000001");
        Activity c = caller();
        // Builds the me view on a throwaway parent. Clicking its avatar must start the user home
        // for the logged-in id.
        MainMeView me = new MainMeView(c, new FrameLayout(c));
        click(me.avatarView);
        Intent intent = nextStarted();
        assertEquals("10001", intent.getStringExtra("toUid"));
        ActivityController<UserHomeActivity> home = Robolectric.buildActivity(UserHomeActivity.class, intent).setup();
        UserHomeActivity h = home.get();
        waitText(h, R.id.name, "小明");

        h.findViewById(R.id.name).performClick();
        EditNameActivity name = (EditNameActivity) open(nextStarted());
        assertEquals("小明", text(name, R.id.edit));
        ((EditText) name.findViewById(R.id.edit)).setText("  ");
        // A name of only spaces is rejected with the empty-name toast and the screen stays open; a
        // real name then saves and finishes it.
        click(name.findViewById(R.id.btn_save));
        assertEquals(name.getString(R.string.edit_profile_name_empty), ToastUtils.lastMessage);
        ((EditText) name.findViewById(R.id.edit)).setText("大明");
        click(name.findViewById(R.id.btn_save));
        waitFor(name::isFinishing);

        h.findViewById(R.id.sex).performClick();
        EditSexActivity sex = (EditSexActivity) open(nextStarted());
        // Choosing female finishes the sex screen without a separate save step, and the stored sex
        // later reads 2.
        click(sex.findViewById(R.id.btn_female));
        waitFor(sex::isFinishing);

        h.findViewById(R.id.sign).performClick();
        EditSignActivity sign = (EditSignActivity) open(nextStarted());
        ((EditText) sign.findViewById(R.id.edit)).setText("新的签名");
        click(sign.findViewById(R.id.btn_save));
        waitFor(sign::isFinishing);

        // Cycles the home through stop and restart so its resume path reloads and shows the edited
        // name and sign.
        home.pause().stop().restart().start().resume();
        waitText(h, R.id.sign, "新的签名");
        assertEquals("大明", text(h, R.id.name));
        // Registers the me view's user listener by hand so it picks up the changed user data.
        me.registerUserListener();
        waitFor(() -> "大明".equals(me.nameView.getText().toString()));
        assertEquals("新的签名", me.signatureView.getText().toString());
        assertEquals(2, AppContext.getInstance().getUserBean().getSex());
    }

    @Test
    public void myWorksDynamicsAndLikes() throws Exception {
        login("13800000002");
        Result videos = new Result();
        // Sets up data through the HTTP calls: reads the first video id of page 1, shares it
        // without waiting, then likes it and waits for the like.
        StatsTracker.getVideoList(1, videos);
        String id = JSON.parseObject(videos.await().info[0]).getString("id");
        StatsTracker.setShare(id, new Result());
        Result like = new Result();
        StatsTracker.setLike(id, like);
        like.await();
        MyVideoActivity a = Robolectric.buildActivity(MyVideoActivity.class).setup().get();
        // Page one lists works, and every item must carry uid 10002. Clicking the first row opens
        // the player.
        waitFor(() -> a.pageOne.adapter != null && a.pageOne.adapter.getItemCount() > 0);
        for (VideoBean v : a.pageOne.adapter.getItems()) assertEquals("10002", v.getUid());
        rows(a.pageOne.refreshView).getChildAt(0).performClick();
        assertEquals(VideoPlayActivity.class.getName(), nextStartedName());

        a.viewPager.setCurrentItem(1);
        waitFor(() -> a.pageTwo.adapter != null && a.pageTwo.adapter.getItemCount() == 1);
        // On page two a long press on the only row opens a dialog. Confirming it removes the row,
        // so the count drops to 0.
        rows(a.pageTwo.refreshView).getChildAt(0).performLongClick();
        confirmDialog();
        waitFor(() -> a.pageTwo.adapter.getItemCount() == 0);

        // Page three must hold exactly one item, the video liked above.
        a.viewPager.setCurrentItem(2);
        waitFor(() -> a.pageThree.adapter != null && a.pageThree.adapter.getItemCount() == 1);
        assertEquals(id, a.pageThree.adapter.getItems().get(0).getId());
    }

    @Test
    public void followsAndFansWithUnfollow() throws Exception {
        login("13800000001");
        // Follows with a null callback, so the test polls the server's follow list instead of
        // waiting on a reply.
        CoinApi.attention("10002", null);
        waitFor(() -> server.home.following("10001").contains("10002"));
        FollowActivity.start(caller(), "10001");
        FollowActivity follows = (FollowActivity) open(nextStarted());
        waitFor(() -> follows.adapter != null && follows.adapter.getItemCount() == 1);
        TextView button = rows(follows.refreshView).getChildAt(0).findViewById(R.id.btn_follow);
        assertEquals(follows.getString(R.string.following), button.getText().toString());
        // Tapping the button on a followed row unfollows. The row stays in the list, its attention
        // becomes 0 and the server list no longer has the user.
        click(button);
        waitFor(() -> follows.adapter.getItems().get(0).getAttention() == 0);
        assertFalse(server.home.following("10001").contains("10002"));

        // Adds a fan directly to the server state: 10005 now follows 10001.
        server.home.following("10005").add("10001");
        FansActivity.start(caller(), "10001");
        FansActivity fans = (FansActivity) open(nextStarted());
        waitFor(() -> fans.adapter != null && fans.adapter.getItemCount() == 1);
        assertEquals("小红", fans.adapter.getItems().get(0).getUserNiceName());
        assertEquals(0, fans.adapter.getItems().get(0).getAttention());
        // Following back from the fans list sets that row's attention to 1 and adds 10005 to the
        // follow list of 10001.
        click(rows(fans.refreshView).getChildAt(0).findViewById(R.id.btn_follow));
        waitFor(() -> fans.adapter.getItems().get(0).getAttention() == 1);
        assertTrue(server.home.following("10001").contains("10005"));
    }

    @Test
    public void invitationCodeAndBindingReferrer() throws Exception {
        login("13800000001");
        InvitationCodeActivity code = Robolectric.buildActivity(InvitationCodeActivity.class).setup().get();
        // The code text arrives asynchronously. It is kept as the code that a second account then
        // binds to.
        waitFor(() -> !text(code, R.id.qr_tv).isEmpty());
        String mine = text(code, R.id.qr_tv);
        // The QR image is set separately from the text, so it gets its own wait.
        waitFor(() -> code.qrCodeView.getDrawable() != null);

        // Switches to another account and waits for the confirm button of the binding screen to
        // become visible.
        login("13800000005");
        BindingSuperiorActivity a = Robolectric.buildActivity(BindingSuperiorActivity.class).setup().get();
        waitFor(() -> a.confirmTv.getVisibility() == View.VISIBLE);
        // A code that does not exist passes through the confirm dialog and ends in the not-found
        // toast. The real code then shows the referrer's name and is stored on the server under
        // 10005.
        a.codeEdit.setText("ZZZZ");
        a.confirmTv.performClick();
        confirmDialog();
        waitToast("邀请码不存在");
        a.codeEdit.setText(mine);
        a.confirmTv.performClick();
        confirmDialog();
        waitText(a, R.id.superior_tv, "您的推荐人：小明");
        assertEquals("10001", server.profile.superiors.get("10005"));
    }

    @Test
    public void realNameLevelOneThenLevelTwoNeedsCoinsAndAlipay() throws Exception {
        login("13800000001");
        SafetyCertificateActivity a = Robolectric.buildActivity(SafetyCertificateActivity.class).setup().get();
        // Advances the main looper by half a second so delayed work posted at start runs before
        // polling begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitText(a, R.id.safety1_tv, "未认证");
        a.nameEdit.setText("张三");
        // A ten digit id number is rejected on the field with the 18 digit message. The 18
        // character number ending in X passes and level one completes.
        a.idCardEdit.setText("1101011990");
        a.confirmCheckBox.performClick();
        assertEquals(a.getString(R.string.input_ic_18), a.idCardEdit.getError().toString());
        a.idCardEdit.setText("11010119900101123X");
        a.confirmCheckBox.performClick();
        waitText(a, R.id.safety1_tv, "已认证");
        // After level one the same checkbox is relabelled for level two, so the next clicks go to
        // the second level.
        assertEquals("二级认证", a.confirmCheckBox.getText().toString());

        // With the account's balance, level two asks for confirmation and then reports that the
        // Alipay app is not installed.
        a.confirmCheckBox.performClick();
        confirmDialog();
        assertEquals(a.getString(R.string.coin_ali_not_install), ToastUtils.lastMessage);

        // Lowering the balance field to 99 makes the 100 coin check fail first, with a toast and
        // no dialog.
        a.safetyBean.subi = "99";
        a.confirmCheckBox.performClick();
        assertEquals("您的余额不足100个速币，请先充值", ToastUtils.lastMessage);

        // The second certificate screen answers its button with a toast only.
        SafetyCertificate2Activity b = Robolectric.buildActivity(SafetyCertificate2Activity.class).setup().get();
        b.findViewById(R.id.go_certificate_tv).performClick();
        assertEquals("开发中...", ToastUtils.lastMessage);
    }

    @Test
    public void recommendedAnchorsFollowedThenMain() throws Exception {
        login("13800000001");
        RecommendActivity.startRecommendActivity(caller(), false);
        RecommendActivity a = (RecommendActivity) open(nextStarted());
        waitFor(() -> a.adapter != null);
        // At least three anchors are offered. Clicking the first row checks it, and getCheckedIds
        // returns what is picked.
        assertTrue(a.adapter.getItemCount() >= 3);
        rows(a.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        String picked = a.adapter.getCheckedIds();
        a.findViewById(R.id.btn_enter).performClick();
        assertEquals("com.velsatec.main.activity.MainActivity", nextStartedName());
        assertTrue(a.isFinishing());
        // Entering starts the main activity and finishes this screen, and the account follows
        // exactly one user, the picked one. This is why the checked ids can be compared as a
        // single id.
        assertEquals(1, server.home.following("10001").size());
        assertTrue(server.home.following("10001").contains(picked));
    }
}
