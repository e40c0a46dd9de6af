// Stands in for Tencent LiteAV UGC's TXUGCRecord (com.tencent.ugc, not served): a recorder without a camera. It
// captures no frame: while recording it reports the time every 100 ms on the main looper, and on stop it writes the
// (empty) video and cover files and reports them.
package com.tencent.ugc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;

public class TXUGCRecord {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXRecordCommon.ITXVideoRecordListener listener;
    private String videoPath;
    private String coverPath;
    private long startTime = -1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onRecordProgress(SystemClock.uptimeMillis() - startTime);
            }
            handler.postDelayed(this, 100);
        }
    };

    public TXUGCRecord(Context context) {
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public void setBGM(String path) {
    }

    public void playBGMFromTime(int startMs, int endMs) {
    }

    public void setBGMVolume(float volume) {
    }

    public void setMicVolume(float volume) {
    }

    public int startRecord(String videoPath, String coverPath) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        startTime = SystemClock.uptimeMillis();
        handler.postDelayed(tick, 100);
        return 0;
    }

    public int stopRecord() {
        handler.removeCallbacks(tick);
        TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        try {
            new File(videoPath).createNewFile();
            new File(coverPath).createNewFile();
            result.videoPath = videoPath;
            result.coverPath = coverPath;
        } catch (IOException e) {
            result.retCode = -1;
            result.descMsg = e.getMessage();
        }
        if (listener != null) {
            listener.onRecordComplete(result);
        }
        return 0;
    }

    public void release() {
        handler.removeCallbacks(tick);
        listener = null;
    }
}
