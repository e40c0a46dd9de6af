/*
 * Holds a track parsed by fastjson, with the JSON key file_url mapped to fileUrl. localPath is the
 * only field with a setter and stays null until it is set.
 */
package com.velsatec.video.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A background music track; localPath is set once it is downloaded.
 */
public class MusicBean {
    public String id;
    public String title;
    public String author;
    @JSONField(name = "file_url")
    public String fileUrl;
    /**
     * Milliseconds.
     */
    public long duration;
    /**
     * Passed to the recorder's setBGM when the track is chosen on the recording screen.
     */
    public String localPath;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
