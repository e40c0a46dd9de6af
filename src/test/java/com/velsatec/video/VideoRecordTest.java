/*
 * Robolectric tests of the video recording screen, each run against the stub server after a phone
 * login. The first test records about six seconds and collects, downloads and applies a hot track.
 * It then switches music tabs, opens and cancels the volume panel, and publishes with a title that
 * the server's home list must show. The second feeds the local-video chooser one clip that is too
 * short and one that is long enough. The third picks shop goods through list and search,
 * publishes, then opens the player as another user and follows the goods sheet's buy link.
 */
package com.velsatec.video;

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

import com.alibaba.fastjson.JSON;
import com.velsatec.video.activity.VideoChooseActivity;
import com.velsatec.video.activity.VideoGoodsAddActivity;
import com.velsatec.video.activity.VideoPlayActivity;
import com.velsatec.video.activity.VideoRecordActivity;
import com.velsatec.video.bean.VideoChooseBean;
import com.velsatec.video.dialog.VideoGoodsDialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import app.core.video.http.StatsTracker;
import app.core.video.view.VideoPlayerView;
import app.base.live.bean.MusicBean2;
import app.music.db.MusicDao;
import app.video.view.MusicPanel;

public class VideoRecordTest extends VideoTestBase {

    /**
     * Clicks inside the laid-out row at the given adapter position. An id of 0, or the row's own
     * id, clicks the row itself; any other id clicks that child. The row's view holder must
     * already exist, or the lookup returns null and the click throws.
     */
    private static void row(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 || row.getId() == id ? row : row.findViewById(id)).performClick();
    }

    @Test
    public void recordWithMusicAndPublish() throws Exception {
        login("13800000001");
        // Empties the saved-music table so that, after the collect tap below, the only saved entry
        // is the one just collected and it sits at index 0.
        for (MusicBean2 saved : MusicDao.getInstance().queryAll()) {
            MusicDao.getInstance().deleteById(saved.getId());
        }
        // Every media source the shadow player opens reports a 30-second duration and no
        // preparation delay, so track playback and preview can prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        VideoRecordActivity a = launch(VideoRecordActivity.class, null);
        // With nothing recorded yet, publishing must refuse with the no-recording toast.
        click(a.getWindow().getDecorView(), R.id.btn_publish);
        assertEquals(a.getString(R.string.video_record_none), ShadowToast.getTextOfLatestToast());
        click(a.getWindow().getDecorView(), R.id.btn_record);
        // Advances the main looper six seconds between the start and stop taps. The check below
        // allows 100 ms of slack under that, hence 5900.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(a.getWindow().getDecorView(), R.id.btn_record);
        assertTrue(new File(a.videoPath).exists());
        assertTrue(a.duration >= 5900);

        click(a.getWindow().getDecorView(), R.id.btn_music);
        tick();
        MusicPanel music = a.musicPanel;
        // The hot list comes from the stub server; three rows means its answer has arrived and
        // been bound.
        waitFor(() -> music.musicListPanel.adapter != null && music.musicListPanel.adapter.getItemCount() == 3);
        RecyclerView hot = music.musicListPanel.adapter.recyclerView;
        row(hot, 0, R.id.btn_collect);
        assertEquals("1", MusicDao.getInstance().queryAll().get(0).getId());
        // Tapping the row body expands it. Once row 0 is expanded, the track's local file must
        // already be on disk.
        row(hot, 0, R.id.root);
        waitFor(() -> music.musicListPanel.adapter.expanded == 0);
        assertTrue(new File(music.musicListPanel.adapter.items.get(0).getLocalPath()).exists());
        row(hot, 0, R.id.btn_use);
        assertEquals("夏天的风", a.music.getTitle());
        // The second music tap would fall inside the one-second tap guard without this.
        tick();
        click(a.getWindow().getDecorView(), R.id.btn_music);
        tick();

        click(music.contentView, R.id.btn_favorite);
        // The favourite tab lists only the track collected above, so it shows exactly one row.
        waitFor(() -> music.hotPanel.adapter != null && music.hotPanel.adapter.getItemCount() == 1);
        RecyclerView classes = music.contentView.findViewById(R.id.music_class_recyclerView);
        waitFor(() -> classes.getAdapter() != null);
        classes.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping the second class puts another panel on top, so the parent's last child stops
        // being the main content view.
        waitFor(() -> ((ViewGroup) music.parentView).getChildAt(((ViewGroup) music.parentView).getChildCount() - 1) != music.contentView);

        click(a.getWindow().getDecorView(), R.id.btn_volume);
        assertTrue(a.volumePanel.isVisible());
        click(a.volumePanel.contentView, R.id.btn_cancel);
        // Cancel leaves the volume panel INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, a.volumePanel.contentView.getVisibility());

        ((EditText) a.findViewById(R.id.input)).setText("我的第一个视频");
        click(a.getWindow().getDecorView(), R.id.btn_publish);
        // A successful publish finishes the screen. The check then reads the server's home list
        // for 10001, the uid this phone logs in as, and expects the new title in its first entry.
        waitFor(a::isFinishing);
        Result mine = new Result();
        StatsTracker.getHomeVideo("10001", 1, mine);
        assertEquals("我的第一个视频", JSON.parseObject(mine.await().info[0]).getString("title"));
    }

    @Test
    public void chooseALocalVideoRefusesOneTooShort() throws Exception {
        login("13800000001");
        VideoRecordActivity a = launch(VideoRecordActivity.class, null);
        click(a.getWindow().getDecorView(), R.id.btn_local);
        // The local button starts the chooser for a result; the test launches that same intent by
        // hand so it can reply later.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        VideoChooseActivity choose = (VideoChooseActivity) launch(intent);
        // The visible empty view shows that the chooser has finished loading and found no videos
        // on the shadow device.
        waitFor(() -> choose.noDataView.getVisibility() == View.VISIBLE);
        VideoChooseBean bean = new VideoChooseBean();
        bean.setVideoPath("/sdcard/a.mp4");
        // 3000 ms is refused and 8000 ms accepted, so the minimum length lies between them.
        bean.setDuration(3000);
        choose.onItemClick(bean, 0);
        assertEquals(choose.getString(R.string.video_duration_error), ShadowToast.getTextOfLatestToast());
        bean.setDuration(8000);
        choose.onItemClick(bean, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // Delivers the chooser's result intent back to the recording screen, which takes the path
        // and duration from it.
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("/sdcard/a.mp4", a.videoPath);
        assertEquals(8000, a.duration);
        click(a.getWindow().getDecorView(), R.id.btn_publish);
        // Nothing was ever written at that path, so publishing ends with the load-failure toast,
        // and the loading dialog must already be dismissed.
        waitFor(() -> a.getString(R.string.load_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.loading.isShowing());
    }

    @Test
    public void chooseGoodsOfMyShopForTheVideo() throws Exception {
        login("13800000002");
        VideoRecordActivity a = launch(VideoRecordActivity.class, null);
        click(a.getWindow().getDecorView(), R.id.btn_goods);
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        VideoGoodsAddActivity goods = (VideoGoodsAddActivity) launch(intent);
        waitFor(() -> goods.goodsAdapter != null && goods.goodsAdapter.getItemCount() == 2);
        // The two goods may come back in either order, so this finds the index of the item with
        // the expected name.
        int eye = "眼影盘".equals(goods.goodsAdapter.items.get(0).getName()) ? 0 : 1;
        row(goods.goodsAdapter.recyclerView, eye, 0);
        ((EditText) goods.findViewById(R.id.edit)).setText("眼影");
        tick();
        waitFor(() -> goods.searchAdapter != null && goods.searchAdapter.getItemCount() == 1);
        // The single search hit is the same item already added from the list. Tapping it toggles
        // it off, which the check after clearing the search confirms.
        row(goods.searchAdapter.recyclerView, 0, 0);
        ((EditText) goods.findViewById(R.id.edit)).setText("");
        assertFalse(goods.goodsAdapter.items.get(eye).isAdded());
        ((EditText) goods.findViewById(R.id.edit)).setText("眼影");
        tick();
        waitFor(() -> goods.searchAdapter != null && goods.searchAdapter.getItemCount() == 1);
        // Searching again and tapping the hit adds the item back, so it is the one returned on
        // back.
        row(goods.searchAdapter.recyclerView, 0, 0);
        // Back press sets the activity result that carries the chosen goods; the result is then
        // delivered to the recording screen.
        goods.onBackPressed();
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        assertEquals("眼影盘", a.goods.getName());

        click(a.getWindow().getDecorView(), R.id.btn_record);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        click(a.getWindow().getDecorView(), R.id.btn_record);
        ((EditText) a.findViewById(R.id.input)).setText("带货视频");
        click(a.getWindow().getDecorView(), R.id.btn_publish);
        waitFor(a::isFinishing);
        // The player is opened as the other account. Position 0 of the server's list is expected
        // to be the video just published, with its goods attached.
        login("13800000001");
        VideoPlayActivity player = openPlayer(0);
        VideoPlayerView page = page(player);
        assertEquals(View.VISIBLE, page.goodsView.getVisibility());
        // Passes the tap guard before tapping the goods view.
        tick();
        page.goodsView.performClick();
        // Runs the posted fragment transaction so the goods sheet can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        VideoGoodsDialogFragment sheet = (VideoGoodsDialogFragment) player.getSupportFragmentManager().findFragmentByTag("VideoGoodsDialogFragment");
        assertEquals("眼影盘", sheet.title.getText().toString());
        sheet.mRootView.findViewById(R.id.btn_buy).performClick();
        // The buy button starts an activity whose data is the goods link served for this item.
        assertEquals("https://shop.example/goods/2", shadowOf(player).getNextStartedActivity().getDataString());
    }
}
