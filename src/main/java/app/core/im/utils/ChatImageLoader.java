/*
 * Lists the file paths of the media store's images on a new background thread, sorted by
 * DATE_ADDED with the newest first. It keeps only the files that still exist and posts the list to
 * a handler on the main looper. The callback lives in one field: loadImages sets it and release
 * clears it, so a list that arrives after release is dropped.
 */
package app.core.im.utils;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.velsatec.common.CommonAppContext;
import com.velsatec.im.bean.ChatChooseImageBean;

import app.core.common.interfaces.DataCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's images, the newest first, read from the media store off the main thread.
 */
public class ChatImageLoader {
    public Handler handler = new Handler(Looper.getMainLooper());
    public DataCallback<List<ChatChooseImageBean>> callback;

    public void loadImages(DataCallback<List<ChatChooseImageBean>> dataCallback) {
        callback = dataCallback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<ChatChooseImageBean> list = new ArrayList<>();
                // A null cursor leaves the list empty, and try-with-resources closes the cursor
                // before the result is posted.
                try (Cursor cursor = CommonAppContext.sInstance.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                    while (cursor != null && cursor.moveToNext()) {
                        File file = new File(cursor.getString(0));
                        if (file.exists()) {
                            list.add(new ChatChooseImageBean(file));
                        }
                    }
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when the post runs, not when the load began, so
                        // calling loadImages again sends this earlier result to the newer callback
                        // as well.
                        if (callback != null) {
                            callback.onResult(list);
                        }
                    }
                });
            }
        }).start();
    }

    public void release() {
        callback = null;
    }
}
