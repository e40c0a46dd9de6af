/*
 * Parses a song's .lrc file into two parallel lists of start times and lines. A Handler tick then
 * feeds the time since play into onProgress every 100 ms, and onProgress picks the current line
 * and how far into it the song is. play fills the lists and starts the tick. stop and the close
 * button cancel the tick and detach the panel, while release only cancels the tick. getMusicFile
 * and getLrcFile name the same files that LiveMusicDialogFragment writes.
 */
package com.velsatec.live.music;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.live.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.base.live.bean.MusicBean2;
import app.core.common.AppContext;
import app.core.common.view.BasePanel;

/**
 * The background music playing in the room: its name and the line of its lyrics that is sung now, highlighted in
 * LrcTextView as the song goes on. The anchor's pusher plays getMusicFile; close stops both.
 */
public class LiveMusicViewHolder extends BasePanel implements View.OnClickListener {
    /**
     * Matches "[mm:ss]" or "[mm:ss.xx]" followed by text. Group 1 is minutes, group 2 is seconds
     * with an optional fraction, and group 3 is the line. Lines without a leading timestamp do not
     * match and are skipped.
     */
    private static final Pattern LRC_LINE = Pattern.compile("\\[(\\d+):(\\d+(?:\\.\\d+)?)](.*)");
    public TextView nameView;
    public LrcTextView lrcView;
    /**
     * times and lines stay index-aligned: entry i of times is when line i starts, in ms, in file
     * order.
     */
    public List<Long> times = new ArrayList<>();
    public List<String> lines = new ArrayList<>();
    /**
     * Index of the line on screen, or -1 before any; setText runs only when it changes.
     */
    public int line;
    /**
     * Uptime when play was called; onProgress measures elapsed time from here.
     */
    public long startTime;
    public Runnable closeCallback;
    public Handler handler = new Handler();
    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            onProgress(SystemClock.uptimeMillis() - startTime);
            // Reposts itself every 100 ms until removeCallbacks stops it.
            handler.postDelayed(this, 100);
        }
    };

    public LiveMusicViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public static File getMusicFile(String musicId) {
        return new File(AppContext.MUSIC_PATH, "liveMusic_" + musicId);
    }

    public static File getLrcFile(String musicId) {
        return new File(AppContext.MUSIC_PATH, "liveMusic_" + musicId + ".lrc");
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_live_music_play;
    }

    @Override
    public void initViews() {
        nameView = findView(R.id.music_name);
        lrcView = findView(R.id.lrc);
        findView(R.id.btn_close).setOnClickListener(this);
    }

    public void setCloseCallback(Runnable closeCallback) {
        this.closeCallback = closeCallback;
    }

    /**
     * Shows the song from its start.
     */
    public void play(MusicBean2 bean) {
        nameView.setText(bean.getName());
        times.clear();
        lines.clear();
        // A missing lyrics file throws FileNotFoundException, an IOException caught below, which
        // leaves both lists empty.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(getLrcFile(bean.getId())), "UTF-8"))) {
            for (String s; (s = reader.readLine()) != null; ) {
                Matcher m = LRC_LINE.matcher(s);
                if (m.matches()) {
                    // Example: "[01:23.5]" gives 1 * 60000 + 23500 = 83500 ms.
                    times.add(Long.parseLong(m.group(1)) * 60000 + (long) (Double.parseDouble(m.group(2)) * 1000));
                    lines.add(m.group(3));
                }
            }
        } catch (IOException e) {
            // without lyrics only the name shows
        }
        // Reset so the first tick that reaches a timestamp sets the text.
        line = -1;
        lrcView.setText("");
        startTime = SystemClock.uptimeMillis();
        addToParent();
        // Removing before posting keeps a replayed song from running two ticks at once.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    /**
     * The song is at ms: its line shows, highlighted as far as the song has gone into it.
     */
    public void onProgress(long ms) {
        int i = 0;
        // Counts the lines whose start is at or before ms; the current line is the last of them,
        // which takes the times to be in ascending file order.
        while (i < times.size() && times.get(i) <= ms) {
            i++;
        }
        // Before the first timestamp, or with no lyrics, nothing shows; with times {1000, 4000}
        // and ms 500, i ends at -1.
        if (--i < 0) {
            return;
        }
        if (i != line) {
            line = i;
            lrcView.setText(lines.get(i));
        }
        // A line ends where the next one starts, and the last line is given 5000 ms. Example: with
        // times {1000, 4000} and ms 2500, i is 0, end is 4000 and progress is (2500 - 1000) /
        // (4000 - 1000) = 0.5.
        long end = i + 1 < times.size() ? times.get(i + 1) : times.get(i) + 5000;
        lrcView.setProgress((float) (ms - times.get(i)) / (end - times.get(i)));
    }

    public void stop() {
        handler.removeCallbacks(tick);
        removeFromParent();
    }

    @Override
    public void onClick(View v) {
        stop();
        if (closeCallback != null) {
            closeCallback.run();
        }
    }

    @Override
    public void release() {
        // Only stops the tick; the panel stays attached.
        handler.removeCallbacks(tick);
    }
}
