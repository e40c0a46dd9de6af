/*
 * Uploads on a new thread, the video first and then the cover if there is one. Each is sent as an
 * HTTP PUT of the raw file to a fresh URL, and that URL is written into the bean. The outcome is
 * posted through OkGo's delivery handler and dropped once cancel has run. call holds the request
 * in flight so that cancel can abort it.
 */
package app.video.upload;

import com.lzy.okgo.OkGo;
import com.velsatec.video.upload.VideoUploadBean;

import java.io.File;
import java.io.IOException;

import app.core.common.AgreementLinks;
import app.util.Logger;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Puts the video and its cover in the server's file store (HOST/upload/), then tells the listener on the main
 * thread where they are, or that they could not be put.
 */
public class VideoUploadImpl implements VideoUploader {
    private Call call;
    private boolean cancelled;

    @Override
    public void upload(final VideoUploadBean bean, final UploadListener listener) {
        listener.onUploadStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An IOException from either file skips the rest and reports failure; an
                    // aborted call ends up here too.
                    bean.resultVideoUrl = put(bean.videoFile);
                    // Without a cover file, the image URL is the empty string rather than null.
                    bean.resultImageUrl = bean.imageFile == null ? "" : put(bean.imageFile);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                listener.onUploadSuccess(bean);
                            }
                        }
                    });
                } catch (IOException e) {
                    Logger.error("upload failed: " + e);
                    OkGo.getInstance().getDelivery().post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                listener.onUploadFailure();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    private String put(File file) throws IOException {
        // The millisecond prefix keeps two uploads of a.mp4 at different URLs.
        String url = AgreementLinks.HOST + "/upload/" + System.currentTimeMillis() + "_" + file.getName();
        call = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url)
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), file)).build());
        Response response = call.execute();
        // Only the status is needed, so the response is closed before the check.
        response.close();
        if (!response.isSuccessful()) {
            throw new IOException("upload of " + file + " refused");
        }
        return url;
    }

    @Override
    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }
}
