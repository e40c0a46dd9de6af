package com.velsatec.video.upload;

import java.io.File;

/**
 * A video and its cover to upload; the uploader fills in where they were stored.
 */
public class VideoUploadBean {
    public File videoFile;
    public File imageFile;
    public String resultVideoUrl;
    public String resultImageUrl;

    public VideoUploadBean(File videoFile, File imageFile) {
        this.videoFile = videoFile;
        this.imageFile = imageFile;
    }
}
