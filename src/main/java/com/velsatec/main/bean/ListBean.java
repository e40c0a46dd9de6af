/*
 * Holds one user entry with a name, avatar URLs, a coin total and a user id, each through a plain
 * getter and setter.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

@Keep
public class ListBean {
      public String   user_nicename;
      public String    avatar;
      public String    avatar_thumb;
      /**
       * A long, so coin totals past the int range fit; it is 0 when absent.
       */
      public long totalcoin;
      /**
       * Unlike the String uid in the other beans, this is an int, defaulting to 0.
       */
      public int uid;

    public String getUser_nicename() {
        return user_nicename;
    }

    public void setUser_nicename(String user_nicename) {
        this.user_nicename = user_nicename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar_thumb() {
        return avatar_thumb;
    }

    public void setAvatar_thumb(String avatar_thumb) {
        this.avatar_thumb = avatar_thumb;
    }

    public long getTotalcoin() {
        return totalcoin;
    }

    public void setTotalcoin(long totalcoin) {
        this.totalcoin = totalcoin;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
