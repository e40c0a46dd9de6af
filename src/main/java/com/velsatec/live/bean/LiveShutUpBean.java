/*
 * A muted or banned user as fastjson fills it from JSON; it is read-only through getters.
 */
package com.velsatec.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user muted in or banned from a room.
 */
public class LiveShutUpBean {
    public String uid;
    /**
     * Maps the JSON key user_nicename onto this field; the other fields use their own names as
     * keys.
     */
    @JSONField(name = "user_nicename")
    public String userNiceName;
    public String avatar;
    public int sex;
    public int level;

    public String getUid() {
        return uid;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public int getLevel() {
        return level;
    }
}
