package com.velsatec.common.bean;

/**
 * A recharge package: coin for money, plus give coins as a bonus.
 */
public class CoinBean {
    public String id;
    public String coin;
    public String money;
    public String give;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getCoin() {
        return coin;
    }

    public String getMoney() {
        return money;
    }

    public String getGive() {
        return give;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
