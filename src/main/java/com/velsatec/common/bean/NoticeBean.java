package com.velsatec.common.bean;

/**
 * A notice of the config, shown in the Me tab's marquee.
 */
public class NoticeBean {
    public String title;

    public String getTitle() {
        return title;
    }
}
