/*
 * Wraps a TXVodPlayer, and the calls must come in order: initPlayer creates it and makes this
 * class its listener, initView puts a TXCloudVideoView into the container and binds it, and play
 * starts a url. Player events become calls on the PlayerListener. The listener must be set before
 * play, pause or resume, since these use it directly.
 */
package app.core.live.views;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Plays a recorded live in a container and tells its listener the play state, the position and the duration
 * (the seek progress in parts of 100000).
 */
public class RecordPlayer implements ITXVodPlayListener {
    public Context context;
    public ViewGroup container;
    public TXVodPlayer player;
    public PlayerListener listener;

    public interface PlayerListener {
        void showPauseIcon();

        void showPlayIcon();

        void setSeekProgress(int progress);

        void setDuration(long duration);

        void setCurrentTime(long time);
    }

    public RecordPlayer(Context context, ViewGroup container) {
        this.context = context;
        this.container = container;
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void initPlayer() {
        player = new TXVodPlayer(context);
        player.setVodListener(this);
    }

    public void initView() {
        TXCloudVideoView videoView = new TXCloudVideoView(context, null);
        container.addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        player.setPlayerView(videoView);
    }

    public void play(String url) {
        player.startPlay(url);
    }

    public void pause() {
        player.pause();
        listener.showPlayIcon();
    }

    public void resume() {
        player.resume();
        listener.showPauseIcon();
    }

    /**
     * Goes to the time (ms) and plays on from there.
     */
    public void seekTo(float ms) {
        // The player seeks in seconds, so 90000 ms becomes 90 s; resume then plays on and shows
        // the pause icon.
        player.seek(ms / 1000f);
        resume();
    }

    public void release() {
        // The listener is cleared first so that no event reaches this class while the player
        // stops.
        player.setVodListener(null);
        player.stopPlay(true);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            listener.showPauseIcon();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // Both values are multiplied by 1000 and cut to whole milliseconds.
            long duration = (long) (player.getDuration() * 1000), time = (long) (player.getCurrentPlaybackTime() * 1000);
            listener.setDuration(duration);
            listener.setCurrentTime(time);
            // The progress is in parts of 100000 of the duration, so 30000 ms of 120000 ms gives
            // 25000; a zero duration gives 0 instead of dividing by zero.
            listener.setSeekProgress(duration == 0 ? 0 : (int) (time * 100000 / duration));
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            listener.showPlayIcon();
        }
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }
}
