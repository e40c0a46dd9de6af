package com.velsatec.video.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.velsatec.video.R;
import com.velsatec.video.bean.VideoBean;
import com.velsatec.video.bean.VideoCommentBean;
import com.velsatec.video.views.VideoScrollViewHolder;

import app.core.common.AppContext;
import app.core.video.event.VideoDeleteEvent;
import app.core.video.event.VideoShareEvent;
import app.core.video.http.StatsTracker;
import app.http.HttpCallback;
import app.util.FileDownloader;
import app.util.ToastUtils;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Base of the screens that play short videos (the main screen's feed, the swipe player): the comment panel and
 * input, and what the share sheet does with a video.
 */
public abstract class AbsVideoPlayActivity extends AbsVideoCommentActivity {
    /**
     * A dialog over the videos (the comment input) takes the touches.
     */
    public boolean busy;
    public String videoKey;
    public VideoScrollViewHolder viewHolder;

    public boolean isBusy() {
        return busy;
    }

    /**
     * The comment input for a video, opened on its emoji panel when openFace.
     */
    public void startPlay(boolean openFace, String videoId, String videoUid, Object replyTo) {
        showInputDialog(openFace, videoId, videoUid, (VideoCommentBean) replyTo);
    }

    public boolean isPagingEnabled() {
        return false;
    }

    public void setViewHolder(VideoScrollViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    public void releasePlayer() {
        if (viewHolder != null) {
            viewHolder.release();
        }
        viewHolder = null;
        releaseResources();
    }

    /**
     * A guest is sent to log in.
     */
    public boolean isLoginRequired() {
        return AppContext.getInstance().isGuest(true);
    }

    public void onCommentSent(boolean showList) {
        hideFacePanel(showList);
    }

    public View getFaceParentView() {
        return getFaceView();
    }

    public void copyLink(VideoBean video) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("link", video.getHref()));
        ToastUtils.showResToast(R.string.copy_success);
    }

    /**
     * Downloads the video into the app's movies folder.
     */
    public void saveVideo(VideoBean video) {
        File dir = getExternalFilesDir("Movies");
        new FileDownloader().downloadFile("saveVideo", dir.getAbsolutePath(), "video_" + video.getId() + ".mp4", video.getHref(), new FileDownloader.DownloadCallback() {
            @Override
            public void onSuccess(File file) {
                ToastUtils.showResToast(R.string.video_save_success);
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showResToast(R.string.video_save_failure);
            }
        });
    }

    public void transmitVideo(VideoBean video) {
        shareVideo("transmit", video);
    }

    public void deleteVideo(final VideoBean video) {
        StatsTracker.deleteVideo(video.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                ToastUtils.showToast(msg);
                if (code == 0) {
                    if (viewHolder != null) {
                        viewHolder.removeVideo(video);
                    }
                    EventBus.getDefault().post(new VideoDeleteEvent(video.getId()));
                }
            }
        });
    }

    /**
     * Counts a share of the video on the server; the lists show the new number.
     */
    public void shareVideo(String type, final VideoBean video) {
        StatsTracker.setShare(video.getId(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    String shares = JSON.parseObject(info[0]).getString("shares");
                    video.setShareNum(shares);
                    EventBus.getDefault().post(new VideoShareEvent(video.getId(), shares));
                }
            }
        });
    }
}
