/*
 * A report reason with its id and name; checked is the only field with a setter, and it marks
 * whether the reason is picked.
 */
package com.velsatec.live.bean;

/**
 * A report reason.
 */
public class LiveReportBean {
    public String id;
    public String name;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
