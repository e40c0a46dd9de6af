package com.velsatec.main.bean;

/**
 * A row of the settings list; the last one is the log-out row.
 */
public class SettingBean {
    private int id;
    private String name;
    private boolean last;

    public SettingBean(int id, String name, boolean last) {
        this.id = id;
        this.name = name;
        this.last = last;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isLast() {
        return last;
    }
}
