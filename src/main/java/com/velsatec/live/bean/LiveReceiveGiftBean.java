/*
 * Carries one received gift for the banner: sender, gift, count and combo details as public
 * fields, most of them read through getters. getKey joins sender id, gift id and count, so two
 * arrivals with the same sender, gift and count give equal keys. liveChatBean carries an attached
 * chat line along with the gift.
 */
package com.velsatec.live.bean;

/**
 * A gift someone sent, as shown in the gift banner.
 */
public class LiveReceiveGiftBean {
    public String avatar;
    public String userNiceName;
    public String giftName;
    public String giftIcon;
    /**
     * giftCount is part of getKey, so the same gift sent with another count makes a different key.
     */
    public int giftCount;
    public int gif;
    public int mark;
    public String uid;
    public int level;
    public String giftid;
    public int liancount;
    public int luck;
    public String lucktime;
    public long votestotal;
    public LiveChatBean liveChatBean;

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

    public int getMark() {
        return mark;
    }

    public String getUid() {
        return uid;
    }

    public int getLevel() {
        return level;
    }

    public String getGiftid() {
        return giftid;
    }

    public int getLianCount() {
        return liancount;
    }

    public int getLuck() {
        return luck;
    }

    public String getLuckTime() {
        return lucktime;
    }

    public long getVotestotal() {
        return votestotal;
    }

    /**
     * The same sender, gift and count again is a combo of the banner.
     */
    public String getKey() {
        // Example: uid "12", giftid "7" and giftCount 10 give "12_7_10". A null uid or giftid
        // joins as the text "null" and does not throw.
        return uid + "_" + giftid + "_" + giftCount;
    }

    public LiveChatBean getLiveChatBean() {
        return liveChatBean;
    }

    public void setLiveChatBean(LiveChatBean liveChatBean) {
        this.liveChatBean = liveChatBean;
    }
}
