package com.velsatec.im.bean;

import com.velsatec.common.bean.UserBean;

/**
 * A row of the conversation list: the other user, the last message and the unread count.
 */
public class ImUserBean extends UserBean {
    public int attent;
    public String lastMessage;
    public String lastTime;
    public int unReadCount;

    public int getAttent() {
        return attent;
    }
}
