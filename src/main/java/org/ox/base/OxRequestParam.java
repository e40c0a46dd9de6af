/*
 * Carries one action request: its type, a string payload, an optional extra object and a timeout.
 */
package org.ox.base;

import java.io.Serializable;

public class OxRequestParam implements Serializable {
    public String actionType;
    public String strData;
    /**
     * Serializing the param fails with NotSerializableException when extra holds an object that is
     * not Serializable.
     */
    public Object extra;
    public int timeout;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getStrData() {
        return strData;
    }

    public void setStrData(String strData) {
        this.strData = strData;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
