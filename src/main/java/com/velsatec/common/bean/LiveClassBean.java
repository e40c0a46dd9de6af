/*
 * Holds one live category read from the config: id, name, thumb and des, plus a checked flag that
 * only setChecked changes, used to mark the chosen category in a list.
 */
package com.velsatec.common.bean;

/**
 * A live category from the config.
 */
public class LiveClassBean {
    public int id;
    public String name;
    public String thumb;
    public String des;
    public boolean checked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getDes() {
        return des;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
