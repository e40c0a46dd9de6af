// Stands in for the JMessage IM SDK's new-message event, posted on EventBus for each message another user sent.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.Message;

public class MessageEvent {
    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
