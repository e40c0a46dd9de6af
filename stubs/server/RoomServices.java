// Stands in for the room-management and live-record part of the app's own server (outside this repo): the lists of a
// room that LiveServices keeps (admins, muted users, the blacklist of kicked users) and taking users off them, the
// rooms a user administers, and a user's past lives (seeded from stubs/server/room.json).
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RoomServices {
    private final Map<String, JSONObject> users;
    private final LiveServices live;
    private final JSONObject records;

    RoomServices(Map<String, JSONObject> users, LiveServices live) throws IOException {
        this.users = users;
        this.live = live;
        records = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/room.json")), StandardCharsets.UTF_8));
    }

    /**
     * The answer to a service of a logged-in user, or null when it is not one of these.
     */
    public JSONObject answer(String service, String uid, Map<String, String> p) {
        String liveUid = String.valueOf(p.get("liveuid"));
        boolean owner = uid.equals(liveUid), admin = owner || of(live.admins, liveUid).contains(uid);
        switch (service) {
            case "Live.getAdminList":
                return owner ? list(live.admins, liveUid, p) : result(1001, "您没有权限");
            case "Live.getShutList":
                return admin ? list(live.shutUp, liveUid, p) : result(1001, "您没有权限");
            case "Live.getBlackList":
                return admin ? list(live.kicked, liveUid, p) : result(1001, "您没有权限");
            case "Live.cancelAdmin":
                return owner ? remove(live.admins, liveUid, p) : result(1001, "您没有权限");
            case "Live.cancelShutUp":
                return admin ? remove(live.shutUp, liveUid, p) : result(1001, "您没有权限");
            case "Live.cancelBlack":
                return admin ? remove(live.kicked, liveUid, p) : result(1001, "您没有权限");
            case "Live.getMyAdminRoomList":
                List<JSONObject> rooms = new ArrayList<>();
                for (Map.Entry<String, Set<String>> room : live.admins.entrySet()) {
                    if (room.getValue().contains(uid) && "1".equals(p.get("p"))) {
                        JSONObject item = new JSONObject();
                        item.put("liveuid", room.getKey());
                        item.put("user_nicename", users.get(room.getKey()).getString("user_nicename"));
                        rooms.add(item);
                    }
                }
                return result(0, "", rooms.toArray());
            case "Live.getLiveRecord":
                JSONArray list = records.getJSONArray(p.get("touid"));
                return result(0, "", list == null || !"1".equals(p.get("p")) ? new Object[0] : list.toArray());
        }
        return null;
    }

    private JSONObject list(Map<String, Set<String>> lists, String liveUid, Map<String, String> p) {
        List<JSONObject> list = new ArrayList<>();
        for (String uid : "1".equals(p.get("p")) ? of(lists, liveUid) : Collections.<String>emptySet()) {
            JSONObject item = live.userInfo(uid);
            item.put("uid", uid);
            list.add(item);
        }
        return result(0, "", list.toArray());
    }

    private static JSONObject remove(Map<String, Set<String>> lists, String liveUid, Map<String, String> p) {
        return of(lists, liveUid).remove(p.get("touid")) ? result(0, "操作成功") : result(1002, "该用户不在列表中");
    }

    private static Set<String> of(Map<String, Set<String>> lists, String liveUid) {
        return lists.getOrDefault(liveUid, Collections.<String>emptySet());
    }
}
