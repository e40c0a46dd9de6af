package com.velsatec.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An anchor recommended to a new user, checked when the user will follow it.
 */
public class RecommendBean {
    public String id;
    public String avatar;
    @JSONField(name = "user_nicename")
    public String userNiceName;
    public String fans;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public String getFans() {
        return fans;
    }

    public boolean isChecked() {
        return checked;
    }

    public void toggleChecked() {
        checked = !checked;
    }
}
