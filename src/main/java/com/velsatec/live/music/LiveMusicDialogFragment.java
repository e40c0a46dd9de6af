/*
 * A 300dp bottom sheet that lists the songs in MusicDao first, then adds the server's hot list
 * with no repeated ids. A download first asks GoodsApi for the audio link and the lyrics.
 * FileDownloader then writes the audio, and the lyrics are written beside it. Only after both is
 * the song saved in MusicDao and its row set to 100. Choosing a song hands it to the
 * ActionListener and closes the dialog; removing one deletes its database row and both files.
 */
package com.velsatec.live.music;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.common.dialog.AbsDialogFragment;
import com.velsatec.live.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.base.live.bean.MusicBean2;
import app.core.common.AppContext;
import app.core.live.http.GoodsApi;
import app.core.video.http.StatsTracker;
import app.http.HttpCallback;
import app.music.db.MusicDao;
import app.util.DisplayUtils;
import app.util.FileDownloader;
import app.util.ToastUtils;

/**
 * The anchor's background music: the songs downloaded before (MusicDao) and the server's list. A tap on a song
 * downloads it and its lyrics to the music folder, a tap on a downloaded one chooses it, sliding a row deletes it.
 */
public class LiveMusicDialogFragment extends AbsDialogFragment implements LiveMusicAdapter.OnMusicActionListener {

    public interface ActionListener {
        void onChoose(MusicBean2 bean);
    }

    /**
     * Created in onActivityCreated and released in onDestroy.
     */
    public LiveMusicAdapter adapter;
    /**
     * May be null; a chosen song then only closes the dialog.
     */
    public ActionListener actionListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_live_music;
    }

    @Override
    public int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, 300dp high, pinned to the bottom, and sliding in with bottomToTopAnim.
        params.height = DisplayUtils.dpToPx(300);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LiveMusicAdapter(mContext);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // The callback below appends server songs to this same list, so local songs keep the top
        // places.
        final List<MusicBean2> list = MusicDao.getInstance().queryAll();
        // Holds every id already listed. Set.add returns false for a repeat, so a song that is
        // both local and hot shows only once.
        final Set<String> ids = new HashSet<>();
        for (MusicBean2 bean : list) {
            ids.add(bean.getId());
        }
        adapter.setMusicList(list);
        // Only page 1 of the hot list is fetched.
        StatsTracker.getHotMusicList(1, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The reply is applied only when code is 0 and the adapter still has a context.
                if (code == 0 && adapter.context != null) {
                    // Arrays.toString wraps the info strings in brackets joined by ", ", which
                    // makes a JSON array when each string is a JSON object; fastjson then parses
                    // that array into MusicBean2.
                    for (MusicBean2 bean : JSON.parseArray(Arrays.toString(info), MusicBean2.class)) {
                        if (ids.add(bean.getId())) {
                            list.add(bean);
                        }
                    }
                    adapter.setMusicList(list);
                }
            }
        });
    }

    @Override
    public void onDownload(final MusicBean2 bean) {
        GoodsApi.getMusicUrl(bean.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    // A failed link request resets the row's progress to 0 and shows the server
                    // message.
                    adapter.updateProgress(bean.getId(), 0);
                    ToastUtils.showToast(msg);
                    return;
                }
                // Final so the download callback can still read lrc_content after the audio is
                // written.
                final JSONObject obj = JSON.parseObject(info[0]);
                // The name comes from getMusicFile, and the folder is AppContext.MUSIC_PATH, so
                // the file is where LiveMusicViewHolder looks for it.
                File file = LiveMusicViewHolder.getMusicFile(bean.getId());
                new FileDownloader().downloadFile(bean.getId(), AppContext.MUSIC_PATH, file.getName(), obj.getString("audio_link"), new FileDownloader.DownloadCallback() {
                    @Override
                    public void onSuccess(File file) {
                        // The lyrics are written as UTF-8, the charset LiveMusicViewHolder.play
                        // reads them with. A write failure goes to onError, so the song is not
                        // saved and its row goes back to 0.
                        try (FileOutputStream out = new FileOutputStream(LiveMusicViewHolder.getLrcFile(bean.getId()))) {
                            out.write(obj.getString("lrc_content").getBytes("UTF-8"));
                        } catch (IOException e) {
                            onError(e);
                            return;
                        }
                        // Saving only after both files are written keeps a song whose lyrics
                        // failed out of MusicDao.
                        MusicDao.getInstance().save(bean);
                        adapter.updateProgress(bean.getId(), 100);
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Capped at 99 so that 100 comes only from onSuccess after the lyrics are
                        // saved; a reported 100 shows as 99 until then.
                        adapter.updateProgress(bean.getId(), Math.min(progress, 99));
                    }

                    @Override
                    public void onError(Throwable e) {
                        adapter.updateProgress(bean.getId(), 0);
                        ToastUtils.showResToast(R.string.live_music_download_failed);
                    }
                });
            }
        });
    }

    /**
     * A downloaded song was tapped: it is the one to play.
     */
    @Override
    public void onCancelDownload(MusicBean2 bean) {
        // Without a listener, the tap only closes the dialog.
        if (actionListener != null) {
            actionListener.onChoose(bean);
        }
        dismiss();
    }

    @Override
    public void onItemRemoved(String musicId, int count) {
        // The song leaves the database, and both its audio file and its .lrc file are deleted.
        // File.delete returns false, without throwing, when a file is absent.
        MusicDao.getInstance().deleteById(musicId);
        LiveMusicViewHolder.getMusicFile(musicId).delete();
        LiveMusicViewHolder.getLrcFile(musicId).delete();
    }

    @Override
    public void onDestroy() {
        // Cancels the pending request tagged getMusicUrl before the adapter is released.
        GoodsApi.cancel("getMusicUrl");
        adapter.release();
        super.onDestroy();
    }
}
