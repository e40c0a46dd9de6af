// Stands in for the live-room part of the app's own server (outside this repo): the services that
// app.core.live.http.GoodsApi calls for watching a room (enter, gifts, danmu, guards, goods, red packets, reports,
// the wheel, muting and kicking), and the room's socket.io server (netty-socketio) that relays what
// app.live.message.LiveSocketClient sends to the room's clients. State in memory, seeded from stubs/server/live.json.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;

import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class LiveServices {
    private final Map<String, JSONObject> users;
    private final Map<String, String> tokens;
    private final JSONObject data;
    final Map<String, JSONObject> rooms = new HashMap<>();
    final Map<String, Set<String>> paid = new HashMap<>(), kicked = new HashMap<>(), shutUp = new HashMap<>(), admins = new HashMap<>();
    private final Map<String, Map<String, Long>> audience = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> guards = new HashMap<>();
    private final Map<String, JSONObject> messages = new HashMap<>();
    private final Map<String, List<JSONObject>> redPacks = new HashMap<>(), wins = new HashMap<>();
    private final Map<String, JSONObject> backpack = new HashMap<>();
    final Map<String, String> pk = new HashMap<>(), pkApplies = new HashMap<>();
    final Map<String, Long> pkTotals = new HashMap<>();
    ShopServices shop;
    /** The gifts sent, that HomeServices ranks. */
    List<JSONObject> sent;
    /** The reports users sent, kept for whoever reviews them. */
    public final List<JSONObject> reports = new ArrayList<>();
    private final Random random = new Random();
    private final SocketIOServer socket;
    private final int socketPort;

    public LiveServices(Map<String, JSONObject> users, Map<String, String> tokens) throws IOException {
        this.users = users;
        this.tokens = tokens;
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/live.json")), StandardCharsets.UTF_8));
        for (Object user : data.getJSONArray("users")) {
            users.put(((JSONObject) user).getString("id"), (JSONObject) user);
        }
        for (Object room : data.getJSONArray("rooms")) {
            ((JSONObject) room).put("islive", 1);
            rooms.put(((JSONObject) room).getString("uid"), (JSONObject) room);
        }
        JSONObject packs = data.getJSONObject("backpack");
        for (String uid : packs.keySet()) {
            for (Object item : packs.getJSONArray(uid)) {
                pack(uid).put(((JSONObject) item).getString("id"), ((JSONObject) item).getIntValue("nums"));
            }
        }
        try (ServerSocket free = new ServerSocket(0)) {
            socketPort = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(socketPort);
        socket = new SocketIOServer(config);
        socket.addEventListener("conn", Map.class, (client, conn, ack) -> onConn(client, new JSONObject(conn)));
        socket.addEventListener("broadcast", Map.class, (client, msg, ack) -> onBroadcast(client, new JSONObject(msg)));
        socket.addDisconnectListener(this::onDisconnect);
    }

    public void start() {
        socket.start();
    }

    public void stop() {
        socket.stop();
    }

    /** The rooms that are live now, as the lists show them. */
    public List<JSONObject> liveRooms() {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject room : rooms.values()) {
            if (room.getIntValue("islive") == 1) {
                JSONObject item = userInfo(room.getString("uid"));
                item.putAll(room);
                item.put("nums", String.valueOf(audience(room.getString("uid")).size()));
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The answer to a live-room service of a logged-in user, or null when the service is not one of them.
     */
    public JSONObject answer(String service, String uid, Map<String, String> p) {
        JSONObject user = users.get(uid);
        String liveUid = p.get("liveuid");
        JSONObject room = liveUid == null ? null : rooms.get(liveUid);
        JSONObject info = new JSONObject();
        switch (service) {
            case "Live.checkLive":
                if (room == null || room.getIntValue("islive") == 0) return result(1005, "直播已结束");
                int type = set(paid, liveUid).contains(uid) || uid.equals(liveUid) ? 0 : room.getIntValue("type");
                info.put("type", type);
                info.put("type_msg", type == 1 ? "本房间为密码房间，请输入密码" : type >= 2 ? room.getString("type_val") : "");
                return result(0, "", info);
            case "Live.roomCharge":
            case "Live.timeCharge":
                if (room == null || room.getIntValue("islive") == 0) return result(1005, "直播已结束");
                if (!pay(user, room.getIntValue("type_val"))) {
                    set(paid, liveUid).remove(uid);
                    return result(1008, "余额不足");
                }
                set(paid, liveUid).add(uid);
                info.put("coin", user.getString("coin"));
                return result(0, "", info);
            case "Live.enterRoom":
                if (room == null || room.getIntValue("islive") == 0) return result(1005, "直播已结束");
                if (set(kicked, liveUid).contains(uid)) return result(1006, "您已被踢出房间");
                if (room.getIntValue("type") == 1 && !room.getString("type_val").equals(p.get("pwd"))) return result(1007, "密码错误");
                if (room.getIntValue("type") >= 2 && !set(paid, liveUid).contains(uid)) return result(1008, "请先付费");
                audience(liveUid).putIfAbsent(uid, 0L);
                info.putAll(userInfo(liveUid));
                info.putAll(room);
                info.put("chatserver", "http://127.0.0.1:" + socketPort);
                info.put("pull", "rtmp://127.0.0.1/live/" + room.getString("stream"));
                info.put("coin", user.getString("coin"));
                info.put("barrage_fee", data.getIntValue("barrage_fee"));
                info.put("isshop", shop.onSale(liveUid).isEmpty() ? 0 : 1);
                info.put("usertype", usertype(liveUid, uid));
                info.put("userlists", userList(liveUid));
                info.put("guard_nums", guards(liveUid).size());
                JSONObject guard = guards(liveUid).get(uid);
                info.put("guard", guard == null ? new JSONObject() : guard);
                return result(0, "", info);
            case "Live.getUserLists":
                info.put("userlist", userList(liveUid));
                return result(0, "", info);
            case "Live.getGiftList":
                info.put("giftlist", data.getJSONArray("gifts"));
                info.put("coin", user.getString("coin"));
                return result(0, "", info);
            case "User.getBackpack":
                JSONArray list = new JSONArray();
                for (Map.Entry<String, Object> item : pack(uid).entrySet()) {
                    if ((Integer) item.getValue() > 0) {
                        JSONObject gift = (JSONObject) gift(item.getKey()).clone();
                        gift.put("nums", item.getValue());
                        list.add(gift);
                    }
                }
                info.put("list", list);
                info.put("coin", user.getString("coin"));
                return result(0, "", info);
            case "Live.sendGift":
                return sendGift(user, room, p);
            case "Live.sendBarrage":
                if (room == null) return result(1005, "直播已结束");
                if (p.get("content") == null || p.get("content").trim().isEmpty()) return result(1002, "请输入内容");
                if (!pay(user, data.getIntValue("barrage_fee"))) return result(1001, "余额不足");
                JSONObject barrage = new JSONObject();
                barrage.put("content", p.get("content"));
                barrage.put("level", user.getIntValue("level"));
                info.put("barragetoken", message(uid, barrage));
                info.put("coin", user.getString("coin"));
                info.put("level", user.getIntValue("level"));
                return result(0, "", info);
            case "Guard.getGuardBuyList":
                return result(0, "", data.getJSONArray("guards").toArray());
            case "Guard.buyGuard":
                JSONObject kind = null;
                for (Object item : data.getJSONArray("guards")) {
                    if (((JSONObject) item).getString("id").equals(p.get("guardid"))) kind = (JSONObject) item;
                }
                if (room == null || kind == null) return result(1002, "守护不存在");
                if (uid.equals(liveUid)) return result(1003, "不能守护自己");
                if (!pay(user, kind.getIntValue("coin"))) return result(1001, "余额不足");
                room.put("votestotal", room.getLongValue("votestotal") + kind.getIntValue("coin"));
                JSONObject bought = new JSONObject();
                bought.put("type", kind.getIntValue("type"));
                bought.put("endtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + kind.getLongValue("days") * 86400000L)));
                guards(liveUid).put(uid, bought);
                info.putAll(bought);
                info.put("coin", user.getString("coin"));
                info.put("guard_nums", guards(liveUid).size());
                info.put("votestotal", room.getLongValue("votestotal"));
                return result(0, "", info);
            case "Guard.getGuardList":
                list = new JSONArray();
                if (room != null && "1".equals(p.get("p"))) {
                    for (Map.Entry<String, JSONObject> guardItem : guards(liveUid).entrySet()) {
                        JSONObject item = userInfo(guardItem.getKey());
                        item.put("guard_type", guardItem.getValue().getIntValue("type"));
                        list.add(item);
                    }
                }
                return result(0, "", list.toArray());
            case "Shop.getSale":
                List<JSONObject> goods = shop.onSale(liveUid);
                info.put("nums", goods.size());
                info.put("list", "1".equals(p.get("p")) ? goods : new JSONArray());
                return result(0, "", info);
            case "Live.getJackpot":
                return result(0, "", data.getJSONObject("jackpot"));
            case "Turntable.turn":
                JSONObject wheel = data.getJSONObject("turntable");
                if (!pay(user, wheel.getIntValue("coin"))) return result(1001, "余额不足");
                String giftId = wheel.getJSONArray("gifts").getString(random.nextInt(wheel.getJSONArray("gifts").size()));
                pack(uid).put(giftId, pack(uid).getIntValue(giftId) + 1);
                JSONObject win = new JSONObject();
                win.put("name", gift(giftId).getString("name"));
                win.put("thumb", gift(giftId).getString("icon"));
                win.put("nums", 1);
                win.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                wins.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, win);
                info.put("list", Collections.singletonList(win));
                info.put("coin", user.getString("coin"));
                return result(0, "", info);
            case "Turntable.GetWin":
                List<JSONObject> mine = wins.getOrDefault(uid, Collections.emptyList());
                return result(0, "", "1".equals(p.get("p")) ? mine.toArray() : new Object[0]);
            case "Red.sendRed":
                int coin = parse(p.get("coin")), nums = parse(p.get("nums"));
                if (room == null || coin <= 0 || nums <= 0) return result(1002, "请输入正确的金额和个数");
                int total = "1".equals(p.get("type")) ? coin : coin * nums;
                if (total < nums) return result(1002, "红包金额不能少于个数");
                if (!pay(user, total)) return result(1001, "余额不足");
                JSONObject red = userInfo(uid);
                red.put("id", String.valueOf(redPacks.values().stream().mapToInt(List::size).sum() + 1));
                red.put("coin", total);
                red.put("nums", nums);
                red.put("des", p.get("des"));
                red.put("type", p.get("type"));
                red.put("robbed", new JSONObject());
                redPacks.computeIfAbsent(liveUid, k -> new ArrayList<>()).add(red);
                info.put("coin", user.getString("coin"));
                return result(0, "", info);
            case "Red.getRedList":
                list = new JSONArray();
                for (JSONObject red2 : redPacks.getOrDefault(liveUid, Collections.emptyList())) {
                    JSONObject item = (JSONObject) red2.clone();
                    item.remove("robbed");
                    item.put("isrob", red2.getJSONObject("robbed").containsKey(uid) ? 1 : 0);
                    item.put("left", red2.getIntValue("nums") - red2.getJSONObject("robbed").size());
                    list.add(item);
                }
                return result(0, "", list.toArray());
            case "Red.robRed":
                JSONObject packet = null;
                for (JSONObject red2 : redPacks.getOrDefault(liveUid, Collections.emptyList())) {
                    if (red2.getString("id").equals(p.get("redid"))) packet = red2;
                }
                if (packet == null) return result(1002, "红包不存在");
                JSONObject robbed = packet.getJSONObject("robbed");
                if (robbed.containsKey(uid)) return result(1003, "您已经抢过了");
                int left = packet.getIntValue("nums") - robbed.size();
                if (left <= 0) return result(1004, "手慢了，红包派完了");
                int rest = packet.getIntValue("coin");
                for (Object got : robbed.values()) rest -= (Integer) got;
                int amount = !"1".equals(packet.getString("type")) || left == 1 ? rest / left
                        : Math.min(1 + random.nextInt(Math.max(1, rest * 2 / left - 1)), rest - (left - 1));
                robbed.put(uid, amount);
                user.put("coin", String.valueOf(parse(user.getString("coin")) + amount));
                info.put("win", amount);
                info.put("coin", user.getString("coin"));
                return result(0, "", info);
            case "Live.getReportClass":
                list = new JSONArray();
                JSONArray reasons = data.getJSONArray("report_reasons");
                for (int i = 0; i < reasons.size(); i++) {
                    JSONObject reason = new JSONObject();
                    reason.put("id", i + 1);
                    reason.put("name", reasons.getString(i));
                    list.add(reason);
                }
                return result(0, "", list.toArray());
            case "Live.setReport":
                if (p.get("content") == null || p.get("content").trim().isEmpty()) return result(1001, "请选择举报理由");
                if (!users.containsKey(p.get("touid"))) return result(1002, "用户不存在");
                JSONObject report = new JSONObject();
                report.put("uid", uid);
                report.put("touid", p.get("touid"));
                report.put("content", p.get("content"));
                reports.add(report);
                return result(0, "举报成功");
            case "Live.setShutUp":
            case "Live.kicking":
                if (room == null || usertype(liveUid, uid) < 40) return result(1001, "您没有权限");
                if (usertype(liveUid, p.get("touid")) >= usertype(liveUid, uid)) return result(1002, "对方是管理员，不能操作");
                set(service.equals("Live.kicking") ? kicked : shutUp, liveUid).add(p.get("touid"));
                if (service.equals("Live.kicking")) audience(liveUid).remove(p.get("touid"));
                return result(0, "操作成功");
            case "Live.setAdmin":
                if (room == null || !uid.equals(liveUid)) return result(1001, "您没有权限");
                Set<String> roomAdmins = set(admins, liveUid);
                boolean admin = !roomAdmins.remove(p.get("touid")) && roomAdmins.add(p.get("touid"));
                info.put("isadmin", admin ? 1 : 0);
                return result(0, "", info);
            case "Live.stopRoom":
                if (room == null || !uid.equals(liveUid)) return result(1001, "您没有权限");
                room.put("islive", 0);
                audience(liveUid).clear();
                return result(0, "");
        }
        return null;
    }

    private JSONObject sendGift(JSONObject user, JSONObject room, Map<String, String> p) {
        String uid = user.getString("id");
        JSONObject gift = gift(p.get("giftid"));
        int count = parse(p.get("giftcount"));
        if (room == null || room.getIntValue("islive") == 0) return result(1005, "直播已结束");
        if (gift == null || count <= 0) return result(1002, "礼物信息错误");
        String liveUid = room.getString("uid");
        if (uid.equals(liveUid)) return result(1003, "不能给自己送礼物");
        long total = gift.getLongValue("price") * count;
        if ("1".equals(p.get("ispack"))) {
            if (pack(uid).getIntValue(gift.getString("id")) < count) return result(1009, "背包礼物数量不足");
            pack(uid).put(gift.getString("id"), pack(uid).getIntValue(gift.getString("id")) - count);
        } else if (!pay(user, total)) {
            return result(1001, "余额不足");
        }
        room.put("votestotal", room.getLongValue("votestotal") + total);
        audience(liveUid).merge(uid, total, Long::sum);
        JSONObject ranked = new JSONObject();
        ranked.put("uid", uid);
        ranked.put("touid", liveUid);
        ranked.put("coin", total);
        ranked.put("time", System.currentTimeMillis());
        sent.add(ranked);
        JSONObject ct = new JSONObject();
        ct.put("uid", uid);
        ct.put("level", user.getIntValue("level"));
        ct.put("giftid", gift.getString("id"));
        ct.put("giftname", gift.getString("name"));
        ct.put("gifticon", gift.getString("icon"));
        ct.put("giftcount", count);
        ct.put("liancount", 1);
        ct.put("mark", gift.getIntValue("mark"));
        ct.put("votestotal", room.getLongValue("votestotal"));
        JSONObject info = new JSONObject();
        JSONObject cash = new JSONObject();
        cash.put("subi", user.getString("coin"));
        info.put("cash", cash);
        info.put("level", user.getIntValue("level"));
        info.put("gifttoken", message(uid, ct));
        return result(0, "", info);
    }

    private void onConn(SocketIOClient client, JSONObject conn) {
        String uid = conn.getString("uid"), room = conn.getString("roomnum");
        JSONObject live = room == null ? null : rooms.get(room);
        if (uid == null || !String.valueOf(conn.get("token")).equals(tokens.get(uid)) || live == null
                || live.getIntValue("islive") == 0 || set(kicked, room).contains(uid)) {
            client.sendEvent("conn", Collections.singletonList("fail"));
            return;
        }
        client.set("uid", uid);
        client.set("room", room);
        client.joinRoom(room);
        client.sendEvent("conn", Collections.singletonList("ok"));
        JSONObject ct = userInfo(uid);
        ct.put("usertype", usertype(room, uid));
        JSONObject guard = guards(room).get(uid);
        ct.put("guard_type", guard == null ? 0 : guard.getIntValue("type"));
        JSONObject msg = new JSONObject();
        msg.put("_method_", "SendMsg");
        msg.put("msgtype", "0");
        msg.put("uid", uid);
        msg.put("ct", ct.toJSONString());
        send(room, client, msg, "000000");
    }

    private void onBroadcast(SocketIOClient client, JSONObject body) {
        String uid = client.get("uid"), room = client.get("room");
        JSONArray list = body.getJSONArray("msg");
        if (uid == null || list == null || list.isEmpty()) return;
        JSONObject msg = list.getJSONObject(0);
        JSONObject user = users.get(uid);
        int usertype = usertype(room, uid);
        msg.put("uid", uid);
        msg.put("uname", user.getString("user_nicename"));
        msg.put("uhead", user.getString("avatar"));
        msg.put("level", user.getIntValue("level"));
        msg.put("usertype", usertype);
        msg.put("roomnum", room);
        switch (msg.getString("_method_")) {
            case "SendMsg":
                msg.put("isAnchor", uid.equals(room) ? 1 : 0);
                JSONObject guard = guards(room).get(uid);
                msg.put("guard_type", guard == null ? 0 : guard.getIntValue("type"));
                if (set(shutUp, room).contains(uid)) {
                    client.sendEvent("broadcastingListen", Collections.singletonList(envelope(msg, "409002")));
                    return;
                }
                send(room, null, msg, "000000");
                return;
            case "SendBarrage":
            case "SendGift":
                JSONObject ct = messages.remove(msg.getString("ct"));
                if (ct == null || !uid.equals(ct.getString("owner"))) return;
                ct.remove("owner");
                msg.put("ct", ct.toJSONString());
                String other = "SendGift".equals(msg.getString("_method_")) ? pk.get(room) : null;
                if (other != null) {
                    pkTotals.merge(room, ct.getLongValue("giftcount") * gift(ct.getString("giftid")).getLongValue("price"), Long::sum);
                    msg.put("ifpk", 1);
                    msg.put("pktotal1", pkTotals.getOrDefault(room, 0L));
                    msg.put("pktotal2", pkTotals.getOrDefault(other, 0L));
                    send(other, null, msg, "000000");
                }
                send(room, null, msg, "000000");
                return;
            case "light":
                send(room, client, msg, "000000");
                return;
            case "BuyGuard":
                guard = guards(room).get(uid);
                if (guard == null) return;
                msg.put("guard_type", guard.getIntValue("type"));
                msg.put("guard_nums", guards(room).size());
                msg.put("votestotal", rooms.get(room).getString("votestotal"));
                send(room, null, msg, "000000");
                return;
            case "SendRed":
                send(room, null, msg, "000000");
                return;
            case "ShutUpUser":
            case "KickUser":
            case "SystemNot":
                if (usertype >= 40) send(room, null, msg, "000000");
                return;
            case "setAdmin":
            case "StartEndLive":
            case "changeLive":
            case "LivePK":
                if (!uid.equals(room)) return;
                boolean isPk = "LivePK".equals(msg.getString("_method_"));
                if (isPk && msg.getIntValue("action") == 4) {
                    pk.put(room, msg.getString("pkuid"));
                    pk.put(msg.getString("pkuid"), room);
                } else if (isPk && msg.getIntValue("action") == 9) {
                    String opponent = pk.remove(room);
                    pk.remove(opponent);
                    pkTotals.remove(room);
                    pkTotals.remove(opponent);
                } else if (isPk && rooms.containsKey(msg.getString("touid"))) {
                    if (msg.getIntValue("action") == 1) pkApplies.put(uid, msg.getString("touid"));
                    send(msg.getString("touid"), null, msg, "000000");
                    return;
                }
                send(room, null, msg, "000000");
        }
    }

    private void onDisconnect(SocketIOClient client) {
        String uid = client.get("uid"), room = client.get("room");
        if (uid == null || room == null) return;
        audience(room).remove(uid);
        JSONObject msg = new JSONObject();
        msg.put("_method_", "disconnect");
        msg.put("ct", userInfo(uid).toJSONString());
        send(room, client, msg, "000000");
    }

    void send(String room, SocketIOClient except, JSONObject msg, String retcode) {
        List<String> body = Collections.singletonList(envelope(msg, retcode));
        for (SocketIOClient other : socket.getRoomOperations(room).getClients()) {
            if (other != except) other.sendEvent("broadcastingListen", body);
        }
    }

    private static String envelope(JSONObject msg, String retcode) {
        JSONObject body = new JSONObject();
        body.put("retcode", retcode);
        body.put("retmsg", "ok");
        body.put("msg", Collections.singletonList(msg));
        return body.toJSONString();
    }

    private String message(String uid, JSONObject ct) {
        String token = UUID.randomUUID().toString();
        ct.put("owner", uid);
        messages.put(token, ct);
        return token;
    }

    private boolean pay(JSONObject user, long coin) {
        long have = parse(user.getString("coin"));
        if (coin < 0 || have < coin) return false;
        user.put("coin", String.valueOf(have - coin));
        return true;
    }

    private JSONObject gift(String id) {
        for (Object gift : data.getJSONArray("gifts")) {
            if (((JSONObject) gift).getString("id").equals(id)) return (JSONObject) gift;
        }
        return null;
    }

    JSONObject userInfo(String uid) {
        JSONObject user = users.get(uid), info = new JSONObject();
        for (String key : new String[]{"id", "user_nicename", "avatar", "sex", "level", "level_anchor"}) {
            info.put(key, user == null ? null : user.get(key));
        }
        return info;
    }

    private JSONArray userList(String liveUid) {
        List<Map.Entry<String, Long>> list = new ArrayList<>(audience(liveUid).entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JSONArray users = new JSONArray();
        for (Map.Entry<String, Long> entry : list) {
            JSONObject item = userInfo(entry.getKey());
            item.put("contribution", String.valueOf(entry.getValue()));
            JSONObject guard = guards(liveUid).get(entry.getKey());
            item.put("guard_type", guard == null ? 0 : guard.getIntValue("type"));
            users.add(item);
        }
        return users;
    }

    private int usertype(String liveUid, String uid) {
        return liveUid.equals(uid) ? 50 : set(admins, liveUid).contains(uid) ? 40 : 30;
    }

    private JSONObject pack(String uid) {
        return backpack.computeIfAbsent(uid, k -> new JSONObject(new LinkedHashMap<>()));
    }

    Map<String, Long> audience(String liveUid) {
        return audience.computeIfAbsent(liveUid, k -> new LinkedHashMap<>());
    }

    private Map<String, JSONObject> guards(String liveUid) {
        return guards.computeIfAbsent(liveUid, k -> new LinkedHashMap<>());
    }

    private static Set<String> set(Map<String, Set<String>> map, String liveUid) {
        return map.computeIfAbsent(liveUid, k -> new HashSet<>());
    }

    static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
