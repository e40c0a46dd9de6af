/*
 * Tests room-management screens, live records with playback, and guard lists against the test
 * server, using the room of account 10002. anchor() logs in as that anchor and puts one user in
 * each of the admin, muted and kicked lists. list() finds and lays out the first RecyclerView of a
 * screen, rows() counts its laid-out rows, and delete() removes row 0 and waits for the count to
 * drop. Screens are reached by clicking, then the next started intent is opened and checked
 * against both the UI and server calls.
 */
package com.velsatec.live.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.common.bean.UserItemBean;
import com.velsatec.live.LiveTestBase;
import com.velsatec.live.R;
import com.velsatec.live.activity.LiveAdminListActivity;
import com.velsatec.live.activity.LiveBlackActivity;
import com.velsatec.live.activity.LiveGuardListActivity;
import com.velsatec.live.activity.LiveRecordActivity;
import com.velsatec.live.activity.LiveRecordPlayActivity;
import com.velsatec.live.activity.LiveShutUpActivity;
import com.velsatec.live.activity.RoomManageActivity;
import com.velsatec.live.activity.RoomManageDetailActivity;
import com.velsatec.main.activity.UserHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.core.common.AppContext;
import app.live.danmu.AdminRoomView;
import app.main.home.MainMeView;
import app.util.RateLimiter;
import app.util.ToastUtils;

/**
 * Room management (my room's admins, muted users and blacklist; the rooms I administer), a user's live records
 * and their playback, a user's guards. 主播小美 (10002) has the room; the app's user is 小明 (10001) or she.
 */
public class RoomJobsTest extends LiveTestBase {

    /**
     * Makes 10001 an admin of room 10002, mutes 10005 and kicks 10003, so each management list
     * starts with one row.
     */
    private String[] anchor() throws Exception {
        String[] anchor = login("13800000002");
        call("Live.setAdmin", anchor, "liveuid", "10002", "touid", "10001");
        call("Live.setShutUp", anchor, "liveuid", "10002", "touid", "10005");
        call("Live.kicking", anchor, "liveuid", "10002", "touid", "10003");
        return anchor;
    }

    /**
     * Depth-first search for the first RecyclerView. It measures and lays the view out at 1000 by
     * 2000 so getChildCount reflects the rows, and returns null when the tree has none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            v.measure(0, 0);
            v.layout(0, 0, 1000, 2000);
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Counts laid-out children rather than adapter items, so it relies on the layout in list().
     */
    private static int rows(Activity a) {
        return list(a.getWindow().getDecorView()).getChildCount();
    }

    /** Deletes row 0 of the screen's list; waits for the list to shrink to left. */
    private static void delete(Activity a, int left) throws InterruptedException {
        // Waiting for left + 1 rows first ensures the row to delete is present before clicking.
        // For example, delete(a, 0) waits for 1 row, deletes it and waits for 0.
        waitFor(() -> rows(a) == left + 1);
        list(a.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.btn_delete).performClick();
        waitFor(() -> rows(a) == left);
    }

    @Test
    public void myRoomAdminsMutedAndBlacklist() throws Exception {
        String[] anchor = anchor();
        AppContext.getInstance().setLoginInfo(anchor[0], anchor[1], true);
        Activity c = Robolectric.setupActivity(Activity.class);
        RateLimiter.lastTime = 0;
        // Menu item id "3" in the profile view opens the room management screen for the logged-in
        // anchor.
        new MainMeView(c, new android.widget.FrameLayout(c)).onItemClick(new UserItemBean.ListBean() {{ id = "3"; }}, 0);
        RoomManageActivity m = (RoomManageActivity) open(nextStarted());

        m.pageHelpers[0].findView(R.id.btn_admin).performClick();
        LiveAdminListActivity admins = (LiveAdminListActivity) open(nextStarted());
        waitFor(() -> rows(admins) == 1);
        assertEquals("小明", text(list(admins.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.name)));
        // Removing the only admin shows the empty view, and the server's admin list comes back
        // empty.
        delete(admins, 0);
        assertEquals(View.VISIBLE, admins.emptyView.getVisibility());
        assertTrue(call("Live.getAdminList", anchor, "liveuid", "10002").getJSONArray("info").isEmpty());

        // The muted and blacklist screens each start with one row and end empty. enterRoom for
        // account 10003 then reports guard_nums 0.
        m.pageHelpers[0].findView(R.id.btn_user_shut_up).performClick();
        delete(open(nextStarted()), 0);
        m.pageHelpers[0].findView(R.id.btn_user_black).performClick();
        delete(open(nextStarted()), 0);
        assertEquals(0, call("Live.enterRoom", login("13800000003"), "liveuid", "10002").getIntValue("guard_nums"));
    }

