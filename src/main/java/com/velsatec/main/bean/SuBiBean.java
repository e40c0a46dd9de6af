/*
 * Holds one coin entry with every field as a String. The amount in number and the type flag stay
 * text and are never parsed here.
 */
package com.velsatec.main.bean;

/**
 * One coin (subi) record: type 1 income, 0 expense.
 */
public class SuBiBean {
    public String title;
    public String addtime;
    public String type;
    public String number;

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
