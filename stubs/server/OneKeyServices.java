// Stands in for the one-key sign-in vendor's server (outside this repo) under /onekey/: the SDK's server list,
// its init (checks the app's signature, hands out the carrier channels encrypted under the app secret) and the
// swap of a carrier token ("number.millis.hmac", checked against the carrier app key it handed out) for an
// access token; and for the app server's Login.oneKeyLogin / Login.oneKeyRegister, which turn that access token
// into a login. The app's registration at the vendor is in stubs/server/onekey.json.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OneKeyServices {
    private final Map<String, JSONObject> users;
    private final Map<String, String> tokens;
    private final JSONObject app;
    /** The SDK installs' uid → app_token. */
    private final Map<String, String> appTokens = new HashMap<>();
    /** Access token → the number it proves; each is used once. */
    private final Map<String, String> numbers = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 30001;

    public OneKeyServices(Map<String, JSONObject> users, Map<String, String> tokens) throws IOException {
        this.users = users;
        this.tokens = tokens;
        app = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/onekey.json")), StandardCharsets.UTF_8));
    }

    public void vendor(HttpExchange exchange) throws IOException {
        Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
        JSONObject body = JSON.parseObject(scanner.hasNext() ? scanner.next() : "{}");
        JSONObject reply = new JSONObject().fluentPut("code", "00000");
        if (exchange.getRequestMethod().equals("GET")) {
            if (!exchange.getRequestURI().getPath().endsWith("/server_list.html")) {
                StubServer.send(exchange, 404, null, null);
                return;
            }
            String base = "http://127.0.0.1:" + exchange.getLocalAddress().getPort() + "/onekey";
            reply.put("server_address_list", new JSONObject().fluentPut("svc_verification", base));
        } else if (body.containsKey("app_signature")) {
            if (!app.getString("app_id").equals(body.getString("app_id"))
                    || !md5(app.getString("app_id") + app.getString("app_secret") + body.getString("current_time")).equals(body.getString("app_signature"))) {
                reply.put("code", "11117");
            } else {
                String uid = hex(64), appToken = hex(128);
                appTokens.put(uid, appToken);
                reply.fluentPut("app_token", appToken).fluentPut("uid", uid).fluentPut("active_time", 3600)
                        .put("onekey_info", encrypt(app.getJSONObject("channels").toJSONString(), md5(app.getString("app_secret")).substring(0, 16)));
            }
        } else if (body.containsKey("dev_token")) {
            String number = checkToken(body.getString("dev_token"));
            if (number == null || body.getString("app_token") == null || !body.getString("app_token").equals(appTokens.get(body.getString("uid")))) {
                reply.fluentPut("code", "00031").put("msg", "verify failed.");
            } else {
                String accessToken = hex(128);
                numbers.put(accessToken, number);
                reply.put("access_token", accessToken);
            }
        }
        StubServer.send(exchange, 200, null, reply.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The number a carrier token was made for, when its HMAC is right under a carrier app key handed out.
     */
    private String checkToken(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) return null;
        for (Object channel : app.getJSONObject("channels").getJSONArray("list")) {
            if (hmac(parts[0] + "." + parts[1], ((JSONObject) channel).getString("channel_app_key")).equals(parts[2])) return parts[0];
        }
        return null;
    }

    public JSONObject answer(String service, Map<String, String> p) {
        if (!service.equals("Login.oneKeyLogin") && !service.equals("Login.oneKeyRegister")) return null;
        String phone = numbers.remove(String.valueOf(p.get("access_token")));
        if (phone == null) return result(1001, "一键登录失败，请使用其他方式登录");
        JSONObject user = null;
        for (JSONObject u : users.values()) {
            if (phone.equals(u.getString("mobile"))) user = u;
        }
        if (service.equals("Login.oneKeyLogin") && user == null) return result(3000, "该手机号未注册，请注册");
        if (service.equals("Login.oneKeyRegister")) {
            if (user != null) return result(1002, "该手机号已注册");
            user = new JSONObject().fluentPut("id", String.valueOf(nextId++)).fluentPut("mobile", phone)
                    .fluentPut("pass", hex(128)).fluentPut("user_nicename", "手机用户" + phone.substring(7));
            users.put(user.getString("id"), user);
        }
        String token = hex(128);
        tokens.put(user.getString("id"), token);
        return result(0, service.equals("Login.oneKeyLogin") ? "登录成功" : "注册成功",
                new JSONObject().fluentPut("id", user.getString("id")).fluentPut("token", token));
    }

    private String hex(int bits) {
        return String.format("%0" + bits / 4 + "x", new BigInteger(bits, random));
    }

    private static String md5(String data) {
        try {
            return String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String hmac(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal(data.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
