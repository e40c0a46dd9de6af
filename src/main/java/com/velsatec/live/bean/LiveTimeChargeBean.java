/*
 * Holds one coin amount and whether it is checked. The one-argument constructor starts it
 * unchecked, the two-argument one takes the flag, and the no-argument one leaves the coin at 0 and
 * the flag false.
 */
package com.velsatec.live.bean;

import android.support.annotation.Keep;

@Keep
public class LiveTimeChargeBean {

    public int mCoin;
    public boolean mChecked;

    public LiveTimeChargeBean() {
    }

    public LiveTimeChargeBean( int coin) {
        mCoin = coin;

        mChecked = false;
    }

    public LiveTimeChargeBean( int coin, boolean ckecked) {
        mCoin = coin;

        mChecked = ckecked;
    }

    public int getCoin() {
        return mCoin;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    public void setCoin(int coin) {
        mCoin = coin;
    }
}
