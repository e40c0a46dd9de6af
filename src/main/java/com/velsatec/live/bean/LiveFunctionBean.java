package com.velsatec.live.bean;

/**
 * An entry of the anchor's function menu: its id, icon and name.
 */
public class LiveFunctionBean {
    public int id;
    public int icon;
    public int name;

    public LiveFunctionBean(int id, int icon, int name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }

    public int getID() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }
}
