package com.velsatec.main.bean;

/**
 * One withdrawal: type is its status, "0" under review to "4" failed.
 */
public class WithdrawBean {
    public String title;
    public String money;
    public String addtime;
    public String type;

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }
}
