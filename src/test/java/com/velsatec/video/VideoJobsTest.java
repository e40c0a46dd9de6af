/*
 * Robolectric tests for short video playing. They cover a guest paging through the list, liking,
 * following and sending a gift, comments and replies, the share sheet's link, save, repost, report
 * and delete items, and watch time on the home feed. Helpers from VideoTestBase open the player at
 * a list position, return the page shown and click views by id; tick is called before fragments
 * are looked up by tag. The guest test registers this class on the default EventBus so onPaged can
 * keep the last LiveRoomCallback event and check which page was loaded.
 */
package com.velsatec.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velsatec.common.bean.LiveGiftBean;
import com.velsatec.live.dialog.LiveGiftDialogFragment;
import com.velsatec.main.activity.MainActivity;
import com.velsatec.main.fragment.HomeFragment;
import com.velsatec.video.activity.VideoPlayActivity;
import com.velsatec.video.views.VideoScrollCommendViewHolder;
import com.velsatec.video.activity.VideoReportActivity;
import com.velsatec.video.adapter.VideoShareAdapter;
import com.velsatec.video.dialog.VideoInputDialogFragment;
import com.velsatec.video.dialog.VideoShareDialogFragment;
import com.velsatec.video.bean.VideoBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core.video.event.LiveRoomCallback;
import app.core.video.http.StatsTracker;
import app.core.video.view.VideoPlayerView;
import app.core.video.views.FacePanel;
import app.video.media.VideoCache;

public class VideoJobsTest extends VideoTestBase {
    /**
     * Last paging event seen. It is only set while the test is registered on the EventBus.
     */
    private LiveRoomCallback paged;

    /**
     * EventBus calls this on the posting thread by default; each call keeps the newest event.
     */
    @Subscribe
    public void onPaged(LiveRoomCallback e) {
        paged = e;
    }

