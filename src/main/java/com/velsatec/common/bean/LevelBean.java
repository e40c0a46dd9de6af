package com.velsatec.common.bean;

/**
 * A user or anchor level from the config, with its badge.
 */
public class LevelBean {
    public int levelid;
    public String thumb;

    public int getLevelid() {
        return levelid;
    }

    public String getThumb() {
        return thumb;
    }
}
