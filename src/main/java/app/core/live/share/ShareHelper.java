/*
 * Holds the fields set on it. On share it formats live_record_share with nickname, id and fans
 * into a plain-text ACTION_SEND intent and shows it through a chooser. The context must still be
 * set at that point, because release nulls it.
 */
package app.core.live.share;

import android.content.Context;
import android.content.Intent;

import com.velsatec.live.R;

/**
 * Shares a user's live (the anchor's name, id and fans) through the system's share sheet.
 */
public class ShareHelper {
    public Context context;
    public String id;
    public String nickname;
    public String avatar;
    public String fans;

    public ShareHelper(Context context) {
        this.context = context;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void share(String type) {
        // avatar is not part of the shared text; only nickname, id and fans fill the string.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.live_record_share, nickname, id, fans));
        // type is shown as the chooser's title.
        context.startActivity(Intent.createChooser(send, type));
    }

    public void dismiss() {
    }

    public void release() {
        context = null;
    }
}
