package com.velsatec.live.bean;

/**
 * The prize pool went off: who won how many coins.
 */
public class LiveGiftPrizePoolWinBean {
    public String uname;
    public String wincoin;

    public String getUname() {
        return uname;
    }

    public String getWincoin() {
        return wincoin;
    }
}
