// Stands in for the JMessage IM SDK's message: one of text, image, voice or location, between the user and a target.
package cn.jpush.im.android.api;

import com.alibaba.fastjson.JSONObject;

import cn.jpush.im.api.BasicCallback;

public class Message {
    public enum ContentType {text, image, voice, location}

    long id;
    String fromUser;
    String targetId;
    ContentType contentType;
    long createTime = System.currentTimeMillis();
    String text;
    String localPath;
    int duration;
    double latitude;
    double longitude;
    int scale;
    String address;
    BasicCallback sendCallback;

    Message(String fromUser, String targetId, ContentType contentType) {
        this.fromUser = fromUser;
        this.targetId = targetId;
        this.contentType = contentType;
    }

    /**
     * A message as the server sends it; the file, if any, is at localPath.
     */
    Message(JSONObject o, String me, String localPath) {
        this(o.getString("from"), me.equals(o.getString("from")) ? o.getString("to") : o.getString("from"), ContentType.valueOf(o.getString("type")));
        id = o.getLongValue("id");
        createTime = o.getLongValue("time");
        text = o.getString("text");
        duration = o.getIntValue("duration");
        latitude = o.getDoubleValue("lat");
        longitude = o.getDoubleValue("lng");
        scale = o.getIntValue("scale");
        address = o.getString("address");
        this.localPath = localPath;
    }

    public long getId() {
        return id;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getTargetId() {
        return targetId;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getText() {
        return text;
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getScale() {
        return scale;
    }

    public String getAddress() {
        return address;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCallback = callback;
    }
}
