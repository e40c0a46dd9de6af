/*
 * Uploads files one at a time on a background thread, writes each server URL into its FileEntry,
 * and then reports on the main thread. The uid and token are read once on the caller's thread
 * before the worker starts. The catch sits outside the loop, so the first failure of any kind
 * stops the batch. Entries before the failure hold their URLs, while later ones keep whatever name
 * they had. The callback always receives the same list and a single success flag.
 */
package app.files;

import android.content.Context;
import android.os.Handler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.List;

import app.core.common.AgreementLinks;
import app.core.common.AppContext;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts files in the server's file store (HOST/files/upload), one multipart POST each, with the user's uid and token.
 */
public class Uploader {
    public Handler handler;

    public Uploader(Context context) {
        // The Handler is bound to the context's main looper, so the callback posted at the end of
        // upload runs on the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    /**
     * @param video the files are videos, not images
     */
    public void upload(final List<FileEntry> files, final boolean video, final FileListCallback callback) {
        final String uid = AppContext.getInstance().getUid();
        final String token = AppContext.getInstance().getToken();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success = true;
                try {
                    for (FileEntry entry : files) {
                        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                                .addFormDataPart("uid", uid).addFormDataPart("token", token)
                                .addFormDataPart("file", entry.file.getName(), RequestBody.create(MediaType.parse(video ? "video/mp4" : "image/*"), entry.file))
                                .build();
                        Request request = new Request.Builder().url(AgreementLinks.HOST + "/files/upload").post(body).build();
                        // try-with-resources closes the response even when parsing or the code
                        // check throws.
                        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                            JSONObject data = JSON.parseObject(response.body().string()).getJSONObject("data");
                            // A nonzero code is turned into an exception so that the outer catch
                            // marks the whole batch as failed.
                            if (data.getIntValue("code") != 0) {
                                throw new IOException(data.getString("msg"));
                            }
                            // Only the first element of info is read, and its url becomes the
                            // entry's name.
                            entry.name = data.getJSONArray("info").getJSONObject(0).getString("url");
                        }
                    }
                } catch (Exception e) {
                    success = false;
                }
                // The flag is copied into a final local because the anonymous Runnable can only
                // capture effectively final values.
                final boolean result = success;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFilesLoaded(files, result);
                    }
                });
            }
        }).start();
    }
}
