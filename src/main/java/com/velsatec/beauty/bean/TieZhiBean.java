package com.velsatec.beauty.bean;

public class TieZhiBean {
    public String name;

    public TieZhiBean(String name) {
        this.name = name;
    }

    /**
     * The sticker's name in the beauty engine; empty for none.
     */
    public String getName() {
        return name;
    }
}
