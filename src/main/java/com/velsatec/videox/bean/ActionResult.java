package com.velsatec.videox.bean;

/**
 * A one-key SDK result's data: its code ("00000" is success).
 */
public class ActionResult {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
