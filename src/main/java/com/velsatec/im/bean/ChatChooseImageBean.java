package com.velsatec.im.bean;

import java.io.File;

/**
 * An image on the device, and whether it is chosen.
 */
public class ChatChooseImageBean {
    public File imageFile;
    public boolean checked;

    public ChatChooseImageBean(File imageFile) {
        this.imageFile = imageFile;
    }
}
