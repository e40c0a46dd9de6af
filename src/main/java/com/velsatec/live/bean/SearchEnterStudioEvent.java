/*
 * Pairs a LiveBean with an int position in one object whose fields are set by the constructor and
 * read through getters.
 */
package com.velsatec.live.bean;

public class SearchEnterStudioEvent {
    public LiveBean liveBean;
    public int position;

    public SearchEnterStudioEvent(LiveBean liveBean, int position) {
        this.liveBean = liveBean;
        this.position = position;
    }

    public LiveBean getLiveBean() {
        return liveBean;
    }

    public int getPosition() {
        return position;
    }
}
