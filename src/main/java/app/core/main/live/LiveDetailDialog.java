/*
 * Builds an AlertDialog with the anchor's nickname as title and the room title as message; its one
 * positive button hands the same LiveBean to LiveRoomHelper to enter the room.
 */
package app.core.main.live;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.velsatec.live.bean.LiveBean;
import com.velsatec.main.R;

import app.module.main.live.LiveRoomHelper;

/**
 * A live room's anchor and title, with the way in.
 */
public class LiveDetailDialog {
    private final Context context;

    public LiveDetailDialog(Context context) {
        this.context = context;
    }

    public void show(final LiveBean bean) {
        new AlertDialog.Builder(context).setTitle(bean.getUserNiceName()).setMessage(bean.getTitle())
                .setPositiveButton(R.string.live_enter_room, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A fresh helper is built on each tap, with the context the dialog was
                        // created with.
                        new LiveRoomHelper(context).enterRoom(bean);
                    }
                }).show();
    }
}
