/*
 * Extends UserBean with one int attention flag that fastjson maps from the isattention key, and
 * adds it to the parcel form. writeToParcel writes the superclass fields first and the int last,
 * and the Parcel constructor reads them back in that same order, so both must change together.
 */
package com.velsatec.main.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;
import com.velsatec.common.bean.UserBean;
import com.velsatec.live.bean.SearchUserBean;

@Keep
public class VideoAdmireBean extends UserBean {

    public int attention;

    public VideoAdmireBean() {
    }

    @JSONField(name = "isattention")
    public int getAttention() {
        return attention;
    }

    @JSONField(name = "isattention")
    public void setAttention(int attention) {
        this.attention = attention;
    }

    /**
     * Required by Parcelable to rebuild instances; createFromParcel delegates to the Parcel
     * constructor and newArray only allocates the array.
     */
    public static final Parcelable.Creator<VideoAdmireBean> CREATOR = new Parcelable.Creator<VideoAdmireBean>() {
        @Override
        public VideoAdmireBean createFromParcel(Parcel source) {
            return new VideoAdmireBean(source);
        }
        @Override
        public VideoAdmireBean[] newArray(int size) {
            return new VideoAdmireBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the superclass data, so the matching readInt in the Parcel constructor
        // must stay the last read.
        dest.writeInt(this.attention);
    }


    public VideoAdmireBean(Parcel in) {
        super(in);
        this.attention = in.readInt();
    }

}
