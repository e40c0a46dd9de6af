/*
 * Prepares each live test: it logs the app user in through the server's login service, stores the
 * session in AppContext and connects another user as the socket.io peer red to room 10002, then
 * disconnects red after the test. call sends GET requests to the local test server's /api endpoint
 * as any user. enter goes through LiveRoomHelper and openRoom to a running LiveAudienceActivity
 * whose controller is kept in room. Peer logs each broadcast it receives, so tests poll got from
 * waitFor.
 */
package com.velsatec.live;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velsatec.live.activity.LiveAudienceActivity;
import com.velsatec.live.bean.LiveBean;
import com.velsatec.videox.StartTestBase;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.common.AppContext;
import app.live.message.SocketMessage;
import app.module.main.live.LiveRoomHelper;
import app.util.RateLimiter;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The app's user 小明 (10001) in a room; other users of the room as plain socket.io clients and HTTP calls.
 */
public abstract class LiveTestBase extends StartTestBase {
    protected Peer red;
    protected ActivityController<LiveAudienceActivity> room;

    @Before
    public void loginAndJoin() throws Exception {
        // The app user logs in and its {id, token} becomes the AppContext session.
        String[] me = login("13800000001");
        AppContext.getInstance().setLoginInfo(me[0], me[1], true);
        red = peer("13800000005", "10002");
    }

    @After
    public void closePeers() {
        red.socket.disconnect();
    }

    protected String[] login(String phone) throws Exception {
        // Every test account shares this password; the {id, token} pair returned is the user shape
        // that call, im and Peer take.
        JSONObject info = call("Login.userLogin", null, "user_login", phone, "user_pass", "abc123");
        return new String[]{info.getString("id"), info.getString("token")};
    }

    /**
     * A service as another user: the first info, or the whole data when it has none.
     */
    protected JSONObject call(String service, String[] user, String... kv) throws Exception {
        // kv alternates key and value and must have even length; only values are URL-encoded, so
        // keys must be URL-safe.
        StringBuilder url = new StringBuilder("http://127.0.0.1:" + server.getPort() + "/api/?service=" + service);
        if (user != null) url.append("&uid=").append(user[0]).append("&token=").append(user[1]);
        for (int i = 0; i < kv.length; i += 2) url.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        try (InputStream in = new URL(url.toString()).openStream()) {
            // The \A delimiter makes next() return the whole stream; only the response's data
            // object is kept.
            JSONObject data = JSON.parseObject(new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next()).getJSONObject("data");
            // For example, data with info [{id, token}] returns that first object, and an empty
            // info returns data itself.
            return data.getJSONArray("info").isEmpty() ? data : data.getJSONArray("info").getJSONObject(0);
        }
    }

    protected Peer peer(String phone, String room) throws Exception {
        String[] user = login(phone);
        // enterRoom gives the room's chat server URL, which the peer connects to.
        JSONObject enter = call("Live.enterRoom", user, "liveuid", room);
        Peer peer = new Peer(enter.getString("chatserver"), user, room);
        // Returns only once the server has answered conn, so the peer is in the room.
        waitFor(() -> peer.connected);
        return peer;
    }

    /**
     * Taps a live: the room opens as LiveRoomHelper opens it; the peer sees 小明 come in.
     */
    protected LiveAudienceActivity enter(String uid, String stream) throws Exception {
        LiveBean bean = new LiveBean();
        bean.uid = uid;
        bean.stream = stream;
        // A plain Activity hosts LiveRoomHelper; the intent it starts is then built into the
        // audience activity.
        new LiveRoomHelper(Robolectric.buildActivity(Activity.class).setup().get()).enterRoom(bean);
        LiveAudienceActivity a = openRoom(nextStarted());
        // The room is ready once its socket client exists and liveUid matches the requested
        // anchor.
        waitFor(() -> a.socketClient != null && uid.equals(a.liveUid));
        return a;
    }

    protected LiveAudienceActivity openRoom(android.content.Intent intent) {
        // room keeps the controller so tests can drive pause, stop and destroy later; idling runs
        // work posted during setup.
        room = Robolectric.buildActivity(LiveAudienceActivity.class, intent).setup();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return room.get();
    }

    protected LiveAudienceActivity enterWithRed() throws Exception {
        LiveAudienceActivity a = enter("10002", "10002_1");
        // Red's log must hold the SendMsg produced by the app user's entry.
        waitFor(() -> red.got("SendMsg", "uid", "10001") != null);
        return a;
    }

    protected static void click(Activity a, int id) {
        // Cleared before each tap so one tap's time doesn't carry into the next.
        RateLimiter.lastTime = 0;
        a.findViewById(id).performClick();
    }

    protected static String text(TextView view) {
        return view.getText().toString();
    }

    /**
     * The view showing the text in one of the activity's dialogs, or null.
     */
    protected static View shown(FragmentActivity a, String text) {
        // Searches only dialog fragments whose dialog exists, in fragment manager order; the first
        // match wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                View view = find(((DialogFragment) f).getDialog().getWindow().getDecorView(), text);
                if (view != null) return view;
            }
        }
        return null;
    }

    protected static View find(View view, String text) {
        // Matches by substring, depth first in child order, so a label that holds the text within
        // longer text also matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Another user's socket in a room, keeping every message it gets.
     */
    protected static class Peer {
        public final Socket socket;
        /**
         * Copy-on-write because socket.io callbacks add from their own thread while tests iterate
         * in got.
         */
        public final List<JSONObject> messages = new CopyOnWriteArrayList<>();
        /**
         * Volatile because the socket thread sets it while waitFor reads it on the test thread.
         */
        public volatile boolean connected;

        Peer(String url, String[] user, String room) throws Exception {
            IO.Options options = new IO.Options();
            // forceNew gives each peer its own connection instead of sharing a manager with other
            // peers on the same server.
            options.forceNew = true;
            socket = IO.socket(url, options);
            Map<String, String> conn = new HashMap<>();
            conn.put("uid", user[0]);
            conn.put("token", user[1]);
            conn.put("liveuid", room);
            conn.put("roomnum", room);
            // On connect the peer identifies itself with a conn event; the server's conn reply
            // marks the peer connected.
            socket.on("connect", args -> socket.emit("conn", new org.json.JSONObject(conn)));
            socket.on("conn", args -> connected = true);
            socket.on("broadcastingListen", args -> {
                // A broadcast arrives as an array whose first string is a JSON body; only its
                // first msg is kept, with the body's retcode copied in so got can match on it.
                JSONObject body = JSON.parseObject(((org.json.JSONArray) args[0]).optString(0));
                JSONObject msg = body.getJSONArray("msg").getJSONObject(0);
                msg.put("retcode", body.getString("retcode"));
                messages.add(msg);
            });
            socket.connect();
        }

        public void send(String... kv) {
            SocketMessage message = new SocketMessage();
            // The kv pairs become SocketMessage params, and the built message is emitted as a
            // broadcast.
            for (int i = 0; i < kv.length; i += 2) message.putParam(kv[i], kv[i + 1]);
            socket.emit("broadcast", message.build());
        }

        /**
         * Returns the first logged message whose _method_ and given field match, or null until one
         * arrives, which is why callers poll it.
         */
        public JSONObject got(String method, String key, String value) {
            for (JSONObject msg : messages) {
                if (method.equals(msg.getString("_method_")) && value.equals(msg.getString(key))) return msg;
            }
            return null;
        }
    }
}
