/*
 * Mutable holder with getter and setter pairs for each field of a chat line; nothing is derived or
 * checked, so callers fill every field that the line's type needs.
 */
package com.velsatec.live.bean;

/**
 * A line of the room's chat: type 1 system, 2 gift, 3 enter, 4 heart, 5 red packet, else a message.
 */
public class LiveChatBean {
    public String id;
    public String userNiceName;
    public int level;
    /**
     * Separate flags for a sender who is the anchor and one who is a room manager; both can be
     * true at once.
     */
    public boolean anchor;
    public boolean manager;
    public String content;
    public int heart;
    /**
     * Values 1 to 5 mark the special lines named in the class comment; 0 or any other value is an
     * ordinary message.
     */
    public int type;
    public String liangName;
    /**
     * vipType and guardType are plain ints that the setters store unchecked.
     */
    public int vipType;
    public int guardType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public boolean isManager() {
        return manager;
    }

    public void setManager(boolean manager) {
        this.manager = manager;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHeart() {
        return heart;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLiangName() {
        return liangName;
    }

    public void setLiangName(String liangName) {
        this.liangName = liangName;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
