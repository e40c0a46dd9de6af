/*
 * Exercises the live music dialog and the LiveMusicViewHolder player against the test server.
 * login() signs in, stores the login, and empties MusicDao so each test starts with no downloaded
 * songs, then builds a host activity. open() shows a fresh dialog and waits for its three songs.
 * tap() forces a layout before clicking, because list children exist only after layout.
 */
package com.velsatec.live.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.live.R;
import com.velsatec.videox.StartTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.base.live.bean.MusicBean2;
import app.core.common.AppContext;
import app.core.main.http.Analytics;
import app.music.db.MusicDao;

public class LiveMusicTest extends StartTestBase {
    private FragmentActivity activity;
    /**
     * Set by the dialog's action listener when a downloaded song is picked.
     */
    private MusicBean2 chosen;

    @Before
    public void login() throws Exception {
        Result login = new Result();
        Analytics.loginWithPhone("13800000001", "abc123", login);
        JSONObject me = JSON.parseObject(login.await().info[0]);
        AppContext.getInstance().setLoginInfo(me.getString("id"), me.getString("token"), true);
        for (MusicBean2 bean : MusicDao.getInstance().queryAll()) {
            MusicDao.getInstance().deleteById(bean.getId());
        }
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private LiveMusicDialogFragment open() throws Exception {
        LiveMusicDialogFragment dialog = new LiveMusicDialogFragment();
        dialog.setActionListener(bean -> chosen = bean);
        dialog.show(activity.getSupportFragmentManager(), "music");
        waitFor(() -> dialog.adapter != null && dialog.adapter.getItemCount() == 3);
        return dialog;
    }

    private static void tap(LiveMusicDialogFragment dialog, int position, int id) {
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        // Measures and lays the list out at 1000 by 1000 so getChildAt finds the rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(position).findViewById(id).performClick();
    }

    @Test
    public void downloadChooseAndLyrics() throws Exception {
        LiveMusicDialogFragment dialog = open();
        MusicBean2 song = dialog.adapter.musicList.get(0);
        assertEquals("夏天的风", song.getName());
        // The first tap downloads song 1: progress reaches 100, its file exists, and the DAO
        // stores the artist.
        tap(dialog, 0, R.id.ptv);
        waitFor(() -> song.getProgress() == 100);
        assertTrue(LiveMusicViewHolder.getMusicFile("1").exists());
        assertEquals("小林", MusicDao.getInstance().queryAll().get(0).getArtist());

        // A second tap on a downloaded song passes it to the listener instead of downloading it
        // again.
        tap(dialog, 0, R.id.ptv);
        assertEquals("1", chosen.getId());
        FrameLayout room = new FrameLayout(activity);
        LiveMusicViewHolder player = new LiveMusicViewHolder(activity, room);
        player.play(chosen);
        // After 5050 ms of playback the lyric view shows the line for that moment, with progress
        // 0.2 within 0.03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5050));
        assertEquals("吹过小河边", player.lrcView.getText().toString());
        assertEquals(0.2f, player.lrcView.progress, 0.03f);
        // Closing the player removes its view from the room container, leaving no children.
        player.findView(R.id.btn_close).performClick();
        assertEquals(0, room.getChildCount());

        // Opened again, the downloaded song comes first and ready; sliding it away deletes it.
        dialog = open();
        assertEquals(100, dialog.adapter.musicList.get(0).getProgress());
        tap(dialog, 0, R.id.btn_delete);
        assertTrue(MusicDao.getInstance().queryAll().isEmpty());
        assertFalse(LiveMusicViewHolder.getMusicFile("1").exists());
    }

    @Test
    public void unknownSongIsNotDownloaded() throws Exception {
        LiveMusicDialogFragment dialog = open();
        MusicBean2 gone = new MusicBean2();
        gone.setId("99");
        gone.setName("x");
        gone.setArtist("y");
        // Swaps in a song with id 99, which the server does not have. Tapping it shows the
        // song-missing toast, leaves progress at 0 and stores nothing.
        dialog.adapter.setMusicList(Collections.singletonList(gone));
        tap(dialog, 0, R.id.ptv);
        waitFor(() -> "歌曲不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, gone.getProgress());
        assertTrue(MusicDao.getInstance().queryAll().isEmpty());
    }
}
