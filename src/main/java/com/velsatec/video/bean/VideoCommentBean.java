/*
 * Holds one comment or reply parsed by fastjson and links them into a two-level tree: a top-level
 * comment carries its loaded replies in childList and their full count in replys. Like VideoBean
 * it crosses a Parcel as its JSON text; parentNodeBean and position are excluded from
 * serialization, so after a parcel trip they come back null and 0. The expand and collapse checks
 * let a list decide which footer to show under a thread's last loaded reply.
 */
package com.velsatec.video.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.velsatec.common.bean.UserBean;

import java.util.List;

/**
 * A comment on a video (pid "0") or a reply in its thread (commentid: the thread's comment, pid: the one answered).
 */
public class VideoCommentBean implements Parcelable {
    public String id;
    public String uid;
    @JSONField(name = "commentid")
    public String commentId;
    public String pid;
    public String content;
    public String datetime;
    @JSONField(name = "likes")
    public String likeNum;
    @JSONField(name = "islike")
    public int isLike;
    /**
     * All replies of a thread; childList holds the ones shown.
     */
    public int replys;
    @JSONField(name = "userinfo")
    public UserBean userBean;
    @JSONField(name = "list")
    public List<VideoCommentBean> childList;
    @JSONField(serialize = false)
    public VideoCommentBean parentNodeBean;
    @JSONField(serialize = false)
    public int position;

    public static final Creator<VideoCommentBean> CREATOR = new Creator<VideoCommentBean>() {
        @Override
        public VideoCommentBean createFromParcel(Parcel in) {
            return JSON.parseObject(in.readString(), VideoCommentBean.class);
        }

        @Override
        public VideoCommentBean[] newArray(int size) {
            return new VideoCommentBean[size];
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

    /**
     * True only for a top-level comment, whose pid is the string "0"; a null pid counts as a
     * reply.
     */
    public boolean isParentNode() {
        return "0".equals(pid);
    }

    /**
     * Compares by identity, not equals: this exact object must be the last element of
     * parent.childList. A null parent, a null list or an empty list all give false.
     */
    public boolean isLastChild(VideoCommentBean parent) {
        return parent != null && parent.childList != null && !parent.childList.isEmpty()
                && parent.childList.get(parent.childList.size() - 1) == this;
    }

    /**
     * A thread shows a show-more control when fewer replies are loaded than exist: replys 5 with 2
     * loaded gives true under the second reply.
     */
    public boolean needShowExpand(VideoCommentBean parent) {
        return isLastChild(parent) && parent.childList.size() < parent.replys;
    }

    /**
     * Collapse is offered once all replies are loaded, but not for a one-reply thread: replys 1
     * with 1 loaded gives false, replys 3 with 3 loaded gives true. Since expand needs size below
     * replys and this needs size at or above it, at most one of the two is true.
     */
    public boolean needShowCollapsed(VideoCommentBean parent) {
        return isLastChild(parent) && parent.replys > 1 && parent.childList.size() >= parent.replys;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public List<VideoCommentBean> getChildList() {
        return childList;
    }

    public VideoCommentBean getParentNodeBean() {
        return parentNodeBean;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
