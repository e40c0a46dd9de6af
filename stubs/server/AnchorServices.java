// Stands in for the anchor's part of the app's own server (outside this repo): the streaming SDK to go live with,
// opening a room, link-mic on and off, the anchors to PK with and accepting a PK: the server pairs the two rooms,
// tells both, and when the PK time is up tells both who won by the PK gifts. Rooms and PKs live in LiveServices;
// the config's share channels, room types and prices per minute come from stubs/server/anchor.json.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class AnchorServices {
    private final LiveServices live;
    private final ShopServices shop;
    private final JSONObject data;
    private final Timer timer = new Timer(true);
    /** How long a PK runs, in ms. */
    public long pkTime = 300000;

    public AnchorServices(LiveServices live, ShopServices shop, JSONObject config) throws IOException {
        this.live = live;
        this.shop = shop;
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/anchor.json")), StandardCharsets.UTF_8));
        config.putAll(data.getJSONObject("config"));
    }

    /**
     * The answer to an anchor's service, or null for the others.
     */
    public JSONObject answer(String service, String uid, Map<String, String> p) {
        JSONObject room = live.rooms.get(uid), info = new JSONObject();
        switch (service) {
            case "Live.getSDK":
                info.put("live_sdk", data.getIntValue("live_sdk"));
                info.put("android", data.getJSONObject("android"));
                info.put("isshop", shop.goodsOf(uid, true).isEmpty() ? 0 : 1);
                return result(0, "", info);
            case "Live.createRoom":
                int type = LiveServices.parse(p.get("type"));
                String value = p.get("type_val") == null ? "" : p.get("type_val");
                if (type < 0 || type > 3 || type == 1 && value.isEmpty() || type >= 2 && LiveServices.parse(value) <= 0) return result(1002, "请设置房间类型");
                String stream = uid + "_" + System.currentTimeMillis();
                JSONObject created = new JSONObject();
                created.put("uid", uid);
                created.put("stream", stream);
                created.put("title", p.get("title"));
                created.put("thumb", live.userInfo(uid).getString("avatar"));
                created.put("type", type);
                created.put("type_val", value);
                created.put("liveclassid", LiveServices.parse(p.get("liveclassid")));
                created.put("votestotal", room == null ? 0 : room.getLongValue("votestotal"));
                created.put("islive", 1);
                live.rooms.put(uid, created);
                live.paid.put(uid, new HashSet<>(Collections.singleton(uid)));
                Map<String, String> enter = new HashMap<>(p);
                enter.put("liveuid", uid);
                enter.put("pwd", value);
                JSONObject answer = live.answer("Live.enterRoom", uid, enter);
                live.audience(uid).remove(uid);
                info = answer.getJSONArray("info").getJSONObject(0);
                info.put("userlists", new JSONArray());
                info.put("push", "rtmp://127.0.0.1/live/" + stream);
                return answer;
            case "Linkmic.setMic":
                if (room == null || room.getIntValue("islive") == 0) return result(1005, "直播已结束");
                room.put("ismic", "1".equals(p.get("ismic")) ? 1 : 0);
                return result(0, "");
            case "Livepk.getLiveList":
                JSONArray list = new JSONArray();
                for (JSONObject item : live.liveRooms()) {
                    if (!uid.equals(item.getString("uid"))) list.add(item.fluentPut("pk", live.pk.containsKey(item.getString("uid")) ? 1 : 0));
                }
                return result(0, "", list.toArray());
            case "Livepk.setPK":
                String other = p.get("pkuid");
                JSONObject otherRoom = live.rooms.get(other);
                if (room == null || otherRoom == null || otherRoom.getIntValue("islive") == 0) return result(1001, "对方已经下播");
                if (!uid.equals(live.pkApplies.remove(other))) return result(1002, "PK邀请已失效");
                if (live.pk.containsKey(uid) || live.pk.containsKey(other)) return result(1003, "对方正在PK");
                live.pk.put(uid, other);
                live.pk.put(other, uid);
                live.send(uid, null, pk(4).fluentPut("pkuid", other), "000000");
                live.send(other, null, pk(4).fluentPut("pkuid", uid), "000000");
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        endPk(uid, other);
                    }
                }, pkTime);
                return result(0, "");
        }
        return null;
    }

    /**
     * The PK is over: more PK gifts win, the same is a draw ("0").
     */
    private void endPk(String a, String b) {
        if (!b.equals(live.pk.get(a))) return;
        long scoreA = live.pkTotals.getOrDefault(a, 0L), scoreB = live.pkTotals.getOrDefault(b, 0L);
        String win = scoreA > scoreB ? a : scoreB > scoreA ? b : "0";
        for (String room : new String[]{a, b}) {
            live.pk.remove(room);
            live.pkTotals.remove(room);
            live.send(room, null, pk(9).fluentPut("win_uid", win), "000000");
        }
    }

    private static JSONObject pk(int action) {
        return new JSONObject().fluentPut("_method_", "LivePK").fluentPut("action", action);
    }
}
