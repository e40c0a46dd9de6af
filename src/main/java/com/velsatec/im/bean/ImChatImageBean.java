/*
 * Carries a list of chat messages and one position in it, both set by the constructor and read
 * through getters.
 */
package com.velsatec.im.bean;

import java.util.List;

/**
 * The chat's images and the one tapped.
 */
public class ImChatImageBean {
    public List<ImMessageBean> list;
    public int position;

    public ImChatImageBean(List<ImMessageBean> list, int position) {
        this.list = list;
        this.position = position;
    }

    public List<ImMessageBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }
}
