/*
 * Holds one short video parsed from the server's JSON by fastjson, with @JSONField mapping server
 * keys such as views, likes, userinfo and sujiebi_total onto the fields. It passes between Android
 * components as its whole JSON text written into the Parcel and parsed back, so only what fastjson
 * serializes survives the trip. Setters for attent, like and the counts let a bean be updated in
 * place after it is loaded.
 */
package com.velsatec.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.velsatec.common.bean.GoodsBean;
import com.velsatec.common.bean.UserBean;

/**
 * A short video in the lists.
 */
public class VideoBean implements Parcelable {
    public String id;
    public String uid;
    public String title;
    public String thumb;
    public String href;
    /**
     * Counts arrive as strings under the server's keys (views, likes, comments, shares) and are
     * kept as text, not parsed into numbers.
     */
    @JSONField(name = "views")
    public String viewNum;
    public int attent;
    public int like;
    @JSONField(name = "likes")
    public String likeNum;
    @JSONField(name = "comments")
    public String commentNum;
    @JSONField(name = "shares")
    public String shareNum;
    public String share_id;
    /**
     * Read from the server key sujiebi_total; its accessors keep that underscored name while the
     * field itself is camel-cased.
     */
    @JSONField(name = "sujiebi_total")
    public int sujiebiTotal;
    @JSONField(name = "userinfo")
    public UserBean userBean;
    public GoodsBean goods;

    /**
     * Rebuilds a bean from the single JSON string that writeToParcel wrote, so the two must stay
     * in step: the parcel holds nothing else.
     */
    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return JSON.parseObject(in.readString(), VideoBean.class);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JSON.toJSONString(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getHref() {
        return href;
    }

    public String getViewNum() {
        return viewNum;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public int getLike() {
        return like;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setAttent(int attent) {
        this.attent = attent;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public int getSujiebi_total() {
        return sujiebiTotal;
    }

    public void setSujiebi_total(int sujiebiTotal) {
        this.sujiebiTotal = sujiebiTotal;
    }

    public String getShare_id() {
        return share_id;
    }
}
