/*
 * Plays one online video at a time in a `TXVodPlayer` with a tap-to-pause overlay. `playVideo`
 * resets the per-video flags and starts the URL. Player events then drive the state listener,
 * endless looping, resizing to the video's shape and watch statistics. When `recordProgress` is
 * on, the user is not a guest and a `PlayProgressListener` is set, playback positions are stored
 * per video id. A video's last position is reported once the next video is prepared. `onHostPause`
 * and `onHostResume` keep the host page's pause separate from the user's own pause.
 */
package app.video.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.velsatec.video.R;
import com.velsatec.video.bean.VideoBean;

import app.core.common.AppContext;
import app.util.Logger;
import app.core.common.view.BasePanel;
import app.core.video.http.StatsTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 视频播放视图
 */

public class VideoPlayView extends BasePanel implements ITXVodPlayListener, View.OnClickListener {

    public TXVodPlayer player;
    public TXCloudVideoView videoView;
    public String cacheDir;
    public View coverView;
    public View playButton;
    public ObjectAnimator playButtonAnimator;
    public String lastVideoId;//最后一个视频的id
    public String videoId;//当前视频的id
    public boolean pendingResume;
    public boolean paused;
    public boolean prepared;
    public boolean completed;
    public VideoBean video;
    public PlayStateListener playStateListener;
    public PlayProgressListener progressListener;//播放进度监听
    /**
     * Maps video id to the last playback position seen while that video was playing.
     */
    public Map<String, Float> progressMap = new HashMap<>();//播放进度集合
    public boolean recordProgress = false;//是否记录播放进度
    public TXVodPlayConfig playConfig;

