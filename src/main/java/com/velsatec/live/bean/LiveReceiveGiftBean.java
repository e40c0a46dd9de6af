package com.velsatec.live.bean;

/**
 * A gift someone sent, as shown in the gift banner.
 */
public class LiveReceiveGiftBean {
    public String avatar;
    public String userNiceName;
    public String giftName;
    public String giftIcon;
    public int giftCount;
    public int gif;
    public int mark;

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

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGif(int gif) {
        this.gif = gif;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }
}
