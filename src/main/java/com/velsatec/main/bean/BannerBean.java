/*
 * Holds one banner slide's image URL, link and a local resource id, with the fastjson key names
 * set on the annotated accessors.
 */
package com.velsatec.main.bean;

import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class BannerBean {

    public String mImageUrl;
    public String mLink;
    public int resId;
    /**
     * fastjson reads and writes this property under the key slide_pic rather than imageUrl; the
     * setter carries the same name, so both directions agree.
     */
    @JSONField(name = "slide_pic")
    public String getImageUrl() {
        return mImageUrl;
    }

    @JSONField(name = "slide_url")
    public String getLink() {
        return mLink;
    }

    public int getResId() {
        return resId;
    }

    @JSONField(name = "slide_pic")
    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    @JSONField(name = "slide_url")
    public void setLink(String link) {
        mLink = link;
    }

    /**
     * resId has no JSONField, so it uses the default property name and stays 0 unless set.
     */
    public void setResId(int resId) {
        this.resId = resId;
    }
}
