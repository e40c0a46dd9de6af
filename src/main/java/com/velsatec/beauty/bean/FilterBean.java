/*
 * Pairs a filter's shown name with its TiFilterEnum constant; FilterAdapter creates one per
 * constant.
 */
package com.velsatec.beauty.bean;

import cn.tillusory.sdk.bean.TiFilterEnum;

public class FilterBean {
    public String name;
    public TiFilterEnum tiFilterEnum;

    public FilterBean(String name, TiFilterEnum tiFilterEnum) {
        this.name = name;
        this.tiFilterEnum = tiFilterEnum;
    }

    public String getName() {
        return name;
    }

    public TiFilterEnum getTiFilterEnum() {
        return tiFilterEnum;
    }
}
