package com.velsatec.live.bean;

/**
 * A lucky gift won: who and how many times its price.
 */
public class LiveLuckGiftWinBean {
    public String uname;
    public String lucktimes;

    public String getUname() {
        return uname;
    }

    public String getLucktimes() {
        return lucktimes;
    }
}
