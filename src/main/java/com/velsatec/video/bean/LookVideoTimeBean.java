/*
 * Holds a status and a yuanbao value as strings; @Keep stops the build's code shrinker from
 * removing or renaming the class and its members.
 */
package com.velsatec.video.bean;

import android.support.annotation.Keep;

@Keep
public class LookVideoTimeBean {
    public String status;
    public String yuanbao;

    public String getStatus() {
        return status;
    }

    public String getYuanbao() {
        return yuanbao;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setYuanbao(String yuanbao) {
        this.yuanbao = yuanbao;
    }
}
