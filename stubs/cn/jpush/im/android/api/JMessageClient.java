// Stands in for the JMessage IM SDK (cn.jiguang.sdk:jmessage, not served): log in, the conversations with their unread
// counts, and sending. Messages go through the stub server's /im/ services (stubs/server/ImServices.java); new ones are
// fetched every 2 s, their files saved in the cache folder, and each one another user sent is posted as a MessageEvent
// on EventBus.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.api.BasicCallback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class JMessageClient {
    private static final OkHttpClient http = new OkHttpClient();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static ScheduledExecutorService io;
    private static Context context;
    private static String host;
    private static String userName;
    private static String password;
    private static volatile long lastId;

    /**
     * Unlike the real SDK's init, which takes only a context, this one also takes the host that
     * its HTTP calls go to.
     */
    public static void init(Context ctx, String serverHost) {
        context = ctx.getApplicationContext();
        host = serverHost;
    }

    /**
     * Loads the user's conversations from the server, then keeps fetching new messages until logout.
     */
    public static void login(String name, String pwd, BasicCallback callback) {
        logout();
        userName = name;
        password = pwd;
        io = Executors.newSingleThreadScheduledExecutor();
        ScheduledExecutorService executor = io;
        io.execute(() -> pull(executor, callback));
    }

    public static void logout() {
        if (io != null) {
            io.shutdownNow();
        }
        io = null;
        userName = null;
        lastId = 0;
        conversations.clear();
    }

    public static String getMyUserName() {
        return userName;
    }

    /**
     * The conversations that hold messages, the latest first.
     */
    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            if (c.getLatestMessage() != null) list.add(c);
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getLatestMessage().getCreateTime(), a.getLatestMessage().getCreateTime()));
        return list;
    }

    public static Conversation getSingleConversation(String target) {
        return conversations.get(target);
    }

    public static Conversation createSingleConversation(String target) {
        if (!conversations.containsKey(target)) conversations.put(target, new Conversation(target));
        return conversations.get(target);
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation c : conversations.values()) {
            count += c.getUnReadMsgCnt();
        }
        return count;
    }

    /**
     * Sends a message made by a conversation; its callback hears the server's answer on the main thread.
     */
    public static void sendMessage(Message message) {
        ScheduledExecutorService executor = io != null ? io : Executors.newSingleThreadScheduledExecutor();
        executor.execute(() -> {
            byte[] body = new byte[0];
            JSONObject answer;
            try {
                if (message.getLocalPath() != null) body = Files.readAllBytes(new File(message.getLocalPath()).toPath());
                answer = call("send", body, "to", message.getTargetId(), "type", message.getContentType().name(),
                        "text", message.text, "duration", String.valueOf(message.duration), "lat", String.valueOf(message.latitude),
                        "lng", String.valueOf(message.longitude), "scale", String.valueOf(message.scale), "address", message.address);
            } catch (IOException e) {
                answer = new JSONObject().fluentPut("code", -1).fluentPut("msg", e.getMessage());
            }
            JSONObject result = answer;
            main.post(() -> {
                if (result.getIntValue("code") == 0) {
                    message.id = result.getJSONArray("info").getJSONObject(0).getLongValue("id");
                    message.createTime = result.getJSONArray("info").getJSONObject(0).getLongValue("time");
                }
                if (message.sendCallback != null) message.sendCallback.gotResult(result.getIntValue("code"), result.getString("msg"));
            });
        });
    }

    static void markRead(String target) {
        if (io != null) io.execute(() -> call("read", null, "to", target));
    }

    private static void pull(ScheduledExecutorService executor, BasicCallback callback) {
        String me = userName;
        JSONObject answer = call("pull", null, "since", String.valueOf(lastId));
        Map<String, String> files = new LinkedHashMap<>();
        if (answer.getIntValue("code") == 0) {
            for (Object o : answer.getJSONArray("info").getJSONObject(0).getJSONArray("list")) {
                String file = ((JSONObject) o).getString("file");
                File local = file == null ? null : new File(context.getCacheDir(), "im/" + file);
                if (local != null && !local.exists()) download(file, local);
                files.put(((JSONObject) o).getString("id"), local == null ? null : local.getAbsolutePath());
            }
        }
        main.post(() -> {
            if (executor != io) return;
            if (answer.getIntValue("code") == 0) apply(answer.getJSONArray("info").getJSONObject(0), me, files, callback == null);
            if (callback != null) callback.gotResult(answer.getIntValue("code"), answer.getString("msg"));
        });
        if (!executor.isShutdown()) executor.schedule(() -> pull(executor, null), 2, TimeUnit.SECONDS);
    }

    private static void apply(JSONObject data, String me, Map<String, String> files, boolean notify) {
        for (Object o : data.getJSONArray("list")) {
            JSONObject m = (JSONObject) o;
            if (m.getLongValue("id") <= lastId) continue;
            lastId = m.getLongValue("id");
            Message message = new Message(m, me, files.get(m.getString("id")));
            Conversation c = createSingleConversation(message.getTargetId());
            JSONObject user = data.getJSONObject("users").getJSONObject(c.targetId);
            c.title = user.getString("user_nicename");
            c.avatar = user.getString("avatar");
            c.readId = Math.max(c.readId, data.getJSONObject("read").getLongValue(c.targetId));
            if (!c.contains(message.id)) c.messages.add(message);
            if (notify && !me.equals(message.getFromUser())) EventBus.getDefault().post(new MessageEvent(message));
        }
    }

    private static void download(String file, File local) {
        try (Response response = http.newCall(new Request.Builder().url(url("file", "id", file)).build()).execute()) {
            local.getParentFile().mkdirs();
            Files.write(local.toPath(), response.body().bytes());
        } catch (IOException ignored) {
        }
    }

    private static HttpUrl url(String service, String... params) {
        HttpUrl.Builder url = HttpUrl.get(host + "/im/" + service).newBuilder().addQueryParameter("uid", userName).addQueryParameter("token", password);
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) url.addQueryParameter(params[i], params[i + 1]);
        }
        return url.build();
    }

    private static JSONObject call(String service, byte[] body, String... params) {
        Request.Builder request = new Request.Builder().url(url(service, params));
        if (body != null) request.post(RequestBody.create(null, body));
        try (Response response = http.newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string());
        } catch (IOException e) {
            return new JSONObject().fluentPut("code", -1).fluentPut("msg", e.getMessage());
        }
    }
}
