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
    @JSONField(name = "original_price")
    public String originalPrice;
    public String href;

    public GoodsBean() {
    }

    public GoodsBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        thumb = in.readString();
        price = in.readString();
        originalPrice = in.readString();
        href = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(thumb);
        dest.writeString(price);
        dest.writeString(originalPrice);
        dest.writeString(href);
    }

    @Override
    public int describeContents() {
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
        return "¥" + price;
    }

    public String getHaveUnitmOriginPrice() {
        return "¥" + originalPrice;
    }
}
