package com.velsatec.live.bean;

/**
 * An impression (a tag users give a user): its name, colour, how many gave it, and whether it is checked.
 */
public class ImpressBean {
    public String id;
    public String name;
    public String colour;
    public int nums;
    public int check;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColour() {
        return colour;
    }

    public int getNums() {
        return nums;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }
}
