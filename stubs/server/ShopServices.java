// Stands in for the shop part of the app's own server (outside this repo): shops and their goods (added by hand or by
// a mini-program ID from a catalogue), shelf status and delete, and the file store that app.files.Uploader posts to
// (/files/). State in memory, seeded from stubs/server/shop.json.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ShopServices {
    private static final int PAGE = 20;
    private final Map<String, JSONObject> users;
    private final Map<String, String> tokens;
    private final JSONObject data;
    /** Newest first. */
    private final List<JSONObject> goods = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextId = 100;

    public ShopServices(Map<String, JSONObject> users, Map<String, String> tokens, JSONObject config, HttpServer http) throws IOException {
        this.users = users;
        this.tokens = tokens;
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/shop.json")), StandardCharsets.UTF_8));
        for (Object item : data.getJSONArray("goods")) goods.add((JSONObject) item);
        config.put("xcx_switch", data.getIntValue("xcx_switch"));
        http.createContext("/files/", this::files);
    }

    /**
     * The answer to a shop service, or null for the others.
     */
    public JSONObject answer(String service, String uid, Map<String, String> p) {
        String touid = p.get("touid");
        JSONObject item = null, info = new JSONObject(), shop = shop(touid);
        for (JSONObject g : goods) if (g.getString("id").equals(p.get("goodsid"))) item = g;
        switch (service) {
            case "Shop.getShop":
                if (shop == null) return result(1001, "店铺不存在");
                List<JSONObject> list = goodsOf(touid, !touid.equals(uid));
                info.put("shopinfo", shop);
                info.put("nums", list.size());
                info.put("list", page(list, p));
                return result(0, "", info);
            case "Shop.getShopInfo":
                if (shop == null) return result(1001, "店铺不存在");
                info.putAll(shop);
                info.put("nums", goodsOf(touid, true).size());
                return result(0, "", info);
            case "Shop.getRecomment":
                return result(0, "", page(goodsOf(touid, true), p).toArray());
            case "Shop.setGoodsStatus":
                if (item == null || !item.getString("uid").equals(uid)) return result(1001, "商品不存在");
                if (item.getIntValue("status") == -2) return result(1002, "商品已被违规下架");
                item.put("status", "1".equals(p.get("status")) ? 1 : -1);
                info.put("status", item.getIntValue("status"));
                return result(0, "", info);
            case "Shop.setSale":
                if (item == null || !item.getString("uid").equals(uid) || item.getIntValue("status") != 1) return result(1001, "商品不存在");
                item.put("issale", "1".equals(p.get("issale")) ? 1 : 0);
                return result(0, item.getIntValue("issale") == 1 ? "已添加到直播间" : "已从直播间移除");
            case "Shop.delGoods":
                if (item == null || !item.getString("uid").equals(uid)) return result(1001, "商品不存在");
                goods.remove(item);
                return result(0, "删除成功");
            case "Shop.getGoodsInfo":
            case "Shop.setGoods":
                if ("0".equals(p.get("type"))) {
                    for (String key : new String[]{"href", "name", "price", "des", "thumb"}) {
                        if (p.get(key) == null || p.get(key).trim().isEmpty()) return result(1002, "请填写完整的商品信息");
                        info.put(key, p.get(key));
                    }
                    info.put("original_price", p.get("original_price"));
                } else if (data.getJSONObject("catalog").containsKey(p.get("goodsid"))) {
                    info.putAll(data.getJSONObject("catalog").getJSONObject(p.get("goodsid")));
                } else {
                    return result(1001, "商品不存在");
                }
                if (service.equals("Shop.getGoodsInfo")) return result(0, "获取成功", info.fluentPut("id", p.get("goodsid")));
                info.put("id", String.valueOf(nextId++));
                info.put("uid", uid);
                info.put("status", 1);
                goods.add(0, info);
                return result(0, "添加成功");
        }
        return null;
    }

    /**
     * A user's shop: the seeded one, or one named after the user.
     */
    private JSONObject shop(String uid) {
        JSONObject user = users.get(uid);
        if (user == null) return null;
        JSONObject seeded = data.getJSONObject("shops").getJSONObject(uid);
        return new JSONObject().fluentPut("uid", uid)
                .fluentPut("name", seeded != null ? seeded.getString("name") : user.getString("user_nicename"))
                .fluentPut("des", seeded != null ? seeded.getString("des") : user.getString("signature"))
                .fluentPut("thumb", seeded != null ? seeded.getString("thumb") : user.getString("avatar"));
    }

    /**
     * The goods on sale in the owner's live room.
     */
    List<JSONObject> onSale(String uid) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : goodsOf(uid, true)) if (g.getIntValue("issale") == 1) list.add(g);
        return list;
    }

    List<JSONObject> goodsOf(String uid, boolean onSale) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject g : goods) {
            if (g.getString("uid").equals(uid) && (!onSale || g.getIntValue("status") == 1)) list.add(g);
        }
        return list;
    }

    private static JSONArray page(List<JSONObject> list, Map<String, String> p) {
        int from = Math.min(list.size(), (Integer.parseInt(p.get("p")) - 1) * PAGE);
        return new JSONArray(new ArrayList<Object>(list.subList(from, Math.min(list.size(), from + PAGE))));
    }

    /**
     * POST /files/upload (multipart: uid, token, file) stores the file and answers its URL; GET /files/n gives it back.
     */
    private void files(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        try (InputStream stream = exchange.getRequestBody()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) in.write(buffer, 0, n);
        }
        byte[] body = files.get(exchange.getRequestURI().getPath());
        if ("POST".equals(exchange.getRequestMethod())) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> parts = new HashMap<>();
            for (String part : new String(in.toByteArray(), StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (head > 0 && name.find() && name.start() < head) parts.put(name.group(1), part.substring(head + 4, part.length() - 2));
            }
            JSONObject answer;
            if (parts.get("uid") == null || !String.valueOf(tokens.get(parts.get("uid"))).equals(parts.get("token"))) {
                answer = result(700, "登录状态失效，请重新登录");
            } else if (parts.get("file") == null) {
                answer = result(1001, "没有文件");
            } else {
                String path = "/files/" + (nextId++);
                files.put(path, parts.get("file").getBytes(StandardCharsets.ISO_8859_1));
                answer = result(0, "", new JSONObject().fluentPut("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + path));
            }
            body = new JSONObject().fluentPut("ret", 200).fluentPut("msg", "").fluentPut("data", answer).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        StubServer.send(exchange, body == null ? 404 : 200, null, body);
    }
}
