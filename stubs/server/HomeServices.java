// Stands in for the main screen's part of the app's own server (outside this repo): the live lists (hot, followed,
// nearby, a category), the rankings, search, following a user and the invitation code. The lives are LiveServices'
// rooms; the rest is state in memory seeded from stubs/server/home.json.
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeServices {
    private static final int PAGE = 20;
    private final Map<String, JSONObject> users;
    private final LiveServices live;
    private final JSONObject anchors;
    private final JSONArray bonus;
    /** The daily sign-in: uid to the last day signed (epoch day) and the days signed in a row. */
    private final Map<String, long[]> signs = new HashMap<>();
    /** Who follows whom: uid to the uids followed. */
    public final Map<String, Set<String>> follows = new HashMap<>();
    /** The gifts sent: uid, touid, coin and time (ms), for the rankings. */
    public final List<JSONObject> gifts = new ArrayList<>();
    public final JSONObject config;
    /** The short videos, for the search. */
    VideoServices video;
    /** The server's port, for the invitation QR image's address. */
    int port;

    HomeServices(Map<String, JSONObject> users, LiveServices live, JSONObject config) throws IOException {
        this.users = users;
        this.live = live;
        this.config = config;
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/home.json")), StandardCharsets.UTF_8));
        config.putAll(data.getJSONObject("config"));
        anchors = data.getJSONObject("anchors");
        bonus = data.getJSONArray("bonus");
        for (Object item : data.getJSONArray("gifts")) {
            JSONObject gift = (JSONObject) item;
            gift.put("time", System.currentTimeMillis() - gift.getLongValue("days") * 86400000L);
            gifts.add(gift);
        }
    }

    /**
     * The answer to a main-screen service of a logged-in user, or null when the service is not one of them.
     */
    JSONObject answer(String service, String uid, Map<String, String> p) {
        int page = p.get("p") == null ? 1 : Integer.parseInt(p.get("p"));
        List<JSONObject> list = new ArrayList<>();
        switch (service) {
            case "Home.getHot":
                JSONObject hot = new JSONObject();
                hot.put("list", page(lives(), page));
                return result(0, "", hot);
            case "Home.getFollow":
                for (JSONObject room : lives()) {
                    if (following(uid).contains(room.getString("uid"))) list.add(room);
                }
                JSONObject followed = new JSONObject();
                followed.put("list", page(list, page));
                return result(0, "", followed);
            case "Home.getNearby":
                double lng = Double.parseDouble(p.get("lng")), lat = Double.parseDouble(p.get("lat"));
                for (JSONObject room : lives()) {
                    JSONObject at = anchors.getJSONObject(room.getString("uid"));
                    if (at == null) continue;
                    double km = distance(lng, lat, at.getDoubleValue("lng"), at.getDoubleValue("lat"));
                    room.put("km", km);
                    room.put("distance", String.format("%.1fkm", km));
                    list.add(room);
                }
                list.sort(Comparator.comparingDouble(room -> room.getDoubleValue("km")));
                return result(0, "", page(list, page).toArray());
            case "Home.getClassLive":
                for (JSONObject room : lives()) {
                    JSONObject at = anchors.getJSONObject(room.getString("uid"));
                    if (at != null && at.getString("liveclassid").equals(p.get("liveclassid"))) list.add(room);
                }
                return result(0, "", page(list, page).toArray());
            case "Home.profitList":
            case "Home.consumeList":
                return result(0, "", page(ranking("Home.profitList".equals(service) ? "touid" : "uid", p.get("type")), page).toArray());
            case "Home.search":
                String key = p.get("key");
                if ("live".equals(p.get("type"))) {
                    for (JSONObject room : lives()) {
                        if (room.getString("uid").contains(key) || room.getString("user_nicename").contains(key)
                                || room.getString("title").contains(key)) list.add(room);
                    }
                } else if ("user".equals(p.get("type"))) {
                    for (JSONObject user : users.values()) {
                        if (user.getString("id").contains(key) || user.getString("user_nicename").contains(key)) {
                            JSONObject item = userInfo(user.getString("id"));
                            item.put("isattention", following(uid).contains(user.getString("id")) ? 1 : 0);
                            list.add(item);
                        }
                    }
                } else if ("video".equals(p.get("type")) && video != null) {
                    for (int k = 1; ; k++) {
                        JSONArray some = video.answer("Video.getVideoList", uid, Collections.singletonMap("p", String.valueOf(k))).getJSONArray("info");
                        if (some.isEmpty()) break;
                        for (Object v : some) if (((JSONObject) v).getString("title").contains(key)) list.add((JSONObject) v);
                    }
                }
                return result(0, "", page(list, page).toArray());
            case "User.setAttent":
                String touid = p.get("touid");
                if (uid.equals(touid)) return result(1001, "不能关注自己");
                if (!users.containsKey(touid)) return result(1002, "用户不存在");
                boolean now = following(uid).add(touid) || !following(uid).remove(touid);
                count(uid, "follows", now ? 1 : -1);
                count(touid, "fans", now ? 1 : -1);
                JSONObject attent = new JSONObject();
                attent.put("isattent", now ? 1 : 0);
                return result(0, "", attent);
            case "User.Bonus":
                long today = System.currentTimeMillis() / 86400000L;
                long[] sign = signs.computeIfAbsent(uid, k -> new long[2]);
                JSONObject state = new JSONObject();
                state.put("bonus_switch", 1);
                state.put("bonus_day", sign[0] == today ? 1 : 0);
                state.put("count_day", sign[0] >= today - 1 ? sign[1] : 0);
                state.put("bonus_list", bonus);
                return result(0, "", state);
            case "User.getBonus":
                today = System.currentTimeMillis() / 86400000L;
                sign = signs.computeIfAbsent(uid, k -> new long[2]);
                if (sign[0] == today) return result(1001, "今天已经签到过了");
                sign[1] = sign[0] == today - 1 ? sign[1] % bonus.size() + 1 : 1;
                sign[0] = today;
                String coin = bonus.getJSONObject((int) sign[1] - 1).getString("coin");
                users.get(uid).put("coin", String.valueOf(users.get(uid).getLongValue("coin") + Long.parseLong(coin)));
                return result(0, "签到成功，获得" + coin + "钻石");
            case "User.getQrCode":
                JSONObject qr = new JSONObject();
                qr.put("code", Long.toString(Long.parseLong(uid) * 7919, 36).toUpperCase());
                qr.put("qr", "http://127.0.0.1:" + port + "/qr/" + qr.getString("code"));
                return result(0, "", qr);
        }
        return null;
    }

    public Set<String> following(String uid) {
        return follows.computeIfAbsent(uid, k -> new HashSet<>());
    }

    private void count(String uid, String key, int add) {
        JSONObject user = users.get(uid);
        user.put(key, user.getLongValue(key) + add);
    }

    private List<JSONObject> lives() {
        List<JSONObject> list = live.liveRooms();
        list.sort(Comparator.comparingInt((JSONObject room) -> Integer.parseInt(room.getString("nums"))).reversed());
        return list;
    }

    /**
     * Users by the coins they received (touid) or spent (uid) in the period: day, week, month or total.
     */
    private List<JSONObject> ranking(String by, String type) {
        long days = "day".equals(type) ? 1 : "week".equals(type) ? 7 : "month".equals(type) ? 30 : Long.MAX_VALUE / 86400000L;
        long since = System.currentTimeMillis() - days * 86400000L;
        Map<String, Long> totals = new HashMap<>();
        for (JSONObject gift : gifts) {
            if (gift.getLongValue("time") > since) totals.merge(gift.getString(by), gift.getLongValue("coin"), Long::sum);
        }
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> total : totals.entrySet()) {
            JSONObject item = userInfo(total.getKey());
            item.put("uid", total.getKey());
            item.put("avatar_thumb", item.getString("avatar"));
            item.put("totalcoin", total.getValue());
            list.add(item);
        }
        list.sort(Comparator.comparingLong((JSONObject item) -> item.getLongValue("totalcoin")).reversed());
        return list;
    }

    private JSONObject userInfo(String uid) {
        JSONObject user = users.get(uid), info = new JSONObject();
        for (String key : new String[]{"id", "user_nicename", "avatar", "sex", "signature", "level", "level_anchor"}) {
            info.put(key, user.get(key));
        }
        return info;
    }

    private static JSONArray page(List<JSONObject> list, int page) {
        return new JSONArray(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * PAGE), Math.min(list.size(), page * PAGE))));
    }

    private static double distance(double lng1, double lat1, double lng2, double lat2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
}
