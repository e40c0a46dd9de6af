/*
 * A RoundedImageView that adds two holder fields, a message bean and a File, each with a getter
 * and setter, and no drawing or behavior of its own.
 */
package com.velsatec.im.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velsatec.im.bean.ImMessageBean;

import java.io.File;

public class MyImageView extends RoundedImageView {

    /**
     * Public and also reachable through getImMessageBean and setImMessageBean; both paths reach
     * the same field.
     */
    public ImMessageBean mChatImageBean;
    /**
     * Held for callers only; this class never reads it.
     */
    public File mFile;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public File getFile() {
        return mFile;
    }

    public void setFile(File file) {
        mFile = file;
    }

    public ImMessageBean getImMessageBean() {
        return mChatImageBean;
    }

    public void setImMessageBean(ImMessageBean imMessageBean) {
        mChatImageBean = imMessageBean;
    }
}
