package com.velsatec.common.http;

/**
 * The server's answer: ret (200 when the call reached the service), msg, and the service's data.
 */
public class BaseBean<T> {
    private int ret;
    private String msg;
    private BaseData<T> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BaseData<T> getData() {
        return data;
    }

    public void setData(BaseData<T> data) {
        this.data = data;
    }
}
