/*
 * Holds a room's guard figures as plain public fields, each with a getter and setter; the setters
 * store what they are given, with no check on the values.
 */
package com.velsatec.live.bean;

/**
 * The room's guard count and my own guard: type 0 none, 1 guard, 2 year guard.
 */
public class LiveGuardInfo {
    public int guardNum;
    public int myGuardType;
    /**
     * Kept as the text it arrives in; nothing here reads it as a time.
     */
    public String myGuardEndTime;

    public int getGuardNum() {
        return guardNum;
    }

    public void setGuardNum(int guardNum) {
        this.guardNum = guardNum;
    }

    public int getMyGuardType() {
        return myGuardType;
    }

    public void setMyGuardType(int myGuardType) {
        this.myGuardType = myGuardType;
    }

    public String getMyGuardEndTime() {
        return myGuardEndTime;
    }

    public void setMyGuardEndTime(String myGuardEndTime) {
        this.myGuardEndTime = myGuardEndTime;
    }
}
