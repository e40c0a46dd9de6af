/*
 * Holds one balance entry with every field as a String. Both type and fee stay text and are never
 * parsed here.
 */
package com.velsatec.main.bean;

/**
 * One balance record: type 1 income, 0 expense.
 */
public class BalanceBean {
    public String title;
    public String addtime;
    public String type;
    public String fee;

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }

    public String getFee() {
        return fee;
    }
}
