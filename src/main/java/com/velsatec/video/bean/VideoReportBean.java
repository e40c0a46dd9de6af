package com.velsatec.video.bean;

/**
 * A reason for reporting a video, from the server's list.
 */
public class VideoReportBean {
    public String id;
    public String name;
    public boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
