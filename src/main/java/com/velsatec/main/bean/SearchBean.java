/*
 * Wraps one search key string set through the constructor; there is no setter, though the field is
 * public.
 */
package com.velsatec.main.bean;

public class SearchBean {

    public String  key;

    public SearchBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
