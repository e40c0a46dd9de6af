/*
 * Extends UserBean with an int attention value, read from and written to the JSON key
 * "isattention". The value is carried across Parcel round trips by appending it after the
 * superclass's own fields.
 */
package com.velsatec.live.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.velsatec.common.bean.UserBean;

@Keep
public class SearchUserBean extends UserBean {
    public int attention;

    @JSONField(name = "isattention")
    public int getAttention() {
        return attention;
    }

    @JSONField(name = "isattention")
    public void setAttention(int attention) {
        this.attention = attention;
    }

    /**
     * attention is written after the superclass fields, and the Parcel constructor reads it after
     * super(in). The two orders must stay matched, or every value read back shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.attention);
    }

    public SearchUserBean() {
    }

    public SearchUserBean(Parcel in) {
        super(in);
        this.attention = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor, so the extra int is restored together
     * with the UserBean fields.
     */
    public static final Parcelable.Creator<SearchUserBean> CREATOR = new Parcelable.Creator<SearchUserBean>() {
        @Override
        public SearchUserBean createFromParcel(Parcel source) {
            return new SearchUserBean(source);
        }

        @Override
        public SearchUserBean[] newArray(int size) {
            return new SearchUserBean[size];
        }
    };
}
