/*
 * Holds one reply received over the socket: a JSON array payload in msg and a return code and
 * message as strings. The fields are public and also have getters and setters.
 */
package com.velsatec.live.socket;

import android.support.annotation.Keep;

import com.alibaba.fastjson.JSONArray;

@Keep
public class SocketReceiveBean {

    public JSONArray msg;
    public String retcode;
    public String retmsg;

    public JSONArray getMsg() {
        return msg;
    }

    public String getRetcode() {
        return retcode;
    }

    public String getRetmsg() {
        return retmsg;
    }

    public void setMsg(JSONArray msg) {
        this.msg = msg;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }
}
