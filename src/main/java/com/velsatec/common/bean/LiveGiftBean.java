/*
 * Holds one gift of the gift list: id, name, icon, price, type and mark, plus three fields the
 * client sets, namely the page it sits on, whether it is checked and the View that shows it.
 */
package com.velsatec.common.bean;

/**
 * A gift of the gift list. Also posted on the EventBus when the user sends it to a video.
 */
public class LiveGiftBean {
    public String id;
    public String name;
    public String icon;
    public String price;
    public int type;
    public int mark;
    public int page;
    public boolean checked;
    /**
     * The View that shows this gift, set through setView; it stays null until then.
     */
    public android.view.View view;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public int getMark() {
        return mark;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public android.view.View getView() {
        return view;
    }

    public void setView(android.view.View view) {
        this.view = view;
    }
}
