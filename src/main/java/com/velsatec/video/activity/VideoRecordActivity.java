/*
 * Drives one recording screen. initData creates the recorder and wires the buttons, and the record
 * button toggles recording into the cache folder. The recorder callbacks then store the finished
 * file, its cover and its length. A video chosen from the device replaces these through
 * onActivityResult. The music and volume panels are built on first tap and feed the recorder.
 * Publishing first uploads the video and cover, then sends the title, the upload URLs and the
 * music and goods ids to the server. Success posts a VideoPublishEvent and closes the screen.
 * onDestroy releases the recorder and music panel and cancels the upload and the pending publish
 * request.
 */
package com.velsatec.video.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.velsatec.common.activity.AbsActivity;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.video.R;
import com.velsatec.video.bean.MusicBean;
import com.velsatec.video.upload.VideoUploadBean;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.core.video.event.VideoPublishEvent;
import app.core.video.http.StatsTracker;
import app.http.HttpCallback;
import app.util.DialogUtils;
import app.util.ToastUtils;
import app.video.upload.UploadListener;
import app.video.upload.VideoUploadImpl;
import app.video.upload.VideoUploader;
import app.video.view.MusicPanel;
import app.video.view.VolumeEditPanel;

/**
 * Records a short video (or takes one from the device), with background music, its volumes and goods, then
 * publishes it: the files go up through the uploader and the server lists the video among my works.
 */
