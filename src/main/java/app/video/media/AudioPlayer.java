/*
 * Wraps one MediaPlayer that loops a single audio URL on the music stream, with public flags
 * tracking its state. play resets the player and prepares the source synchronously, but started
 * becomes true only in the prepared callback, which starts playback unless release already ran.
 * The error and completion callbacks clear started and currentUrl, so the next play call loads the
 * source again. pause, resume and stop touch the player only while started and not released, yet
 * always update their flags; released is never reset once release runs.
 */
package app.video.media;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

public class AudioPlayer {

    public MediaPlayer mediaPlayer;
    public boolean started;
    public boolean released;
    public boolean paused;
    public String currentUrl;//当前播放的url地址

    public AudioPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    /**
     * Runs once preparation finishes; if released is already set, it calls release again instead
     * of starting playback.
     */
    public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (released) {
                release();
            } else {
                mediaPlayer.start();
                started = true;
            }
        }
    };

    public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            started = false;
            currentUrl = null;
            // Returning false makes MediaPlayer also invoke the completion listener, which clears
            // the same fields.
            return false;
        }
    };

    public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            started = false;
            currentUrl = null;
        }
    };

    public void play(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // When not started, any non-empty URL is loaded; when started, only a different URL
        // triggers a reload, so repeating the current URL does nothing.
        if (!started) {
            currentUrl = url;
            try {
                mediaPlayer.reset();
                mediaPlayer.setDataSource(currentUrl);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                // Failures are only printed; started stays false, so the next play call tries to
                // load again.
                e.printStackTrace();
            }
        } else if (!url.equals(currentUrl)) {
            currentUrl = url;
            // started is cleared before the reload so it turns true again only when the new source
            // is prepared.
            started = false;
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.setDataSource(url);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(1.0f, 1.0f);
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void resume() {
        if (started && !released && paused) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        // paused is cleared even when nothing was started, so a later pause followed by resume
        // starts from a known state.
        paused = false;
    }

    public void pause() {
        if (started && !released) {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        }
        paused = true;
    }

    public void stop() {
        if (started && !released) {
            if (mediaPlayer != null) {
                mediaPlayer.stop();
            }
            currentUrl = null;
        }
        started = false;
    }

    public void release() {
        if (started) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        started = false;
        currentUrl = null;
        released = true;
    }
}
