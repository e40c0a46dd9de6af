/*
 * Holds a user parsed by fastjson and passed between Android components as a Parcelable. Only the
 * nine protected fields from id to levelAnchor go through the Parcel, written and read back in the
 * same order. The public counters, balances, liang tip and the nested Vip, Car and Liang objects
 * do not take that path. JSONField annotations map the snake_case keys onto the camelCase
 * properties.
 */
package com.velsatec.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user as the server sends it (User.getBaseInfo and the lists).
 */
public class UserBean implements Parcelable {
    protected String id;
    protected String userNiceName;
    protected String avatar;
    protected String avatarThumb;
    protected int sex;
    protected String signature;
    protected String coin;
    protected int level;
    protected int levelAnchor;

    public UserBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a new field must be
     * added at the same place in both, or every later value lands in the wrong field.
     */
    public UserBean(Parcel in) {
        id = in.readString();
        userNiceName = in.readString();
        avatar = in.readString();
        avatarThumb = in.readString();
        sex = in.readInt();
        signature = in.readString();
        coin = in.readString();
        level = in.readInt();
        levelAnchor = in.readInt();
    }

    /**
     * Writes only the first nine fields, so follows, fans, likes, balance, yuanbao, liangNameTip,
     * vip, car and liang come back as 0 or null after unparceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(userNiceName);
        dest.writeString(avatar);
        dest.writeString(avatarThumb);
        dest.writeInt(sex);
        dest.writeString(signature);
        dest.writeString(coin);
        dest.writeInt(level);
        dest.writeInt(levelAnchor);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written into the Parcel, so the contents flags are 0.
        return 0;
    }

    /**
     * Lets Android rebuild a UserBean, or an array of them, from a Parcel through the Parcel
     * constructor.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * With the annotation on both the getter and the setter, fastjson reads and writes the key
     * user_nicename rather than userNiceName.
     */
    @JSONField(name = "user_nicename")
    public String getUserNiceName() {
        return userNiceName;
    }

    @JSONField(name = "user_nicename")
    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "avatar_thumb")
    public String getAvatarThumb() {
        return avatarThumb;
    }

    @JSONField(name = "avatar_thumb")
    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @JSONField(name = "level_anchor")
    public int getLevelAnchor() {
        return levelAnchor;
    }

    @JSONField(name = "level_anchor")
    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    /**
     * Fastjson fills this public field from the key liang_name_tip, while the fields below it use
     * their own names as keys.
     */
    @JSONField(name = "liang_name_tip")
    public String liangNameTip;
    public long follows;
    public long fans;
    public long likes;
    public String balance;
    public String yuanbao;

    public String getLiangNameTip() {
        return liangNameTip;
    }

    public long getFollows() {
        return follows;
    }

    public long getFans() {
        return fans;
    }

    public long getLikes() {
        return likes;
    }

    public String getBalance() {
        return balance;
    }

    public String getYuanbao() {
        return yuanbao;
    }

    /**
     * Nested objects of the user JSON; each is null until the parser or a setter fills it.
     */
    public Vip vip;
    public Car car;
    public Liang liang;

    public void setVip(Vip vip) {
        this.vip = vip;
    }

    /**
     * Returns 0 when no vip object is set, so callers need no null check; for example, a user
     * parsed without a vip object reads as type 0.
     */
    public int getVipType() {
        return vip == null ? 0 : vip.type;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public void setLiang(Liang liang) {
        this.liang = liang;
    }

    /**
     * The user's vip kind, 0 for none.
     */
    public static class Vip {
        public int type;

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The car whose gif plays when the user enters a room; id 0 for none.
     */
    public static class Car {
        public int id;
        public String swf;
        public float swftime;
        public String words;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSwf() {
            return swf;
        }

        public void setSwf(String swf) {
            this.swf = swf;
        }

        public void setSwftime(float swftime) {
            this.swftime = swftime;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }

    /**
     * The user's pretty number.
     */
    public static class Liang {
        public String name;

        public void setName(String name) {
            this.name = name;
        }
    }
}