    @Test
    public void aGuestWatchesAndPagesThroughTheListButLogsInToLike() throws Exception {
        EventBus.getDefault().register(this);
        // Opening at position 19 makes the player load the next page: the event reports page 2,
        // and the cache for the test list holds 25 videos.
        VideoPlayActivity a = openPlayer(19);
        VideoPlayerView page = page(a);
        assertEquals("短视频 6", page.getVideo().getTitle());
        waitFor(() -> a.viewHolder.player.player.isPlaying());
        waitFor(() -> paged != null);
        assertEquals(2, paged.getPage());
        assertEquals(25, VideoCache.getInstance().getVideos("test").size());
        // Advances the main looper by eleven seconds so the clip plays to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(a.viewHolder.player.completed);
        // A guest's like starts the login screen instead of sending a like.
        click(page.contentView, R.id.btn_like);
        assertEquals("com.velsatec.videox.activity.LoginActivity", nextStartedName());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void likeFollowAndRewardWithAGift() throws Exception {
        login("13800000001");
        VideoPlayActivity a = openPlayer(0);
        VideoPlayerView page = page(a);
        VideoBean video = page.getVideo();
        // The like toggles: the first click sets the video's like to 1 and the count shown to 1,
        // the second sets it back to 0.
        click(page.contentView, R.id.btn_like);
        waitFor(() -> video.getLike() == 1);
        assertEquals("1", ((TextView) page.contentView.findViewById(R.id.like_num)).getText().toString());
        click(page.contentView, R.id.btn_like);
        waitFor(() -> video.getLike() == 0);

        // Following sets attent to 1, adds the uploader to the server's follows for 10001 and
        // hides the follow button.
        click(page.contentView, R.id.btn_follow);
        waitFor(() -> video.attent == 1);
        assertTrue(server.home.follows.get("10001").contains(video.getUid()));
        assertEquals(View.GONE, page.contentView.findViewById(R.id.btn_follow).getVisibility());

        click(page.contentView, R.id.btn_gift);
        shadowOf(Looper.getMainLooper()).idle();
        LiveGiftDialogFragment gifts = (LiveGiftDialogFragment) a.getSupportFragmentManager().findFragmentByTag("LiveGiftDialogFragment");
        // Drives the gift dialog through its callbacks with a gift of id 1 and price 1 at amount
        // 1. The video's gift total becomes 1 and the user's coins end at 99.
        LiveGiftBean flower = new LiveGiftBean();
        flower.id = "1";
        flower.price = "1";
        gifts.onGiftChosen(flower);
        gifts.onAmountChanged("1");
        gifts.onSendClick();
        waitFor(() -> video.getSujiebi_total() == 1);
        assertEquals("99", user().getCoin());
    }

    /**
     * Finds the comment input dialog by tag and fills its edit; callers then call sendComment
     * directly.
     */
    private static VideoInputDialogFragment input(VideoPlayActivity a, String text) {
        tick();
        VideoInputDialogFragment dialog = (VideoInputDialogFragment) a.getSupportFragmentManager().findFragmentByTag("VideoInputDialogFragment");
        dialog.inputEdit.setText(text);
        return dialog;
    }

    @Test
    public void commentReplyAndLikeAComment() throws Exception {
        login("13800000005");
        VideoPlayActivity a = openPlayer(0);
        VideoPlayerView page = page(a);
        // The comment button opens the face panel, and clicking the panel's input opens the input
        // dialog.
        click(page.contentView, R.id.btn_comment);
        FacePanel panel = a.facePanel;
        assertTrue(panel.isShowing());
        click(panel.contentView, R.id.input);
        // Blank input gives the please-enter toast and sends nothing.
        input(a, "  ").sendComment();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // A comment with a face tag is added, and the comment count on the page becomes 1.
        input(a, "你好[微笑]").sendComment();
        waitFor(() -> panel.adapter.getItemCount() == 1);
        assertEquals("1", ((TextView) page.contentView.findViewById(R.id.comment_num)).getText().toString());
        RecyclerView list = panel.adapter.recyclerView;
        // Liking your own comment is refused with a toast.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
        assertEquals(a.getString(R.string.video_comment_cannot_self), ShadowToast.getTextOfLatestToast());

        // As another user, clicking the comment starts a reply whose hint names its author. The
        // reply is added as item 1, and liking the comment sets its like count and isLike to 1.
        login("13800000001");
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoInputDialogFragment reply = input(a, "谢谢");
        assertEquals("回复 小红", reply.inputEdit.getHint().toString());
        reply.sendComment();
        waitFor(() -> panel.adapter.getItemCount() == 2);
        assertEquals("谢谢", panel.adapter.getItem(1).getContent());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_like).performClick();
        waitFor(() -> "1".equals(panel.adapter.getItem(0).getLikeNum()));
        assertEquals(1, panel.adapter.getItem(0).getIsLike());
    }

