/*
 * Describes one video file picked from the device: its path and name, its length in duration, and
 * durationString, a text form of that length that is set separately, so the two can disagree if
 * only one is updated.
 */
package com.velsatec.video.bean;

/**
 * A video file on the device.
 */
public class VideoChooseBean {
    public String videoPath;
    public String videoName;
    public long duration;
    public String durationString;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }
}
