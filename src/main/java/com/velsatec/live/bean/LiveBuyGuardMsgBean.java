/*
 * Plain holder with getter and setter pairs for a guard purchase message: buyer uid and name, the
 * anchor's votes, the guard count and the guard type.
 */
package com.velsatec.live.bean;

/**
 * Someone bought a guard of the anchor: the anchor's new votes and guard count.
 */
public class LiveBuyGuardMsgBean {
    public String uid;
    public String userName;
    /**
     * Votes are kept as a String, exactly as received, with no arithmetic on them.
     */
    public String votes;
    public int guardNum;
    /**
     * Plain int with no range check in its setter.
     */
    public int guardType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getVotes() {
        return votes;
    }

    public void setVotes(String votes) {
        this.votes = votes;
    }

    public int getGuardNum() {
        return guardNum;
    }

    public void setGuardNum(int guardNum) {
        this.guardNum = guardNum;
    }

    public int getGuardType() {
        return guardType;
    }

    public void setGuardType(int guardType) {
        this.guardType = guardType;
    }
}
