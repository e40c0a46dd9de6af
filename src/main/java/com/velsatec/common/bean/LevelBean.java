package com.velsatec.common.bean;

/**
 * A user or anchor level from the config, with its badge.
 */
public class LevelBean {
    public int levelid;
    public String thumb;
    @com.alibaba.fastjson.annotation.JSONField(name = "thumb_mark")
    public String thumbIcon;
    public String colour;

    public String getThumbIcon() {
        return thumbIcon;
    }

    public String getColor() {
        return colour;
    }

    public int getLevelid() {
        return levelid;
    }

    public String getThumb() {
        return thumb;
    }
}
