// Stands in for the JMessage IM SDK's (cn.jiguang.sdk:jmessage, not served) result callback; 0 is success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
