/*
 * Records one entry with an id, a time, two user ids (uid and touid), an amount, and a nickname
 * and thumbnail, all through plain accessors.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

@Keep
public class LiveAdmireBean {

    public String id;
    public String addtime;
    public String uid;
    public String touid;
    /**
     * The only numeric field, a long defaulting to 0; every other value is a String and stays null
     * until set.
     */
    public long sujiebi;
    public String nickname;
    public String avatar_thumb;

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public long getSujiebi() {
        return sujiebi;
    }

    public void setSujiebi(long sujiebi) {
        this.sujiebi = sujiebi;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTouid() {
        return touid;
    }

    public void setTouid(String touid) {
        this.touid = touid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
