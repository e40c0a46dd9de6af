package com.velsatec.live.bean;

/**
 * A paid danmu: the content and level from the server, the sender's avatar and name from the message.
 */
public class LiveDanMuBean {
    public String content;
    public int level;
    public String avatar;
    public String userNiceName;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }
}
