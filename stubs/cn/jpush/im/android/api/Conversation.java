// Stands in for the JMessage IM SDK's single conversation: the messages with one user, kept on the device.
package cn.jpush.im.android.api;

import java.io.File;
import java.util.ArrayList;
import java.util.List;


public class Conversation {
    final String targetId;
    String title;
    String avatar;
    long readId;
    final List<Message> messages = new ArrayList<>();

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<Message> getAllMessage() {
        return messages;
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /**
     * The messages the target sent after the last one read.
     */
    public int getUnReadMsgCnt() {
        int count = 0;
        for (Message m : messages) {
            if (m.fromUser.equals(targetId) && m.id > readId) count++;
        }
        return count;
    }

    boolean contains(long id) {
        for (Message m : messages) {
            if (m.id == id) return true;
        }
        return false;
    }

    public void resetUnreadCount() {
        if (getUnReadMsgCnt() > 0) {
            for (Message m : messages) {
                readId = Math.max(readId, m.id);
            }
            JMessageClient.markRead(targetId);
        }
    }

    public Message createSendTextMessage(String text) {
        Message m = create(Message.ContentType.text);
        m.text = text;
        return m;
    }

    public Message createSendImageMessage(File file) {
        Message m = create(Message.ContentType.image);
        m.localPath = file.getAbsolutePath();
        return m;
    }

    public Message createSendVoiceMessage(File file, int duration) {
        Message m = create(Message.ContentType.voice);
        m.localPath = file.getAbsolutePath();
        m.duration = duration;
        return m;
    }

    public Message createLocationMessage(double latitude, double longitude, int scale, String address) {
        Message m = create(Message.ContentType.location);
        m.latitude = latitude;
        m.longitude = longitude;
        m.scale = scale;
        m.address = address;
        return m;
    }

    private Message create(Message.ContentType type) {
        Message m = new Message(JMessageClient.getMyUserName(), targetId, type);
        messages.add(m);
        return m;
    }
}
