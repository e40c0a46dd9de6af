package com.velsatec.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * An anchor who is live now, as the PK list shows it; pk is 1 while the anchor is in a PK.
 */
public class LivePkBean {
    public String uid;
    public String avatar;
    @JSONField(name = "user_nicename")
    public String userNiceName;
    public int sex;
    @JSONField(name = "level_anchor")
    public int levelAnchor;
    public String stream;
    public int pk;

    public String getAvatar() {
        return avatar;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public int getSex() {
        return sex;
    }

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public boolean isLinkMic() {
        return pk == 1;
    }
}
