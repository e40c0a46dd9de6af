/*
 * Builds the JSON envelope for an outgoing socket message. putParam gathers string values into one
 * params object and returns this, so calls chain. build() then appends params to the msg array and
 * wraps it with fixed retcode and retmsg fields.
 */
package app.live.message;

import app.util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SocketMessage {

    public JSONObject response;//最外层Json
    public JSONArray msgList;//msg列表
    public JSONObject params;//当前操作内容

    public SocketMessage() {

        this.response = new JSONObject();
        this.msgList = new JSONArray();
        this.params = new JSONObject();
    }

    public SocketMessage putParam(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Stores ints as decimal strings, e.g. 5 becomes "5".
     */
    public SocketMessage putParam(String key, int value) {
        putParam(key, String.valueOf(value));
        return this;
    }

    /**
     * Each call appends the same params object again, so a second build yields a msg array of two
     * entries. JSON errors are only logged, and the response is returned anyway.
     */
    public JSONObject build() {
        //</--- 构建msg列表 --->
        try {
            msgList.put(params);
            response.put("retcode", "000000");
            response.put("retmsg", "ok");
            response.put("msg", msgList);
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.log("watchLive --->SocketSendBean  JSONException  create()---> " + e.getMessage());
        }
        Logger.log("watchLive --->" + response.toString());
        return response;
    }
}
