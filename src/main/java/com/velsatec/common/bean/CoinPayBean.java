package com.velsatec.common.bean;

/**
 * A pay method: id "ali" or "wx"; href is its pay page.
 */
public class CoinPayBean {
    public String id;
    public String name;
    public String thumb;
    public String href;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getHref() {
        return href;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
