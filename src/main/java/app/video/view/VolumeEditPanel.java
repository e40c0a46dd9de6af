/*
 * Edits the audio of a video through sliders for the original-sound volume and the
 * background-music volume, plus a range slider that picks which part of the chosen music is used.
 * The showOrigin flag and a MusicBean come in through setArgs. setMusic shows the cut controls,
 * moves volume to the music and records its duration, which the range handler needs to turn slider
 * percentages into times. Every change is reported through VolumeListener; reset restores
 * defaults, and hide marks the panel invisible and reports onDismissed.
 */
package app.video.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velsatec.beauty.custom.TextSeekBar;
import com.velsatec.video.R;
import com.velsatec.video.bean.MusicBean;
import com.velsatec.video.custom.RangeSlider;

import app.util.TimeFormatter;
import app.core.common.view.BasePanel;

public class VolumeEditPanel extends BasePanel implements View.OnClickListener {
    public RangeSlider rangeSlider;
    public TextSeekBar originSeekBar;
    public TextSeekBar bgmSeekBar;
    public VolumeListener listener;
    /**
     * Taken from the music in setMusic; while it is 0, range changes are ignored.
     */
    public long duration;
    public TextView startTimeView;
    public TextView endTimeView;
    public View cutGroup;
    /**
     * When true, setMusic mutes and disables the original-sound slider.
     */
    public boolean showOrigin;
    public MusicBean music;
    /**
     * Tracks show and hide calls rather than reading the content view's visibility.
     */
    public boolean visible;
    public TextView musicNameView;


    public VolumeEditPanel(Context context, ViewGroup parentView, boolean showOrigin, MusicBean music) {
        super(context, parentView, showOrigin, music);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_edit_volume;
    }

    @Override
    public void initViews() {
        cutGroup = findViewById(R.id.cut_group);
        startTimeView = (TextView) findViewById(R.id.start_time);
        musicNameView = (TextView) findViewById(R.id.music_name);
        endTimeView = (TextView) findViewById(R.id.end_time);
        rangeSlider = (RangeSlider) findViewById(R.id.range_slider);
        rangeSlider.setRangeChangeListener(new RangeSlider.RangeChangeListener() {
            @Override
            public void onKeyDown(int whichButton) {

            }

            @Override
            public void onRangeChanged(int whichButton, int start, int end) {
                if (duration > 0) {
                    // slider positions are percentages of the music duration
                    long startTime = duration * start / 100L;
                    // With a duration of 200 and end at 75, endTime is 200 * 75 / 100 = 150;
                    // multiplying first keeps precision that dividing first would lose in long
                    // arithmetic.
                    long endTime = duration * end / 100L;
                    updateTimeText(startTime, endTime);
                    if (listener != null) {
                        listener.onRangeChanged(startTime, endTime);
                    }
                }
            }
        });
        findViewById(R.id.root).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        originSeekBar = (TextSeekBar) findViewById(R.id.btn_origin);
        bgmSeekBar = (TextSeekBar) findViewById(R.id.seek_bgm);

        // The local variable shadows the listener field, which is why the callback uses
        // VolumeEditPanel.this.listener.
        TextSeekBar.OnSeekChangeListener listener = new TextSeekBar.OnSeekChangeListener() {
            @Override
            public void onProgressChanged(View view, int progress) {
                if (VolumeEditPanel.this.listener != null) {
                    int id = view.getId();
                    if (id == R.id.btn_origin) {
                        // Progress maps to a 0 to 1 volume, e.g. 80 becomes 0.8f.
                        VolumeEditPanel.this.listener.onOriginVolumeChanged(progress / 100.0f);
                    } else if (id == R.id.seek_bgm) {
                        VolumeEditPanel.this.listener.onBgmVolumeChanged(progress / 100.0f);
                    }
                }
            }
        };
        originSeekBar.setOnSeekChangeListener(listener);
        bgmSeekBar.setOnSeekChangeListener(listener);
        if (bgmSeekBar != null) {
            // Background music starts muted and locked until setMusic supplies a track.
            bgmSeekBar.setProgress(0);
            bgmSeekBar.setEnabled(false);
        }
        if (music != null) {
            setMusic(music);
        }
    }

    @Override
    public void setArgs(Object... args) {
        if (args[0] != null) {
            // Unboxing cast; a null first argument leaves showOrigin unchanged.
            showOrigin = (boolean) args[0];
        }
        if (args[1] != null) {
            music = (MusicBean) args[1];
        }
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.root) {
            hide();
        } else if (id == R.id.btn_cancel) {
            // Cancel restores defaults, which also hides the panel; tapping the root only hides
            // it.
            reset();
        }
    }

    // Restores the default volumes, hides the cut range and closes the panel.
    public final void reset() {
        if (cutGroup != null && cutGroup.getVisibility() == View.VISIBLE) {
            cutGroup.setVisibility(View.GONE);
        }
        if (originSeekBar != null) {
            originSeekBar.setProgress(80);
            originSeekBar.setEnabled(true);
        }
        if (bgmSeekBar != null) {
            bgmSeekBar.setProgress(0);
            bgmSeekBar.setEnabled(false);
        }
        if (listener != null) {
            // onReset is reported before hide, so the listener receives onReset and then
            // onDismissed.
            listener.onReset();
        }
        hide();
    }

    public void setMusic(MusicBean bean) {
        if (bean == null) {
            return;
        }
        if (cutGroup != null && cutGroup.getVisibility() != View.VISIBLE) {
            cutGroup.setVisibility(View.VISIBLE);
        }
        if (musicNameView != null) {
            musicNameView.setText(bean.getTitle());
        }
        if (showOrigin) {
            if (originSeekBar != null) {
                originSeekBar.setEnabled(false);
                originSeekBar.setProgress(0);
            }
        }
        if (bgmSeekBar != null) {
            bgmSeekBar.setProgress(80);
            bgmSeekBar.setEnabled(true);
        }
        if (rangeSlider != null) {
            rangeSlider.resetRange();
        }
        duration = bean.getDuration();
        // The labels show the whole track, from 0 to its duration.
        updateTimeText(0, duration);
    }

    public final void updateTimeText(long startTime, long endTime) {
        if (startTimeView != null) {
            startTimeView.setText(TimeFormatter.formatDuration(startTime));
        }
        if (endTimeView != null) {
            endTimeView.setText(TimeFormatter.formatDuration(endTime));
        }
    }


    /**
     * Unlike hide, showing sends no listener callback.
     */
    public void show() {
        visible = true;
        if (contentView != null && contentView.getVisibility() != View.VISIBLE) {
            contentView.setVisibility(View.VISIBLE);
        }
    }


    public void hide() {
        visible = false;
        if (contentView != null && contentView.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the layout space; the onDismissed below is sent on every hide call,
            // even when the panel was already hidden.
            contentView.setVisibility(View.INVISIBLE);
        }
        if (listener != null) {
            listener.onDismissed();
        }
    }


    @Override
    public void release() {
        // Only the listener is dropped; the views and music keep their state.
        listener = null;
    }


    public boolean isVisible() {
        return visible;
    }

    /**
     * Receives volume changes as 0 to 1 floats, the chosen music range as start and end times, and
     * reset and dismiss events.
     */
    public interface VolumeListener {

        void onBgmVolumeChanged(float volume);

        void onOriginVolumeChanged(float volume);

        void onRangeChanged(long startTime, long endTime);

        void onReset();

        void onDismissed();
    }
}
