// Stands in for Tencent LiteAV's TXVodPlayer (com.tencent.rtmp, not served): a player without a device. It decodes
// nothing; on the main looper it reports what a player reports for a 10-second 720x1280 clip: prepared, resolution,
// first frame, begin, progress every interval while playing, and the end.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    /**
     * Every URL plays as the same 10-second clip in this stub, whereas the SDK reports the
     * duration of the media it loaded.
     */
    public static final float DURATION = 10f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXVodPlayConfig config = new TXVodPlayConfig();
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean playing;
    private float position;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(DURATION, position + config.progressInterval / 1000f);
            event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, null);
            if (position >= DURATION) {
                playing = false;
                event(TXLiveConstants.PLAY_EVT_PLAY_END, null);
            } else if (playing) {
                handler.postDelayed(this, config.progressInterval);
            }
        }
    };

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * The view is ignored here, while the SDK renders the decoded video into it.
     */
    public void setPlayerView(TXCloudVideoView view) {
    }

    public int startPlay(String url) {
        stopPlay(false);
        event(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, null);
        Bundle size = new Bundle();
        // Any URL reports 720x1280 here, while the SDK reports the resolution of the actual
        // stream.
        size.putInt(TXLiveConstants.EVT_PARAM1, 720);
        size.putInt(TXLiveConstants.EVT_PARAM2, 1280);
        event(TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION, size);
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, null);
        if (autoPlay) {
            resume();
        }
        return 0;
    }

    public void resume() {
        if (!playing) {
            playing = true;
            event(TXLiveConstants.PLAY_EVT_PLAY_BEGIN, null);
            handler.postDelayed(tick, config.progressInterval);
        }
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        position = 0;
        return 0;
    }

    public void seek(float seconds) {
        position = seconds;
    }

    public boolean isPlaying() {
        return playing;
    }

    public float getDuration() {
        return DURATION;
    }

    public float getCurrentPlaybackTime() {
        return position;
    }

    private void event(final int event, final Bundle param) {
        final ITXVodPlayListener l = listener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (l != null && listener == l) {
                    l.onPlayEvent(TXVodPlayer.this, event, param == null ? new Bundle() : param);
                }
            }
        });
    }
}
