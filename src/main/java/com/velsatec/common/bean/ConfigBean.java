/*
 * Holds the config that fastjson fills from the server's JSON. Each JSONField name gives the key
 * its field is read from, and unannotated fields use their own names. It carries maintenance
 * state, the apk version, URL and notes, the lists of live classes, levels, notices and user
 * items, share and live types, and values for six beauty settings. The getters return the fields
 * unchanged.
 */
package com.velsatec.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * The app's config from the server (Home.getConfig).
 */
public class ConfigBean {
    /**
     * Private, so fastjson reaches it through the annotated getter and setter, which map it to
     * "login_type".
     */
    private String[] loginType;

    @JSONField(name = "login_type")
    public String[] getLoginType() {
        return loginType;
    }

    @JSONField(name = "login_type")
    public void setLoginType(String[] loginType) {
        this.loginType = loginType;
    }

    @JSONField(name = "maintain_switch")
    public int maintainSwitch;
    @JSONField(name = "maintain_tips")
    public String maintainTips;
    @JSONField(name = "apk_ver")
    public String version;
    @JSONField(name = "apk_url")
    public String downloadApkUrl;
    @JSONField(name = "apk_des")
    public String updateDes;
    @JSONField(name = "forceupdate")
    public int forceUpdate;
    @JSONField(name = "liveclass")
    public List<LiveClassBean> liveClass;
    /**
     * Unannotated, so it is read from the key "level", while "levelanchor" fills the separate
     * anchor list.
     */
    public List<LevelBean> level;
    @JSONField(name = "levelanchor")
    public List<LevelBean> levelAnchor;
    public List<NoticeBean> notice;
    @JSONField(name = "user_item")
    public List<UserItemBean> userItemList;
    /**
     * Read from "xcx_switch". It has no getter, so callers read the field.
     */
    @JSONField(name = "xcx_switch")
    public int xcxSwitch;

    public int getMaintainSwitch() {
        return maintainSwitch;
    }

    public String getMaintainTips() {
        return maintainTips;
    }

    public String getVersion() {
        return version;
    }

    public String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    public String getUpdateDes() {
        return updateDes;
    }

    public int getForceUpdate() {
        return forceUpdate;
    }

    public List<LiveClassBean> getLiveClass() {
        return liveClass;
    }

    @JSONField(name = "video_share")
    public String[] videoShareTypes;

    @JSONField(name = "share_type")
    public String[] shareType;

    public String[] getShareType() {
        return shareType;
    }

    /**
     * A JSON array of arrays: [["0","x"],["1","y"]] gives liveType[1][0] equal to "1".
     */
    @JSONField(name = "live_type")
    public String[][] liveType;
    @JSONField(name = "live_time_coin")
    public String[] liveTimeCoin;

    public String[][] getLiveType() {
        return liveType;
    }

    public String[] getLiveTimeCoin() {
        return liveTimeCoin;
    }

    public String[] getVideoShareTypes() {
        return videoShareTypes;
    }

    /**
     * Each of the six beauty values stays 0 when its key is missing, since an int field keeps its
     * initial value.
     */
    @JSONField(name = "beauty_meibai")
    public int beautyMeiBai;
    @JSONField(name = "beauty_mopi")
    public int beautyMoPi;
    @JSONField(name = "beauty_baohe")
    public int beautyBaoHe;
    @JSONField(name = "beauty_fennen")
    public int beautyFenNen;
    @JSONField(name = "beauty_bigeye")
    public int beautyBigEye;
    @JSONField(name = "beauty_face")
    public int beautyFace;

    public int getBeautyMeiBai() {
        return beautyMeiBai;
    }

    public int getBeautyMoPi() {
        return beautyMoPi;
    }

    public int getBeautyBaoHe() {
        return beautyBaoHe;
    }

    public int getBeautyFenNen() {
        return beautyFenNen;
    }

    public int getBeautyBigEye() {
        return beautyBigEye;
    }

    public int getBeautyFace() {
        return beautyFace;
    }
}
