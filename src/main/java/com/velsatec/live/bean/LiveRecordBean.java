package com.velsatec.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A past live of a user: its title, when it ended, how many watched and where it is played back.
 */
public class LiveRecordBean {
    public String id;
    public String title;
    @JSONField(name = "date_endtime")
    public String dateEndTime;
    public String nums;
    public String url;

    public String getTitle() {
        return title;
    }

    public String getDateEndTime() {
        return dateEndTime;
    }

    public String getNums() {
        return nums;
    }

    public String getUrl() {
        return url;
    }
}
