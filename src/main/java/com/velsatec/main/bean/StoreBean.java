package com.velsatec.main.bean;

/**
 * A user's shop: its name, description and picture, and how many goods it has.
 */
public class StoreBean {
    public String uid;
    public String name;
    public String des;
    public String thumb;
    public String nums;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public String getThumb() {
        return thumb;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setNums(int nums) {
        this.nums = String.valueOf(nums);
    }
}
