// Stands in for the IM cloud's server (reached by the IM SDK stand-in, stubs/cn/jpush/im, under /im/) and for the
// app server's system messages (Message.getList under /api/). State in memory; the notices come from stubs/server/im.json.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImServices {
    private final Map<String, JSONObject> users;
    private final Map<String, String> tokens;
    private final List<JSONObject> messages = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Long> reads = new HashMap<>();
    private final JSONArray notices;

    ImServices(Map<String, JSONObject> users, Map<String, String> tokens) throws IOException {
        this.users = users;
        this.tokens = tokens;
        notices = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/im.json")), StandardCharsets.UTF_8)).getJSONArray("notices");
    }

    /**
     * The app server's part: the system messages, 20 a page.
     */
    JSONObject answer(String service, Map<String, String> p) {
        if (!"Message.getList".equals(service)) return null;
        int from = Math.max(0, Integer.parseInt(p.getOrDefault("p", "1")) - 1) * 20;
        return result(0, "", notices.subList(Math.min(from, notices.size()), Math.min(from + 20, notices.size())).toArray());
    }

    /**
     * The IM server's part: /im/send, /im/pull, /im/read and /im/file, each with uid and token.
     */
    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int i = pair.indexOf('=');
            p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        String service = exchange.getRequestURI().getPath().substring(4);
        String uid = p.get("uid");
        Object answer;
        if (uid == null || !p.getOrDefault("token", "").equals(tokens.get(uid))) {
            answer = result(700, "登录状态失效，请重新登录");
        } else if (service.equals("file") && files.containsKey(p.get("id"))) {
            answer = files.get(p.get("id"));
        } else {
            answer = answer(service, uid, p, read(exchange.getRequestBody()));
        }
        StubServer.send(exchange, 200, null, answer instanceof byte[] ? (byte[]) answer : JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject answer(String service, String uid, Map<String, String> p, byte[] body) {
        String to = p.get("to");
        switch (service) {
            case "send":
                String type = p.get("type");
                if (!users.containsKey(to) || to.equals(uid)) return result(1001, "对方不存在");
                if (!Arrays.asList("text", "image", "voice", "location").contains(type)) return result(1002, "消息类型错误");
                if (type.equals("text") && p.getOrDefault("text", "").trim().isEmpty()) return result(1003, "消息内容为空");
                if ((type.equals("image") || type.equals("voice")) && body.length == 0) return result(1004, "文件为空");
                JSONObject msg = new JSONObject(new HashMap<>(p));
                msg.remove("uid");
                msg.remove("token");
                msg.put("id", messages.size() + 1);
                msg.put("from", uid);
                msg.put("time", System.currentTimeMillis());
                if (body.length > 0) {
                    files.put(msg.getString("id"), body);
                    msg.put("file", msg.getString("id"));
                }
                messages.add(msg);
                return result(0, "", msg);
            case "pull":
                long since = Long.parseLong(p.getOrDefault("since", "0"));
                JSONArray list = new JSONArray();
                JSONObject names = new JSONObject();
                JSONObject read = new JSONObject();
                for (JSONObject m : messages) {
                    String other = uid.equals(m.getString("from")) ? m.getString("to") : uid.equals(m.getString("to")) ? m.getString("from") : null;
                    if (other != null && m.getLongValue("id") > since) {
                        list.add(m);
                        JSONObject user = users.get(other);
                        names.put(other, new JSONObject().fluentPut("user_nicename", user.get("user_nicename")).fluentPut("avatar", user.get("avatar")));
                        read.put(other, reads.getOrDefault(uid + "/" + other, 0L));
                    }
                }
                return result(0, "", new JSONObject().fluentPut("list", list).fluentPut("users", names).fluentPut("read", read));
            case "read":
                long last = 0;
                for (JSONObject m : messages) {
                    if (uid.equals(m.getString("to")) && m.getString("from").equals(to)) last = m.getLongValue("id");
                }
                reads.put(uid + "/" + to, last);
                return result(0, "");
        }
        return result(404, "unknown service " + service);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
