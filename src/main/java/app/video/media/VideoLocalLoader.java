/*
 * Scans the device's external video MediaStore on a background thread and delivers the filtered
 * list to a callback on the thread that constructed the loader. Only readable, non-empty files
 * with a positive duration and a .mp4 display name are kept. cancel stops the scan between rows,
 * drops pending results and detaches the callback. After that, load posts nothing, because handler
 * is null. insertMediaStore is a separate static helper that registers a recorded file so later
 * scans can list it.
 */
package app.video.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.velsatec.common.CommonAppContext;
import com.velsatec.video.bean.VideoChooseBean;

import app.core.common.interfaces.DataCallback;
import app.util.Logger;
import app.util.TimeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoLocalLoader {

    public boolean cancelled;
    public DataCallback<List<VideoChooseBean>> callback;
    public ContentResolver mContentResolver = CommonAppContext.sInstance.getContentResolver();
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the loader must be
     * created on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // cancel can null callback after the worker has already captured the handler, so
            // results arriving then are dropped here.
            if (callback != null && msg != null) {
                List<VideoChooseBean> videoBeans = (List<VideoChooseBean>) msg.obj;
                callback.onResult(videoBeans);
            }
        }
    };

    /**
     * A null callback is ignored. Each call starts a new thread and replaces the stored callback,
     * so results from earlier loads also go to the newest callback.
     */
    public void load(DataCallback<List<VideoChooseBean>> callback) {
        if (callback == null) {
            return;
        }
        this.callback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The handler is read once into a local, so a concurrent cancel that nulls the
                // field cannot make this thread fail midway.
                Handler h = handler;
                if (h != null) {
                    List<VideoChooseBean> result = queryVideos();
                    Message msg = Message.obtain();
                    msg.obj = result;
                    h.sendMessage(msg);
                }
            }
        }).start();
    }

    public void cancel() {
        cancelled = true;
        callback = null;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
    }

    /**
     * Returns whatever was collected, which is empty if the query returns null. Any exception,
     * such as a row with a null path, ends the scan early but keeps the rows already added.
     */
    public final List<VideoChooseBean> queryVideos() {
        List<VideoChooseBean> videoList = new ArrayList<>();
        Cursor cursor = null;
        try {
            String[] projection = {
                    MediaStore.Video.Media._ID,//ID
                    MediaStore.Video.Media.DATA,//视频所在路径
                    MediaStore.Video.Media.DISPLAY_NAME,//视频名称
                    MediaStore.Video.Media.DURATION //视频长度
            };
            cursor = mContentResolver.query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    null
            );
            if (cursor != null) {
                // cancelled is checked before each row, so cancel stops the scan at the next row
                // rather than immediately.
                while (!cancelled && cursor.moveToNext()) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    File file = new File(path);
                    boolean flag = file.canRead();
                    long length = file.length();
                    Logger.debug("getAllVideo", length + " = length ，canRead = " + flag);
                    // Unreadable files and files with length 0 are skipped before the other
                    // columns are read; length also reads 0 for files that no longer exist.
                    if (flag && length != 0) {
                        long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
                        Logger.debug("getAllVideo", duration + " = duration");
                        if (duration <= 0) {
                            continue;
                        }
                        String videoName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                        Logger.debug("getAllVideo", videoName + " = videoName");
                        // The suffix check is case-sensitive, so a name ending in .MP4 is skipped.
                        if (TextUtils.isEmpty(videoName) || !videoName.endsWith(".mp4")) {
                            continue;
                        }
                        Logger.debug("getAllVideo = ", videoName);
                        VideoChooseBean videoBean = new VideoChooseBean();
                        videoBean.setVideoPath(path);
                        videoBean.setDuration(duration);
                        videoBean.setVideoName(videoName);
                        videoBean.setDurationString(TimeFormatter.format(duration));
                        videoList.add(videoBean);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("getAllVideo", "catch:" + e.getMessage());
            e.printStackTrace();
        } finally {
            Logger.error("getAllVideo", "cursor");
            if (cursor != null) {
                cursor.close();
            }
        }
        return videoList;
    }

    public static void insertMediaStore(Context context, String videoPath, long duration) {
        try {
            File file = new File(videoPath);
            String name = file.getName();
            long time = System.currentTimeMillis();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.TITLE, name);
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
            // MediaStore keeps DATE_ADDED and DATE_MODIFIED in seconds but DATE_TAKEN in
            // milliseconds; e.g. 12345678 ms is stored as 12345 seconds.
            values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
            values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
            values.put(MediaStore.Video.Media.DATA, videoPath);
            values.put(MediaStore.Video.Media.SIZE, file.length());
            values.put(MediaStore.Video.Media.DATE_TAKEN, time);
            // The MIME type is always video/mp4, matching the .mp4 filter in queryVideos.
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            values.put(MediaStore.Video.Media.DURATION, duration);
            context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            // Insert failures are only printed, and callers get no result either way.
            e.printStackTrace();
        }
    }
}