    public VideoPlayView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_play;
    }

    @Override
    public void initViews() {
        cacheDir = context.getCacheDir().getAbsolutePath();
        videoView = (TXCloudVideoView) findView(R.id.video_view);
        videoView.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
        player = new TXVodPlayer(context);
        playConfig = new TXVodPlayConfig();
        // Up to 15 cached items, with progress events every 200 ms. Each of these events goes
        // through `onPlayEvent`, so listeners get position updates at that rate. Auto-play means
        // `startPlay` begins playback without a separate resume.
        playConfig.setMaxCacheItems(15);
        playConfig.setProgressInterval(200);
        playConfig.setHeaders(AppContext.HEADERS);
        player.setConfig(playConfig);
        player.setAutoPlay(true);
        player.setVodListener(this);
        player.setPlayerView(videoView);
        findView(R.id.root).setOnClickListener(this);
        coverView = findView(R.id.video_cover);
        playButton = findView(R.id.btn_play);
        // The play button pops in: it shrinks from 4x to 0.8x, settles at 1x and fades in, all
        // over 150 ms.
        playButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(playButton
                , PropertyValuesHolder.ofFloat("scaleX", 4, 0.8f, 1)
                , PropertyValuesHolder.ofFloat("scaleY", 4, 0.8f, 1)
                , PropertyValuesHolder.ofFloat("alpha", 0, 1));
        playButtonAnimator.setDuration(150);
        playButtonAnimator.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {

    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // Runs for every event, including each 200 ms progress tick, so the listener always sees
        // the current playing flag, duration and position.
        if (playStateListener != null) {
            playStateListener.onProgressUpdate(player.isPlaying(), player.getDuration(), player.getCurrentPlaybackTime());
        }
        // While playing, stores the position under the current id and also saves it under
        // `lastVideoId`.
        if (recordProgress && progressListener != null && !AppContext.getInstance().isGuest(false)) {
            if (player.isPlaying()) {
                progressMap.put(videoId, player.getCurrentPlaybackTime());
                if (!TextUtils.isEmpty(lastVideoId)) {
                    progressListener.onSaveProgress(lastVideoId, player.getCurrentPlaybackTime());
                }
            }
        }
        switch (event) {
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME: {//网络接收到首个可渲染的视频数据包(IDR)
                if (playStateListener != null) {
                    playStateListener.onFirstFrame();
                }
                // If the host page paused while the video was loading, auto-play is stopped at the
                // first frame so the video does not play in the background.
                if (pendingResume) {
                    if (this.player != null) {
                        this.player.pause();
                    }
                }
            }
            break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN: {//视频播放开始
                prepared = true;
                if (playStateListener != null) {
                    playStateListener.onPlayStarted();
                }
            }
            break;
            case TXLiveConstants.PLAY_EVT_PLAY_END: {//视频播放结束
                // Looping: the end event always seeks to 0 and resumes. `completed` makes the end
                // statistics fire only once for each `playVideo` call.
                replay();
                if (!completed) {
                    completed = true;
                    if (video != null && !AppContext.getInstance().isGuest(false)) {
                        StatsTracker.videoWatchEnd(video.getUid(), video.getId());
                    }
                    if (recordProgress && progressListener != null && !AppContext.getInstance().isGuest(false)) {
                        progressListener.onReportWatchTime(videoId, player.getDuration());
                    }
                }
            }
            break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING: {//视频播放loading
                if (playStateListener != null) {
                    playStateListener.onBuffering();
                }
            }
            break;
            case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION: {//分辨率切换事件
                // The first two event parameters are read as width and height. A missing value
                // defaults to 0, and `setAspectRatio` ignores it.
                setAspectRatio(param.getInt(TXLiveConstants.EVT_PARAM1, 0), param.getInt(TXLiveConstants.EVT_PARAM2, 0));
            }
            break;
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED: {//视频播放器预解码
                // If lastVideoId is set, report its watch time if one was recorded. If not, this is
                // the first video, so start the progress listener.
                if (recordProgress && !AppContext.getInstance().isGuest(false) && progressListener != null) {
                    if (!TextUtils.isEmpty(lastVideoId)) {
                        if (progressMap.containsKey(lastVideoId)) {
                            progressListener.onReportWatchTime(lastVideoId, progressMap.get(lastVideoId));
                        }
                    } else {
                        progressListener.start();
                    }
                }
                // From now on `lastVideoId` names the current video, so the next video's prepare
                // event reports this one's stored position.
                if (recordProgress && !AppContext.getInstance().isGuest(false) && !videoId.equals(lastVideoId) && progressListener != null) {
                    lastVideoId = videoId;
                }
            }
            break;
        }
    }


    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.root) {//播放或暂停
            togglePlayPause();

        }
    }

    /**
     * 播放或暂停
     */
    public final void togglePlayPause() {
        // Taps do nothing until the play-begin event has set `prepared`.
        if (!prepared) {
            return;
        }
        if (player != null) {
            if (paused) {
                player.resume();
            } else {
                player.pause();
            }
        }
        // `paused` flips even if the player has been released. Pausing shows the play button with
        // its pop animation, and resuming hides it.
        paused = !paused;
        if (paused) {
            showCover();
            if (playButtonAnimator != null) {
                playButtonAnimator.start();
            }
        } else {
            hideCover();
        }

    }


    /**
     * 停止播放
     */
    public void stopPlayback() {
        if (player != null) {
            // Stops playback and keeps the player and its listeners, unlike `release`.
            player.stopPlay(false);
        }
    }


    /**
     * 隐藏播放按钮
     */
    public final void hideCover() {
        if (playButton != null && playButton.getVisibility() == View.VISIBLE) {
            playButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示播放按钮
     */
    public final void showCover() {
        if (playButton != null && playButton.getVisibility() != View.VISIBLE) {
            playButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 根据视频宽高调整播放视图的高度
     */
    public void setAspectRatio(float width, float height) {
        // Video 1280x720 in a 1080-wide view: the ratio 1.78 is above 17/30 (about 0.567), so the
        // height becomes 1080/1280*720 = 607. Video 720x1280 (0.5625) fills the parent instead.
        if (videoView != null && width > 0 && height > 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            float videoWidth = width;
            float videoHeight = height;
            int targetHeight;
            if (videoWidth / videoHeight > 17f / 30f) {
                targetHeight = (int) (videoView.getWidth() / videoWidth * videoHeight);
            } else {
                targetHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            // A layout pass is requested only when the height actually changes.
            if (targetHeight != params.height) {
                params.height = targetHeight;
                videoView.requestLayout();
            }
            // Once the video's size is known, the cover image is hidden so the video shows
            // through.
            if (coverView != null && coverView.getVisibility() == View.VISIBLE) {
                coverView.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * 是否记录播放进度
     */
    public void setRecordProgress(boolean recordProgress) {
        this.recordProgress = recordProgress;
    }


    /**
     * 播放网络视频
     */
    public void playVideo(VideoBean video) {
        // The flags are reset and the cover is shown before any checks, so a null video or an
        // empty URL still leaves a clean, non-playing state.
        prepared = false;
        paused = false;
        completed = false;
        this.video = video;
        if (coverView != null && coverView.getVisibility() != View.VISIBLE) {
            coverView.setVisibility(View.VISIBLE);
        }
        hideCover();
        Logger.debug("播放视频--->" + video);
        if (video == null) {
            return;
        }
        videoId = video.getId();
        String videoUrl = video.getHref();
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // Rebuilt with the same settings as `initViews` if the config is missing.
        if (playConfig == null) {
            playConfig = new TXVodPlayConfig();
            playConfig.setMaxCacheItems(15);
            playConfig.setProgressInterval(200);
            playConfig.setHeaders(AppContext.HEADERS);
        }
        // HLS playlists (.m3u8) play with no cache folder, while other URLs are cached in the
        // app's cache directory.
        if (videoUrl.endsWith(".m3u8")) {
            playConfig.setCacheFolderPath(null);
        } else {
            playConfig.setCacheFolderPath(cacheDir);
        }
        if (player != null) {
            player.setConfig(playConfig);
            player.startPlay(videoUrl);
        }
        // The watch-start statistic is sent whenever the URL is not empty.
        StatsTracker.videoWatchStart(video.getUid(), video.getId());
    }

    /**
     * 重播（循环播放）
     */
    public final void replay() {
        if (player != null) {
            player.seek(0);
            player.resume();
        }
    }


    /**
     * 页面暂停时暂停播放
     */
    public void onHostPause() {
        // Marks that the host page paused. It pauses only if the user had not already paused, so
        // resuming will not override the user's choice.
        pendingResume = true;
        if (!paused) {
            if (player != null) {
                player.pause();
            }
        }
    }

    /**
     * 页面恢复时继续播放
     */
    public void onHostResume() {
        // Resumes only if the host pause is still pending and the user had not paused, then clears
        // the marker.
        if (pendingResume && !paused) {
            if (player != null) {
                player.resume();
            }
        }
        pendingResume = false;
    }

    public void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    @Override
    public void release() {
        // Cancels pending watch-statistics requests, then stops the player and detaches both
        // listeners before dropping it.
        StatsTracker.cancel("videoWatchStart");
        StatsTracker.cancel("videoWatchEnd");
        if (player != null) {
            player.stopPlay(false);
            player.setPlayListener(null);
            player.setVodListener(null);
        }
        player = null;
        this.playStateListener = null;
    }

    public void setProgressListener(PlayProgressListener listener) {
        this.progressListener = listener;
    }


    /**
     * 播放状态监听
     */
    public interface PlayStateListener {
        void onPlayStarted();

        /**
         * Called on every player event, with `curPos` and `duration` taken straight from the
         * player.
         */
        void onProgressUpdate(boolean play, float duration, float curPos);

        void onFirstFrame();

        void onBuffering();
    }

    /**
     * 视频播放进度回调
     */
    public interface PlayProgressListener {

        /**
         * `onSaveProgress` gets live positions while playing. `onReportWatchTime` gets a previous
         * video's stored position when the next one is prepared, and the full duration when a
         * video ends. `start` is called on the prepare event while no previous video id has been
         * recorded yet.
         */
        void onSaveProgress(String videoId, float progress);

        void onReportWatchTime(String videoId, float progress);

        void start();
    }


}
