package com.velsatec.live.bean;

/**
 * A guard privilege: its title and description, and whether the guard kind has it (icon1) or not (icon0).
 */
public class GuardRightBean {
    public String title;
    public String des;
    public boolean checked;
    public String icon0;
    public String icon1;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getIcon0() {
        return icon0;
    }

    public String getIcon1() {
        return icon1;
    }
}