public class VideoRecordActivity extends AbsActivity implements View.OnClickListener,
        TXRecordCommon.ITXVideoRecordListener, VolumeEditPanel.VolumeListener, UploadListener {
    /**
     * Created in initData and released in onDestroy. Every button and panel callback acts on it.
     */
    public TXUGCRecord recorder;
    /**
     * Flipped only after startRecord succeeds or after stopRecord, so it stays in step with the
     * record button's text.
     */
    public boolean recording;
    /**
     * Null until a recording completes or a device video is chosen. Publishing refuses to start
     * while it is null.
     */
    public String videoPath;
    /**
     * Cleared when a device video is chosen, and the upload then gets no cover file.
     */
    public String coverPath;
    /**
     * Milliseconds, taken either from record progress or from the chosen video's length. showInfo
     * divides it by 1000.
     */
    public long duration;
    public MusicBean music;
    public GoodsBean goods;
    public MusicPanel musicPanel;
    public VolumeEditPanel volumePanel;
    public TextView infoView;
    public TextView recordButton;
    public EditText titleEdit;
    /**
     * Kept so onDestroy can cancel an upload that is still running.
     */
    public VideoUploader uploader;
    /**
     * Created in onUploadStart. It is handed to the publish callback, and onUploadFailure
     * dismisses it.
     */
    public Dialog loading;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    public void initData() {
        setTitleText(getString(R.string.video_record));
        recorder = new TXUGCRecord(this);
        recorder.setVideoRecordListener(this);
        infoView = findViewById(R.id.info);
        recordButton = findViewById(R.id.btn_record);
        titleEdit = findViewById(R.id.input);
        for (int id : new int[]{R.id.btn_record, R.id.btn_local, R.id.btn_music, R.id.btn_volume, R.id.btn_goods, R.id.btn_publish}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Looked up on every click, but the panels use it as their parent only when first built.
        ViewGroup root = findViewById(R.id.root);
        if (id == R.id.btn_record) {
            if (!recording) {
                // One time-stamped base name pairs the video with its cover: record_<millis>.mp4
                // and record_<millis>.jpg in the cache folder.
                String name = "record_" + System.currentTimeMillis();
                int ret = recorder.startRecord(new File(getCacheDir(), name + ".mp4").getPath(), new File(getCacheDir(), name + ".jpg").getPath());
                // A nonzero return means recording did not start. Returning here skips the toggle
                // below, so recording stays false and the button text is unchanged.
                if (ret != 0) {
                    return;
                }
                recordButton.setText(R.string.video_record_stop);
            } else {
                recorder.stopRecord();
                recordButton.setText(R.string.video_record_start);
            }
            // Reached only after a successful start or after a stop.
            recording = !recording;
        } else if (id == R.id.btn_local) {
            // Request code 1 marks a device video in onActivityResult.
            startActivityForResult(new Intent(this, VideoChooseActivity.class), 1);
        } else if (id == R.id.btn_goods) {
            // Request code 2. The current goods, possibly null, goes along as the "goods" extra.
            startActivityForResult(new Intent(this, VideoGoodsAddActivity.class).putExtra("goods", goods), 2);
        } else if (id == R.id.btn_music) {
            // Built once and reused. Later taps only show it again.
            if (musicPanel == null) {
                musicPanel = new MusicPanel(this, root);
                musicPanel.addToParent();
                musicPanel.setMusicListener(new MusicPanel.MusicSelectListener() {
                    @Override
                    public void onMusicSelected(MusicBean bean) {
                        music = bean;
                        // Uses the track's local path, which MusicBean sets once the track is
                        // downloaded.
                        recorder.setBGM(bean.getLocalPath());
                        // A volume panel that already exists is told about the new track. One
                        // built later receives the track through its constructor instead.
                        if (volumePanel != null) {
                            volumePanel.setMusic(bean);
                        }
                        showInfo();
                    }
                });
            }
            musicPanel.show();
        } else if (id == R.id.btn_volume) {
            if (volumePanel == null) {
                // Takes whatever music is chosen at this moment, which may be null.
                volumePanel = new VolumeEditPanel(this, root, true, music);
                volumePanel.setListener(this);
                volumePanel.addToParent();
            }
            volumePanel.show();
        } else if (id == R.id.btn_publish) {
            // Nothing has been recorded or chosen yet, so the user is warned and nothing is
            // uploaded.
            if (videoPath == null) {
                ToastUtils.showResToast(R.string.video_record_none);
                return;
            }
            // Each publish tap makes a new uploader and replaces the reference that onDestroy
            // cancels.
            uploader = new VideoUploadImpl();
            uploader.upload(new VideoUploadBean(new File(videoPath), coverPath == null ? null : new File(coverPath)), this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data leaves the current video and goods unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 1) {
            videoPath = data.getStringExtra("videoPath");
            duration = data.getLongExtra("videoDuration", 0);
            // A device video has no recorded cover, so any cover left from an earlier recording is
            // dropped.
            coverPath = null;
        } else {
            // Any request code other than 1 is treated as the goods screen.
            goods = data.getParcelableExtra("goods");
        }
        showInfo();
    }

    public void showInfo() {
        // Builds up to three lines, and any missing part adds nothing. Example: record_1.mp4 with
        // duration 12500 and music titled Rain shows "record_1.mp4 12s" and then "♪ Rain". The
        // integer division drops the 500 ms.
        infoView.setText((videoPath == null ? "" : new File(videoPath).getName() + " " + duration / 1000 + "s")
                + (music == null ? "" : "\n♪ " + music.getTitle()) + (goods == null ? "" : "\n" + goods.getName()));
    }

    @Override
    public void onRecordEvent(int event, Bundle param) {
    }

    @Override
    public void onRecordProgress(long milliSecond) {
        // Keeps the latest recorded length, so showInfo prints it when recording completes.
        duration = milliSecond;
    }

    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        // A failed recording keeps any earlier video path and shows the recorder's message.
        if (result.retCode != 0) {
            ToastUtils.showToast(result.descMsg);
            return;
        }
        videoPath = result.videoPath;
        coverPath = result.coverPath;
        showInfo();
    }

    @Override
    public void onBgmVolumeChanged(float volume) {
        recorder.setBGMVolume(volume);
    }

    @Override
    public void onOriginVolumeChanged(float volume) {
        recorder.setMicVolume(volume);
    }

    @Override
    public void onRangeChanged(long startTime, long endTime) {
        // The panel gives the range as longs, and they are narrowed to the ints the recorder
        // takes.
        recorder.playBGMFromTime((int) startTime, (int) endTime);
    }

    @Override
    public void onReset() {
        // Resets the microphone to 0.8 and mutes the background music.
        recorder.setMicVolume(0.8f);
        recorder.setBGMVolume(0);
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onUploadStart() {
        loading = DialogUtils.createLoadingDialog(this);
        loading.show();
    }

    @Override
    public void onUploadSuccess(VideoUploadBean bean) {
        // The title is trimmed. "0" is sent when no music or no goods is chosen.
        StatsTracker.publish(titleEdit.getText().toString().trim(), bean.resultVideoUrl, bean.resultImageUrl,
                music == null ? "0" : music.getId(), goods == null ? "0" : goods.getId(), new HttpCallback(loading) {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ToastUtils.showToast(msg);
                        if (code == 0) {
                            // Other screens on the event bus learn that a video was published. The
                            // screen closes only on code 0; otherwise it stays open for another
                            // try.
                            EventBus.getDefault().post(new VideoPublishEvent());
                            finish();
                        }
                    }
                });
    }

    @Override
    public void onUploadFailure() {
        // The upload failed before any server call was made, so the loading dialog is closed here.
        loading.dismiss();
        ToastUtils.showResToast(R.string.load_failure);
    }

    @Override
    public void onDestroy() {
        recorder.release();
        if (musicPanel != null) {
            musicPanel.release();
        }
        if (uploader != null) {
            uploader.cancel();
        }
        // Cancels any pending "publish" request, alongside the upload cancelled above.
        StatsTracker.cancel("publish");
        super.onDestroy();
    }
}