    @Test
    public void roomsIAdministerAndTheirLists() throws Exception {
        // Before anchor() runs, page 1 shows the message that the user administers no room.
        RoomManageActivity none = Robolectric.setupActivity(RoomManageActivity.class);
        none.viewPager.setCurrentItem(1);
        waitFor(() -> find(none.pageHelpers[1].getRootView(), "你还不是任何直播间的管理员") != null);

        anchor();
        RoomManageActivity m = Robolectric.setupActivity(RoomManageActivity.class);
        m.viewPager.setCurrentItem(1);
        AdminRoomView rooms = (AdminRoomView) m.pageHelpers[1];
        // Once 10001 is an admin, page 1 lists room 10002. Its detail screen titles the room, its
        // blacklist shows the kicked account, and its muted list loses its row on delete.
        waitFor(() -> list(rooms.refreshView).getChildCount() == 1);
        list(rooms.refreshView).getChildAt(0).performClick();
        RoomManageDetailActivity d = (RoomManageDetailActivity) open(nextStarted());
        assertEquals("主播小美的直播间", text((TextView) d.findViewById(R.id.titleView)));
        d.findViewById(R.id.btn_user_black).performClick();
        LiveBlackActivity black = (LiveBlackActivity) open(nextStarted());
        waitFor(() -> rows(black) == 1);
        assertEquals("主播阿强", text(list(black.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.name)));
        d.findViewById(R.id.btn_user_shut_up).performClick();
        delete(open(nextStarted()), 0);

        // Opening the admin list of room 10002 as a non-owner shows the no-permission toast.
        LiveAdminListActivity.launch(m, "10002");
        open(nextStarted());
        waitFor(() -> "您没有权限".equals(ToastUtils.lastMessage));
    }

    @Test
    public void liveRecordsPlayPauseSeekFollowShare() throws Exception {
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("toUid", "10002")).setup().get();
        waitFor(() -> home.userHomePresenter.user != null);
        home.findViewById(R.id.btn_live_record).performClick();
        LiveRecordActivity records = (LiveRecordActivity) open(nextStarted());
        // The anchor has two records: the first row shows its title and a viewer count formatted
        // as "1.3万".
        waitFor(() -> rows(records) == 2);
        View row = list(records.getWindow().getDecorView()).getChildAt(0);
        assertEquals("周末唱歌", text(row.findViewById(R.id.title)));
        assertEquals("1.3万", text(row.findViewById(R.id.num)));
        RateLimiter.lastTime = 0;
        row.performClick();
        Intent intent = nextStarted();
        // Clicking a record starts playback with a URL built from the local server, the record
        // path and the stream name.
        assertEquals("http://127.0.0.1/record/10002_2.mp4", intent.getStringExtra("url"));
        LiveRecordPlayActivity p = (LiveRecordPlayActivity) open(intent);

        // After 2 s the player shows a 10-second duration at 00:02. Pausing holds it at 00:02, and
        // resuming for 1 s reaches 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:10", text(p.durationView));
        assertEquals("00:02", text(p.curTimeView));
        click(p, R.id.btn_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("00:02", text(p.curTimeView));
        click(p, R.id.btn_play);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:03", text(p.curTimeView));
        // Seeking to progress 80000 and idling 1 s shows 00:09.
        p.seekBar.setProgress(80000);
        shadowOf(p.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(p.seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("00:09", text(p.curTimeView));

        assertEquals(View.VISIBLE, p.followButton.getVisibility());
        // Following hides the follow button.
        click(p, R.id.btn_follow);
        waitFor(() -> p.followButton.getVisibility() == View.GONE);
        click(p, R.id.btn_share);
        waitFor(() -> shown(p, "复制链接") != null);
        // Choosing a share channel starts a chooser. Its wrapped intent carries the replay text
        // with the anchor's name, id and fan count 0.
        p.onShared("wx");
        Intent share = shadowOf(p).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("主播小美（ID:10002）的直播回放，粉丝 0", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void noRecordsAndNoUrl() throws Exception {
        UserHomeActivity home = Robolectric.buildActivity(UserHomeActivity.class, new Intent().putExtra("toUid", "10003")).setup().get();
        waitFor(() -> home.userHomePresenter.user != null);
        home.findViewById(R.id.btn_live_record).performClick();
        LiveRecordActivity records = (LiveRecordActivity) open(nextStarted());
        // Account 10003 has no records, so the empty message shows, and starting playback with an
        // empty URL starts no activity.
        waitFor(() -> find(records.getWindow().getDecorView(), "还没有直播记录") != null);
        LiveRecordPlayActivity.start(records, "", home.userHomePresenter.user);
        assertNull(shadowOf(records).getNextStartedActivity());
    }

    @Test
    public void guardsOfAnotherAndOwnEmptyList() throws Exception {
        // One guard purchase for room 10002 gives that room's guard list one row, showing the
        // buyer's name.
        call("Guard.buyGuard", login("13800000005"), "liveuid", "10002", "guardid", "1");
        LiveGuardListActivity.start(Robolectric.setupActivity(Activity.class), "10002");
        Activity guards = open(nextStarted());
        waitFor(() -> rows(guards) == 1);
        assertEquals("小红", text(list(guards.getWindow().getDecorView()).getChildAt(0).findViewById(R.id.name)));

        // Account 10001's own guard list is empty and shows the no-guard message.
        LiveGuardListActivity.start(guards, "10001");
        Activity own = open(nextStarted());
        waitFor(() -> find(own.getWindow().getDecorView(), "你还没有守护") != null);
    }
}
