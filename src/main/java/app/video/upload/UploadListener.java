package app.video.upload;

import com.velsatec.video.upload.VideoUploadBean;

/**
 * 上传结果回调
 */
public interface UploadListener {
    /**
     * Start, success and failure are reported through this interface.
     */
    void onUploadStart();

    void onUploadSuccess(VideoUploadBean bean);

    void onUploadFailure();
}
