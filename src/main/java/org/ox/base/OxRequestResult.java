/*
 * Serializable carrier for one SDK result: the action type, the result payload as a string, and
 * the request parameters it answers, reachable through public fields or through accessors.
 */
package org.ox.base;

import java.io.Serializable;

public class OxRequestResult implements Serializable {
    public String actionType;
    public String strData;
    public OxRequestParam param;

    public String getActionType() {
        return actionType;
    }

    public OxRequestParam getParam() {
        return param;
    }

    public String getStrData() {
        return strData;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setParam(OxRequestParam param) {
        this.param = param;
    }

    public void setStrData(String strData) {
        this.strData = strData;
    }
}
