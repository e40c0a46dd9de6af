package com.velsatec.live.bean;

import com.velsatec.common.bean.LiveGiftBean;

/**
 * A gift in the backpack, with how many the user has.
 */
public class BackPackGiftBean extends LiveGiftBean {
    public int nums;

    public int getNums() {
        return nums;
    }
}
