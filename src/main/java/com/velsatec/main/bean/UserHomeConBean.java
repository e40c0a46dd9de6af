/*
 * Holds a uid, a total and an avatar value, all as Strings with plain accessors.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

@Keep
public class UserHomeConBean {

    public String uid;
    /**
     * total is text, so it must be parsed before any numeric use; it is null until set.
     */
    public String total;
    public String avatar;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
