package com.velsatec.live.bean;

/**
 * A gift just won on the lucky wheel.
 */
public class TurntableGiftBean {
    public String thumb;
    public String name;
    public int nums;

    public String getThumb() {
        return thumb;
    }

    public String getName() {
        return name;
    }

    public int getNums() {
        return nums;
    }
}
