package com.velsatec.im.bean;

import cn.jpush.im.android.api.Message;

/**
 * A message of the chat, with the side it is drawn on.
 */
public class ImMessageBean {
    public Message rawMessage;
    public boolean fromSelf;

    public ImMessageBean(Message message) {
        rawMessage = message;
        fromSelf = !message.getTargetId().equals(message.getFromUser());
    }

    public Message getRawMessage() {
        return rawMessage;
    }
}
