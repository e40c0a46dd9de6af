package com.velsatec.video.bean;

/**
 * A category of background music.
 */
public class MusicClassBean {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
