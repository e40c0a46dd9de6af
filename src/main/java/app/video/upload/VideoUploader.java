package app.video.upload;

import com.velsatec.video.upload.VideoUploadBean;

/**
 * 视频上传接口
 */
public interface VideoUploader {
    /**
     * 开始上传
     */
    void upload(VideoUploadBean bean, UploadListener listener);

    /**
     * 取消上传
     */
    void cancel();
}
