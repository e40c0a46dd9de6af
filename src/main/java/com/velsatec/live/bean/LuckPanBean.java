package com.velsatec.live.bean;

/**
 * A win of the lucky wheel, as the records list it.
 */
public class LuckPanBean {
    public String addtime;
    public String thumb;
    public int nums;

    public String getAddtime() {
        return addtime;
    }

    public String getThumb() {
        return thumb;
    }

    public int getNums() {
        return nums;
    }
}
