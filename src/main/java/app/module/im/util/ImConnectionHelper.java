package app.module.im.util;

import android.widget.TextView;

import app.base.message.helper.RedPointHelper;

/**
 * The user's connection to the private messages.
 */
public class ImConnectionHelper {
    private static final ImConnectionHelper INSTANCE = new ImConnectionHelper();
    private String uid;

    public static ImConnectionHelper getInstance() {
        return INSTANCE;
    }

    public void login(String uid) {
        this.uid = uid;
    }

    public String getUnReadCount() {
        return String.valueOf(ImManager.getInstance().getCount());
    }

    public void showUnReadCount(String count, TextView view) {
        RedPointHelper.getInstance().bind(count, view);
    }
}
