/*
 * Holds a room the user administers; it is filled from JSON by fastjson and passed between
 * components as a Parcelable.
 */
package com.velsatec.live.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A room the user administers: its anchor.
 */
public class LiveAdminRoomBean implements Parcelable {
    /**
     * Mapped from the JSON keys liveuid and user_nicename.
     */
    @JSONField(name = "liveuid")
    public String liveUid;
    @JSONField(name = "user_nicename")
    public String userNiceName;

    public LiveAdminRoomBean() {
    }

    /**
     * Reads the strings in the order writeToParcel writes them; changing one order without the
     * other swaps the two fields.
     */
    public LiveAdminRoomBean(Parcel in) {
        liveUid = in.readString();
        userNiceName = in.readString();
    }

    public String getLiveUid() {
        return liveUid;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(liveUid);
        dest.writeString(userNiceName);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Parcelable uses this to rebuild single instances and arrays.
     */
    public static final Creator<LiveAdminRoomBean> CREATOR = new Creator<LiveAdminRoomBean>() {
        @Override
        public LiveAdminRoomBean createFromParcel(Parcel source) {
            return new LiveAdminRoomBean(source);
        }

        @Override
        public LiveAdminRoomBean[] newArray(int size) {
            return new LiveAdminRoomBean[size];
        }
    };
}
