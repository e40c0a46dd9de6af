/*
 * Holds one withdrawal account. Only id, type and account have getters, so name and account_bank
 * are read as public fields.
 */
package com.velsatec.main.bean;

/**
 * A withdrawal account: type 1 Alipay, 2 WeChat, 3 bank.
 */
public class CashAccountBean {
    public String id;
    public int type;
    public String account;
    public String name;
    public String account_bank;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getAccount() {
        return account;
    }
}
