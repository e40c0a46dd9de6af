package com.velsatec.live.bean;

import com.velsatec.common.bean.UserBean;

/**
 * Someone came into the room: the user for the banner and the audience strip, the line for the chat.
 */
public class LiveEnterRoomBean {
    public UserBean userBean;
    public LiveChatBean liveChatBean;

    public LiveEnterRoomBean(UserBean userBean, LiveChatBean liveChatBean) {
        this.userBean = userBean;
        this.liveChatBean = liveChatBean;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    public LiveChatBean getLiveChatBean() {
        return liveChatBean;
    }
}
