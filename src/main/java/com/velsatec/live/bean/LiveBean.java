/*
 * Carries one live room as fastjson parses it from list replies, with user_nicename mapped to
 * userNiceName.
 */
package com.velsatec.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A live room in the lists (hot, follow, near, a category, search).
 */
public class LiveBean {
    /**
     * The anchor's user id; the audience screen uses it to skip duplicates and to tell whether a
     * room is already joined.
     */
    public String uid;
    @JSONField(name = "user_nicename")
    public String userNiceName;
    public String avatar;
    public String thumb;
    public String title;
    public String nums;
    /**
     * The audience screen adds hot rooms only when this is 0.
     */
    public int type;
    public String distance;
    /**
     * Stream name, sent with uid when entering a room.
     */
    public String stream;

    public String getStream() {
        return stream;
    }

    public String getUid() {
        return uid;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public String getNums() {
        return nums;
    }

    public int getType() {
        return type;
    }

    public String getDistance() {
        return distance;
    }
}
