/*
 * Pairs a day number with a coin value, the coin kept as a String while day is an int.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

@Keep
public class BonusBean {
    public int day;

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String coin;

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }


}
