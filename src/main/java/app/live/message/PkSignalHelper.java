/*
 * Builds LivePK socket messages for the PK handshake and broadcasts them through the given client.
 * Each public method only fixes the action number and whether a stream is sent. A null client
 * sends nothing. The target uid goes into both touid and pkuid. The sender's name, avatar and both
 * levels are added only when AppContext has a user.
 */
package app.live.message;

import com.velsatec.common.bean.UserBean;

import app.core.common.AppContext;

/**
 * The PK messages an anchor sends to another anchor's room (LivePK): 1 apply, 2 accept, 3 refuse, 5 busy,
 * 7 no answer.
 */
public class PkSignalHelper {

    private static void send(LiveSocketClient client, int action, String toUid, String stream) {
        if (client == null) {
            return;
        }
        UserBean user = AppContext.getInstance().getUserBean();
        SocketMessage message = new SocketMessage().putParam("_method_", "LivePK").putParam("action", action)
                .putParam("touid", toUid).putParam("pkuid", toUid);
        if (user != null) {
            message.putParam("uname", user.getUserNiceName()).putParam("uhead", user.getAvatar())
                    .putParam("level", user.getLevel()).putParam("level_anchor", user.getLevelAnchor());
        }
        // Only the apply message passes a stream; the other actions pass null, which leaves the
        // field out of the message.
        if (stream != null) {
            message.putParam("stream", stream);
        }
        client.sendBroadcast(message);
    }

    public static void sendPkApply(LiveSocketClient client, String toUid, String stream) {
        send(client, 1, toUid, stream);
    }

    public static void sendPkAccept(LiveSocketClient client, String toUid) {
        send(client, 2, toUid, null);
    }

    public static void sendPkRefuse(LiveSocketClient client, String toUid) {
        send(client, 3, toUid, null);
    }

    public static void sendPkBusy(LiveSocketClient client, String toUid) {
        send(client, 5, toUid, null);
    }

    public static void sendPkNoResponse(LiveSocketClient client, String toUid) {
        send(client, 7, toUid, null);
    }
}
