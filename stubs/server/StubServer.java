// Stands in for the app's own server (outside this repo): one JDK HTTP server answering the services that
// app.core.main.http.Analytics calls (GET /api/?service=...) and the web pages that app.core.common.AgreementLinks
// links to (/page/), with state in memory seeded from stubs/server/data.json.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class StubServer {
    private final HttpServer http;
    private final JSONObject config;
    private final JSONObject pages;
    private final Map<String, JSONObject> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 20001;
    private final ImServices im = new ImServices(users, tokens);
    private final MoneyServices money = new MoneyServices();
    private final OneKeyServices onekey = new OneKeyServices(users, tokens);
    public final LiveServices live;
    public final HomeServices home;
    public VideoServices video;
    public ProfileServices profile;
    public ShopServices shop;
    private RoomServices room;
    private AnchorMusicServices anchorMusic;
    public AnchorServices anchor;

    public StubServer(int port) throws IOException {
        JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        config = data.getJSONObject("config");
        pages = data.getJSONObject("pages");
        for (Object user : data.getJSONArray("users")) {
            users.put(((JSONObject) user).getString("id"), (JSONObject) user);
        }
        live = new LiveServices(users, tokens);
        room = new RoomServices(users, live);
        home = new HomeServices(users, live, config);
        live.sent = home.gifts;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/api/", this::handle);
        http.createContext("/page/", this::page);
        video = new VideoServices(users, home.follows, getPort());
        home.video = video;
        anchorMusic = new AnchorMusicServices(getPort());
        http.createContext("/upload/", video::upload);
        http.createContext("/im/", im::handle);
        http.createContext("/onekey/", onekey::vendor);
        profile = new ProfileServices(users, home, live);
        shop = new ShopServices(users, tokens, config, http);
        video.shop = shop;
        live.shop = shop;
        anchor = new AnchorServices(live, shop, config);
        http.createContext("/contribute", profile::contribute);
        http.createContext("/qr/", profile::qr);
        home.port = getPort();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8085);
        server.start();
        System.out.println("stub server on http://127.0.0.1:" + server.getPort());
    }

    public void start() {
        http.start();
        live.start();
    }

    public void stop() {
        http.stop(0);
        live.stop();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * The text message the server "sent" to a phone.
     */
    public String smsCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        JSONObject body = new JSONObject();
        body.put("ret", 200);
        body.put("msg", "");
        body.put("data", answer(String.valueOf(p.get("service")), p));
        send(exchange, 200, "application/json; charset=utf-8", body.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Answers the exchange with the body as the given type (no type or body where it is null).
     */
    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    /**
     * /page/name: the web page of that name from the seed data.
     */
    private void page(HttpExchange exchange) throws IOException {
        String text = pages.getString(exchange.getRequestURI().getPath().substring("/page/".length()));
        send(exchange, text == null ? 404 : 200, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + (text == null ? "404" : text) + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(String service, Map<String, String> p) {
        String phone = p.get("user_login");
        switch (service) {
            case "Home.getConfig":
                return result(0, "", config);
            case "Login.getCode":
                phone = p.get("mobile");
                if (phone == null || !phone.matches("1[3-9]\\d{9}")) return result(1001, "请输入正确的手机号");
                if (byPhone(phone) != null) return result(1002, "该手机号已注册");
                codes.put(phone, String.format("%06d", random.nextInt(1000000)));
                System.out.println("SMS to " + phone + ": " + codes.get(phone));
                return result(0, "验证码已发送");
            case "Login.userReg":
                if (phone == null || codes.get(phone) == null || !codes.get(phone).equals(p.get("code"))) return result(1003, "验证码错误");
                if (byPhone(phone) != null) return result(1002, "该手机号已注册");
                if (!p.get("user_pass").equals(p.get("user_pass2"))) return result(1004, "两次密码不一致");
                JSONObject user = new JSONObject();
                user.put("id", String.valueOf(nextId++));
                user.put("mobile", phone);
                user.put("pass", p.get("user_pass"));
                user.put("user_nicename", "手机用户" + phone.substring(7));
                users.put(user.getString("id"), user);
                codes.remove(phone);
                return result(0, "注册成功");
            case "Login.userLogin":
                user = byPhone(phone);
                if (user == null || !user.getString("pass").equals(p.get("user_pass"))) return result(1001, "账号或密码错误");
                String token = String.format("%032x", new java.math.BigInteger(128, random));
                tokens.put(user.getString("id"), token);
                JSONObject login = new JSONObject();
                login.put("id", user.getString("id"));
                login.put("token", token);
                return result(0, "登录成功", login);
        }
        JSONObject oneKeyAnswer = onekey.answer(service, p);
        if (oneKeyAnswer != null) return oneKeyAnswer;
        JSONObject videoAnswer = video.answer(service, p.get("token") != null && p.get("token").equals(tokens.get(p.get("uid"))) ? p.get("uid") : null, p);
        if (videoAnswer != null) return videoAnswer;
        String uid = p.get("uid");
        if (uid == null || !tokens.containsKey(uid) || !tokens.get(uid).equals(p.get("token"))) {
            return result(700, "登录状态失效，请重新登录");
        }
        JSONObject user = users.get(uid);
        JSONObject moneyAnswer = money.answer(service, user, p);
        if (moneyAnswer != null) return moneyAnswer;
        if (im.answer(service, p) != null) return im.answer(service, p);
        if (anchorMusic.answer(service, p) != null) return anchorMusic.answer(service, p);
        switch (service) {
            case "User.getBaseInfo":
                JSONObject info = (JSONObject) user.clone();
                info.remove("pass");
                info.remove("mobile");
                info.put("liang_name_tip", "ID:" + uid);
                return result(0, "", info);
            case "User.updatePass":
                if (!user.getString("pass").equals(p.get("oldpass"))) return result(1001, "旧密码错误");
                if (!p.get("pass").equals(p.get("pass2"))) return result(1002, "两次密码不一致");
                user.put("pass", p.get("pass"));
                tokens.remove(uid);
                return result(0, "修改成功");
            case "Login.logout":
                tokens.remove(uid);
                return result(0, "");
        }
        JSONObject homeAnswer = home.answer(service, uid, p);
        if (homeAnswer != null) return homeAnswer;
        JSONObject profileAnswer = profile.answer(service, uid, p);
        if (profileAnswer != null) return profileAnswer;
        JSONObject shopAnswer = shop.answer(service, uid, p);
        if (shopAnswer != null) return shopAnswer;
        JSONObject roomAnswer = room.answer(service, uid, p);
        if (roomAnswer != null) return roomAnswer;
        JSONObject anchorAnswer = anchor.answer(service, uid, p);
        if (anchorAnswer != null) return anchorAnswer;
        JSONObject liveAnswer = live.answer(service, uid, p);
        if (liveAnswer != null) return liveAnswer;
        return result(404, "unknown service " + service);
    }

    private JSONObject byPhone(String phone) {
        for (JSONObject user : users.values()) {
            if (user.getString("mobile").equals(phone)) return user;
        }
        return null;
    }

    /**
     * A service's answer: its code, message and info, as every stub service gives it.
     */
    static JSONObject result(int code, String msg, Object... info) {
        JSONObject data = new JSONObject();
        data.put("code", code);
        data.put("msg", msg);
        data.put("info", new JSONArray(java.util.Arrays.asList(info)));
        return data;
    }
}
