package com.velsatec.common.bean;

/**
 * A gift of the gift list. Also posted on the EventBus when the user sends it to a video.
 */
public class LiveGiftBean {
    public String id;
    public String name;
    public String icon;
    public String price;
    public int type;
    public int mark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getMark() {
        return mark;
    }
}