    /**
     * Opens the share sheet of the page shown and taps the item of type, if it is there; the types it offers.
     */
    private static List<String> share(VideoPlayActivity a, String type) throws InterruptedException {
        // Ticks before and after the share click so the sheet fragment exists when it is looked up
        // by tag.
        tick();
        click(page(a).contentView, R.id.btn_share);
        tick();
        VideoShareDialogFragment sheet = (VideoShareDialogFragment) a.getSupportFragmentManager().findFragmentByTag("VideoShareDialogFragment");
        VideoShareAdapter items = (VideoShareAdapter) sheet.shareList.getAdapter();
        List<String> types = new ArrayList<>();
        // Collects every item type in order and clicks the matching row. With no match nothing is
        // clicked and only the list is returned.
        for (int i = 0; i < items.getItemCount(); i++) {
            types.add(items.mList.get(i).getType());
            if (items.mList.get(i).getType().equals(type)) {
                sheet.shareList.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        tick();
        return types;
    }

    /**
     * Clicks confirm on the latest dialog; a dialog must have been shown.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void shareSheetCopiesReportsRepostsAndDeletesMine() throws Exception {
        login("13800000001");
        VideoPlayActivity a = openPlayer(0);
        VideoBean video = page(a).getVideo();
        // For another user's video the sheet offers link, report, save and transmit. Link copies
        // the video's href to the clipboard.
        assertEquals(Arrays.asList("link", "report", "save", "transmit"), share(a, "link"));
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(video.getHref(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        share(a, "save");
        String saved = a.getString(R.string.video_save_success);
        waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()));
        // Transmit asks for confirmation and then raises the share count to 1.
        share(a, "transmit");
        confirm();
        waitFor(() -> "1".equals(video.getShareNum()));

        share(a, "report");
        Intent intent = nextStarted();
        assertEquals(video.getId(), intent.getStringExtra("videoId"));
        VideoReportActivity report = (VideoReportActivity) launch(intent);
        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        waitFor(() -> reasons.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 5 is the footer row with the text field and report button, and row 1 is a
        // reason. Reporting with no reason gives a toast; the stored content joins the reason and
        // the text with a space.
        View foot = reasons.findViewHolderForAdapterPosition(5).itemView;
        click(foot, R.id.btn_report);
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast());
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((EditText) foot.findViewById(R.id.edit)).setText("骗人");
        click(foot, R.id.btn_report);
        waitFor(report::isFinishing);
        assertEquals("色情低俗 骗人", server.video.reports.get(0).getString("content"));

        Result published = new Result();
        // Publishes a video for the logged-in account, where code 0 means success. Reopened at
        // position 0 it is shown first, and for the owner the sheet offers delete in place of
        // report and transmit.
        StatsTracker.publish("我的视频", "http://127.0.0.1/v.mp4", "", "0", "0", published);
        assertEquals(0, published.await().code);
        a = openPlayer(0);
        assertEquals("我的视频", page(a).getVideo().getTitle());
        assertEquals(Arrays.asList("link", "delete", "save"), share(a, "delete"));
        confirm();
        // Confirming the delete removes the video from the cached test list and from the account's
        // home videos.
        List<VideoBean> list = VideoCache.getInstance().getVideos("test");
        waitFor(() -> list.stream().noneMatch(v -> "我的视频".equals(v.getTitle())));
        Result mine = new Result();
        StatsTracker.getHomeVideo("10001", 1, mine);
        assertEquals(0, mine.await().info.length);
    }

    @Test
    public void watchingTheHomeFeedReportsWatchTimeForYuanbao() throws Exception {
        login("13800000001");
        MainActivity main = launch(MainActivity.class, null);
        HomeFragment home = null;
        // Keeps the last HomeFragment among the activity's fragments; home stays null if there is
        // none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        int before = Integer.parseInt(user().getYuanbao());
        VideoScrollCommendViewHolder feed = waitForFeed(home);
        waitFor(() -> feed.currentVideo != null && feed.player.player.isPlaying());
        // Eleven seconds of playback earns one yuanbao: the feed shows +1 and the user's count
        // rises by one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        waitFor(() -> feed.videoItem.countView.getVisibility() == View.VISIBLE);
        assertEquals("+1", feed.videoItem.countView.getText().toString());
        assertEquals(before + 1, Integer.parseInt(user().getYuanbao()));
        // On the home feed the face panel is attached to the activity's content view and shown.
        click(feed.videoItem.contentView, R.id.btn_comment);
        assertEquals(main.findViewById(android.R.id.content), main.facePanel.contentView.getParent());
        assertTrue(main.facePanel.isShowing());
    }

    /**
     * Polls until the home view has created its video page, then returns it.
     */
    private static VideoScrollCommendViewHolder waitForFeed(HomeFragment home) throws InterruptedException {
        waitFor(() -> home.homeView.videoPage != null);
        return home.homeView.videoPage;
    }
}
