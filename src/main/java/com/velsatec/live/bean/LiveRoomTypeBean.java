/*
 * Turns the config's {id, name} string pairs into beans, keeping their order, and gets each one's
 * icon by id through LiveIcons; checked marks the selected type.
 */
package com.velsatec.live.bean;

import java.util.ArrayList;
import java.util.List;

import app.base.live.utils.LiveIcons;

/**
 * A room type of the config's live_type ({id, name}): 0 normal, 1 password, 2 ticket, 3 paid by the minute.
 */
public class LiveRoomTypeBean {
    public int id;
    public String name;
    public boolean checked;

    /**
     * Each row needs at least two entries and a numeric first entry. A non-numeric id throws
     * NumberFormatException, and a shorter row throws ArrayIndexOutOfBoundsException. Example:
     * {{"1","Password"}} gives one bean with id 1 and name "Password".
     */
    public static List<LiveRoomTypeBean> getLiveTypeList(String[][] types) {
        List<LiveRoomTypeBean> list = new ArrayList<>();
        for (String[] type : types) {
            LiveRoomTypeBean bean = new LiveRoomTypeBean();
            bean.id = Integer.parseInt(type[0]);
            bean.name = type[1];
            list.add(bean);
        }
        return list;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getCheckedIcon() {
        return LiveIcons.getTypeIcon(id);
    }

    public int getUnCheckedIcon() {
        return LiveIcons.getTypeIcon(id);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
