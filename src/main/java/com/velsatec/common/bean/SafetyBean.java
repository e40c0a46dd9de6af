package com.velsatec.common.bean;

/**
 * The user's real-name check: status "1" level one passed, "2" both levels; the coins (subi) and what level two costs.
 */
public class SafetyBean {
    public String status;
    public String subi;
    public String authSubi;
    public String name;
    public String id_card;

    public String getStatus() {
        return status;
    }

    public String getSubi() {
        return subi;
    }

    public String getAuthSubi() {
        return authSubi;
    }

    public String getName() {
        return name;
    }

    public String getId_card() {
        return id_card;
    }
}
