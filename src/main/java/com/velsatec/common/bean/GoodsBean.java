/*
 * A goods item that fastjson fills from JSON and that travels between components as a Parcelable.
 * The Parcel constructor and writeToParcel handle the same fields in the same order. The two price
 * getters format text for display, and the setters write the fields those getters and the link
 * read.
 */
package com.velsatec.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A goods item of a shop: the price now and before, and the link that sells it.
 */
public class GoodsBean implements Parcelable {
    public String id;
    public String name;
    public String thumb;
    public String price;
    /**
     * Read from the key "original_price"; the other fields use their own names.
     */
    @JSONField(name = "original_price")
    public String originalPrice;
    public String href;
    public String uid;
    public String des;
    /**
     * 1 on sale, -1 taken off the shelf by its owner, -2 taken off by the platform.
     */
    public int status;
    public String localPath;

    public GoodsBean() {
    }

    public GoodsBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        thumb = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        href = in.readString();
        uid = in.readString();
        des = in.readString();
        status = in.readInt();
        // issale sits between status and localPath both here and in writeToParcel. The two orders
        // must stay identical, or every later field reads shifted.
        issale = in.readInt();
        localPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(thumb);
        dest.writeString(price);
        dest.writeString(originalPrice);
        dest.writeString(href);
        dest.writeString(uid);
        dest.writeString(des);
        dest.writeInt(status);
        dest.writeInt(issale);
        dest.writeString(localPath);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so this is 0.
        return 0;
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel in) {
            return new GoodsBean(in);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getHref() {
        return href;
    }

    public String getHaveUnitPrice() {
        // Adds the sign with no other formatting: a price of "9.9" gives "¥9.9".
        return "¥" + price;
    }

    public String getHaveUnitmOriginPrice() {
        // A null or empty original price gives an empty string, so no bare "¥" appears; "19" gives
        // "¥19".
        return originalPrice == null || originalPrice.isEmpty() ? "" : "¥" + originalPrice;
    }

    public String getUid() {
        return uid;
    }

    public String getDes() {
        return des;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stored in href, the field that getHref returns.
     */
    public void setLink(String link) {
        href = link;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This setter and setPriceNow write originalPrice and price, which the two ¥ getters read.
     */
    public void setPriceOrigin(String priceOrigin) {
        originalPrice = priceOrigin;
    }

    public void setPriceNow(String priceNow) {
        price = priceNow;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    /**
     * Chosen in a list (not sent).
     */
    public transient boolean added;

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        // Not written to the Parcel, so a GoodsBean sent through one arrives with added set to
        // false.
        this.added = added;
    }

    /**
     * 1 on sale in its owner's live room.
     */
    public int issale;

    public int getIssale() {
        return issale;
    }

    public void setIssale(int issale) {
        this.issale = issale;
    }
}
