// Stands in for the profile part of the app's own server (outside this repo): a user's home, editing one's
// fields, impressions, follow and fans lists, the referrer, the real-name check, anchors for a new user, the
// contribution page and the invitation QR image. State in memory (the users' own records), seeded from
// stubs/server/profile.json; follows and gifts are HomeServices', guards LiveServices'.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class ProfileServices {
    private static final int PAGE = 20;
    private final Map<String, JSONObject> users;
    private final HomeServices home;
    private final LiveServices live;
    private final JSONObject data;
    /** Impressions: touid to (uid to the label ids uid gave). */
    private final Map<String, Map<String, Set<String>>> impressions = new HashMap<>();
    /** Referrers: uid to the referrer's uid. */
    public final Map<String, String> superiors = new HashMap<>();

    ProfileServices(Map<String, JSONObject> users, HomeServices home, LiveServices live) throws IOException {
        this.users = users;
        this.home = home;
        this.live = live;
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/profile.json")), StandardCharsets.UTF_8));
        for (Object item : data.getJSONArray("impressions")) {
            JSONObject given = (JSONObject) item;
            given(given.getString("touid")).put(given.getString("uid"), new LinkedHashSet<>(given.getJSONArray("labels").toJavaList(String.class)));
        }
        JSONObject more = data.getJSONObject("users");
        for (String id : more.keySet()) users.get(id).putAll(more.getJSONObject(id));
    }

    /**
     * The answer to a profile service of a logged-in user, or null when the service is not one of them.
     */
    JSONObject answer(String service, String uid, Map<String, String> p) {
        JSONObject user = users.get(uid), info = new JSONObject();
        String touid = p.get("touid");
        List<JSONObject> list = new ArrayList<>();
        switch (service) {
            case "User.getUserHome":
                if (!users.containsKey(touid)) return result(1001, "用户不存在");
                info = user(touid, uid);
                for (String key : new String[]{"birthday", "location", "follows", "fans"}) info.put(key, users.get(touid).getString(key) == null ? "0" : users.get(touid).getString(key));
                List<JSONObject> labels = labels(touid);
                info.put("label", labels.subList(0, Math.min(3, labels.size())));
                List<JSONObject> top = contributors(touid);
                info.put("contribute", top.subList(0, Math.min(3, top.size())));
                Map<String, String> guards = new HashMap<>();
                guards.put("liveuid", touid);
                guards.put("p", "1");
                info.put("guardlist", live.answer("Guard.getGuardList", uid, guards).getJSONArray("info"));
                return result(0, "", info);
            case "User.updateFields":
                JSONObject fields = JSON.parseObject(p.get("fields"));
                String name = fields.getString("user_nicename");
                if (name != null && (name.trim().isEmpty() || name.length() > 8)) return result(1001, "昵称为1到8个字");
                if (fields.containsKey("sex") && !fields.getString("sex").matches("[12]")) return result(1002, "性别错误");
                if (fields.getString("signature") != null && fields.getString("signature").length() > 20) return result(1003, "签名最多20个字");
                for (String key : new String[]{"user_nicename", "signature"}) if (fields.containsKey(key)) user.put(key, fields.getString(key));
                if (fields.containsKey("sex")) user.put("sex", fields.getIntValue("sex"));
                info.put("msg", "修改成功");
                return result(0, "", info);
            case "User.getMyLabel":
                return result(0, "", labels(uid).toArray());
            case "User.getUserLabel":
                Set<String> mine = given(touid).getOrDefault(uid, Collections.emptySet());
                for (Object label : data.getJSONArray("labels")) {
                    JSONObject item = (JSONObject) ((JSONObject) label).clone();
                    item.put("check", mine.contains(item.getString("id")) ? 1 : 0);
                    list.add(item);
                }
                return result(0, "", list.toArray());
            case "User.setUserLabel":
                if (uid.equals(touid)) return result(1001, "不能给自己添加印象");
                if (!users.containsKey(touid)) return result(1002, "用户不存在");
                String ids = p.get("labelid") == null ? "" : p.get("labelid");
                if (ids.isEmpty()) return result(1003, "请选择印象");
                if (ids.split(",").length > 3) return result(1004, "最多选择3个印象");
                given(touid).put(uid, new LinkedHashSet<>(java.util.Arrays.asList(ids.split(","))));
                return result(0, "添加成功");
            case "User.getFollowsList":
            case "User.getFansList":
                if (!users.containsKey(touid)) return result(1001, "用户不存在");
                for (String id : users.keySet()) {
                    if ("User.getFollowsList".equals(service) ? home.following(touid).contains(id) : home.following(id).contains(touid)) {
                        list.add(user(id, uid));
                    }
                }
                return result(0, "", page(list, p).toArray());
            case "User.getDistribut":
                return superiors.containsKey(uid) ? result(0, "", user(superiors.get(uid), uid)) : result(0, "");
            case "User.setDistribut":
                if (superiors.containsKey(uid)) return result(1003, "您已绑定推荐人");
                for (String id : users.keySet()) {
                    String code = home.answer("User.getQrCode", id, p).getJSONArray("info").getJSONObject(0).getString("code");
                    if (code.equalsIgnoreCase(p.get("code"))) {
                        if (id.equals(uid)) return result(1002, "不能绑定自己的邀请码");
                        superiors.put(uid, id);
                        return result(0, "绑定成功");
                    }
                }
                return result(1001, "邀请码不存在");
            case "User.getUserRealInfo":
                info.put("status", user.getString("auth_status") == null ? "0" : user.getString("auth_status"));
                info.put("subi", user.getString("coin") == null ? "0" : user.getString("coin"));
                info.put("authSubi", data.getString("auth_subi"));
                info.put("name", user.getString("real_name"));
                info.put("id_card", user.getString("id_card"));
                return object(info);
            case "Auth.authIdcard":
                if (p.get("name") == null || p.get("name").trim().isEmpty()) return result(1001, "请输入真实姓名");
                if (p.get("id_card") == null || !p.get("id_card").matches("\\d{17}[\\dXx]")) return result(1002, "身份证号格式错误");
                user.put("real_name", p.get("name").trim());
                user.put("id_card", p.get("id_card"));
                user.put("auth_status", "1");
                return result(0, "认证成功");
            case "Home.getRecommend":
                for (String id : users.keySet()) {
                    if (users.get(id).getIntValue("level_anchor") > 1 && !id.equals(uid) && !home.following(uid).contains(id)) {
                        JSONObject anchor = user(id, uid);
                        anchor.put("fans", users.get(id).getString("fans") == null ? "0" : users.get(id).getString("fans"));
                        list.add(anchor);
                    }
                }
                return result(0, "", list.toArray());
            case "Home.attentRecommend":
                for (String id : touid.split(",")) {
                    if (!users.containsKey(id)) return result(1001, "用户不存在");
                }
                for (String id : touid.split(",")) {
                    if (!home.following(uid).contains(id)) home.answer("User.setAttent", uid, Collections.singletonMap("touid", id));
                }
                return result(0, "关注成功");
        }
        return null;
    }

    /**
     * /contribute?uid=...: the page of the users who gave uid the most coins.
     */
    public void contribute(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><ol>");
        for (JSONObject item : contributors(query == null ? "" : query.replace("uid=", ""))) {
            html.append("<li>").append(users.get(item.getString("uid")).getString("user_nicename")).append(" ").append(item.getString("total")).append("</li>");
        }
        StubServer.send(exchange, 200, "text/html; charset=utf-8", html.append("</ol></body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * /qr/text: a QR code of the text as a PNG.
     */
    public void qr(HttpExchange exchange) throws IOException {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(exchange.getRequestURI().getPath().substring("/qr/".length()), BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            StubServer.send(exchange, 200, "image/png", png.toByteArray());
        } catch (WriterException e) {
            throw new IOException(e);
        }
    }

    private Map<String, Set<String>> given(String touid) {
        return impressions.computeIfAbsent(touid, k -> new HashMap<>());
    }

    /** The impressions users gave touid, the most given first, with how many gave each. */
    private List<JSONObject> labels(String touid) {
        List<JSONObject> list = new ArrayList<>();
        for (Object label : data.getJSONArray("labels")) {
            JSONObject item = (JSONObject) ((JSONObject) label).clone();
            for (Set<String> ids : given(touid).values()) if (ids.contains(item.getString("id"))) item.put("nums", item.getIntValue("nums") + 1);
            if (item.getIntValue("nums") > 0) list.add(item);
        }
        list.sort((a, b) -> b.getIntValue("nums") - a.getIntValue("nums"));
        return list;
    }

    /** Who gave touid coins, the most first: uid, total and avatar. */
    private List<JSONObject> contributors(String touid) {
        Map<String, Long> totals = new HashMap<>();
        for (JSONObject gift : home.gifts) if (touid.equals(gift.getString("touid"))) totals.merge(gift.getString("uid"), gift.getLongValue("coin"), Long::sum);
        List<JSONObject> list = new ArrayList<>();
        for (Map.Entry<String, Long> total : totals.entrySet()) {
            JSONObject item = new JSONObject();
            item.put("uid", total.getKey());
            item.put("total", String.valueOf(total.getValue()));
            item.put("avatar", users.get(total.getKey()).getString("avatar"));
            list.add(item);
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("total"), a.getLongValue("total")));
        return list;
    }

    /** A user as the lists show it, isattention telling whether uid follows the user. */
    private JSONObject user(String id, String uid) {
        JSONObject user = users.get(id), info = new JSONObject();
        for (String key : new String[]{"id", "user_nicename", "avatar", "sex", "signature", "level", "level_anchor"}) info.put(key, user.get(key));
        info.put("isattention", home.following(uid).contains(id) ? 1 : 0);
        return info;
    }

    private static JSONArray page(List<JSONObject> list, Map<String, String> p) {
        int page = p.get("p") == null ? 1 : Integer.parseInt(p.get("p"));
        return new JSONArray(new ArrayList<>(list.subList(Math.min(list.size(), (page - 1) * PAGE), Math.min(list.size(), page * PAGE))));
    }

    /** info as one object, as BaseHttpCallback reads it. */
    private static JSONObject object(JSONObject info) {
        JSONObject data = result(0, "");
        data.put("info", info);
        return data;
    }
}
