// Stands in for the short-video part of the app's own server (outside this repo): the services that
// app.core.video.http.StatsTracker calls (video lists, watch time and its yuanbao reward, likes, shares, deleting,
// reports, comments and their likes, publishing with the goods and music chosen, background music), and the file store that the video uploader
// puts files in (/upload/). State in memory, seeded from stubs/server/video.json.
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class VideoServices {
    private static final int PAGE = 20;
    /** What a guest may ask for too. */
    private static final List<String> OPEN = Arrays.asList("Video.getVideoList", "Video.getRecommendVideos", "Video.addView",
            "Video.getComments", "Video.getReplys");
    private final Map<String, JSONObject> users;
    private final Map<String, Set<String>> follows;
    private final JSONArray gifts;
    ShopServices shop;
    private final JSONObject data;
    /** Newest first. */
    private final List<JSONObject> videos = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final Map<String, Set<String>> likes = new HashMap<>(), rewarded = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The reports users sent, kept for whoever reviews them. */
    public final List<JSONObject> reports = new ArrayList<>();
    private int nextId = 1;

    public VideoServices(Map<String, JSONObject> users, Map<String, Set<String>> follows, int port) throws IOException {
        this.users = users;
        this.follows = follows;
        gifts = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/live.json")), StandardCharsets.UTF_8)).getJSONArray("gifts");
        String base = "http://127.0.0.1:" + port;
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/video.json")), StandardCharsets.UTF_8));
        JSONArray authors = data.getJSONArray("authors");
        for (int i = 1; i <= data.getIntValue("videos"); i++) {
            addVideo(authors.getString(i % authors.size()), "短视频 " + i, base + "/upload/seed" + i + ".mp4", "");
            files.put("/upload/seed" + i + ".mp4", new byte[16]);
        }
        for (Object m : data.getJSONArray("music")) {
            files.put(((JSONObject) m).getString("file_url"), new byte[16]);
            ((JSONObject) m).put("file_url", base + ((JSONObject) m).getString("file_url"));
        }
    }

    /**
     * The answer to a video service, or null when the service is not one of them; uid is null for a guest.
     */
    public JSONObject answer(String service, String uid, Map<String, String> p) {
        if (!service.startsWith("Video.") && !service.startsWith("Music.") && !service.equals("Shop.getGoodsList")) return null;
        if (uid == null && !OPEN.contains(service)) return result(700, "登录状态失效，请重新登录");
        JSONObject user = users.get(uid), video = find(videos, p.get("videoid")), info = new JSONObject();
        switch (service) {
            case "Video.getVideoList":
            case "Video.getRecommendVideos":
                return result(0, "", page(videos, p, v -> video(v, uid)).toArray());
            case "Video.getHomeVideo":
            case "Video.getLikeVideos":
            case "Video.getDynamic":
                List<JSONObject> picked = new ArrayList<>();
                for (JSONObject v : videos) {
                    if (service.equals("Video.getHomeVideo") ? v.getString("uid").equals(p.get("touid"))
                            : service.equals("Video.getLikeVideos") ? set(likes, v.getString("id")).contains(uid)
                            : set(likes, "s" + p.get("touid")).contains(v.getString("id"))) picked.add(v);
                }
                return result(0, "", page(picked, p, v -> {
                    JSONObject out = video(v, uid);
                    out.put("share_id", p.get("touid") + "-" + v.getString("id"));
                    return out;
                }).toArray());
            case "Video.delDynamic":
                if (!set(likes, "s" + uid).remove(p.get("videoid"))) return result(1001, "动态不存在");
                return result(0, "删除成功");
            case "Video.addView":
                if (video != null) video.put("views", String.valueOf(video.getIntValue("views") + 1));
                return result(0, "");
            case "Video.setWatched":
                return result(0, "");
            case "Video.setLookTime":
                // Watching a video for 5 s earns 1 yuanbao once; after the daily number of rewards the answer is status 2.
                Set<String> done = set(rewarded, uid);
                if (done.size() >= data.getIntValue("rewards")) info.put("status", "2");
                else if (video == null || parseFloat(p.get("length")) < 5 || !done.add(video.getString("id"))) info.put("status", "0");
                else {
                    info.put("status", "1");
                    user.put("yuanbao", String.valueOf(user.getIntValue("yuanbao") + 1));
                }
                info.put("yuanbao", "1".equals(info.getString("status")) ? "1" : "0");
                return object(info);
            case "Video.addLike":
                if (video == null) return result(1001, "视频不存在");
                if (!set(likes, video.getString("id")).remove(uid)) set(likes, video.getString("id")).add(uid);
                info.put("islike", set(likes, video.getString("id")).contains(uid) ? 1 : 0);
                info.put("likes", String.valueOf(set(likes, video.getString("id")).size()));
                return result(0, "", info);
            case "Video.addShare":
                if (video == null) return result(1001, "视频不存在");
                video.put("shares", String.valueOf(video.getIntValue("shares") + 1));
                set(likes, "s" + uid).add(video.getString("id"));
                info.put("shares", video.getString("shares"));
                return result(0, "", info);
            case "Video.del":
                if (video == null || !video.getString("uid").equals(uid)) return result(1001, "只能删除自己的视频");
                videos.remove(video);
                return result(0, "删除成功");
            case "Video.getReportContentlist":
                return result(0, "", data.getJSONArray("reasons").toArray());
            case "Video.report":
                if (video == null) return result(1001, "视频不存在");
                if (p.get("content") == null || p.get("content").trim().isEmpty()) return result(1002, "请选择举报理由");
                JSONObject report = new JSONObject();
                report.put("uid", uid);
                report.put("videoid", video.getString("id"));
                report.put("content", p.get("content"));
                reports.add(report);
                return result(0, "举报成功");
            case "Video.setComment":
                String content = p.get("content") == null ? "" : p.get("content").trim();
                if (video == null) return result(1001, "视频不存在");
                if (content.isEmpty()) return result(1002, "请输入评论内容");
                JSONObject comment = new JSONObject();
                comment.put("id", String.valueOf(nextId++));
                comment.put("uid", uid);
                comment.put("videoid", video.getString("id"));
                comment.put("content", content);
                comment.put("pid", p.get("pid"));
                comment.put("commentid", "0".equals(p.get("commentid")) ? comment.getString("id") : p.get("commentid"));
                comment.put("datetime", "刚刚");
                comments.add(0, comment);
                video.put("comments", String.valueOf(video.getIntValue("comments") + 1));
                info.put("comments", video.getString("comments"));
                info.put("yuanbao", 0);
                return result(0, "评论成功", info);
            case "Video.getComments":
            case "Video.getReplys":
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject c : comments) {
                    boolean top = "0".equals(c.getString("pid"));
                    if (service.equals("Video.getComments") ? top && c.getString("videoid").equals(p.get("videoid"))
                            : !top && c.getString("commentid").equals(p.get("commentid"))) list.add(0, c);
                }
                JSONArray shown = page(list, p, c -> comment(c, uid));
                for (Object c : shown) {
                    JSONArray replies = new JSONArray();
                    for (JSONObject r : comments) {
                        if (!"0".equals(r.getString("pid")) && r.getString("commentid").equals(((JSONObject) c).getString("id"))) replies.add(0, comment(r, uid));
                    }
                    ((JSONObject) c).put("replys", replies.size());
                    ((JSONObject) c).put("list", replies.isEmpty() ? replies : new JSONArray(replies.subList(0, 1)));
                }
                return result(0, "", shown.toArray());
            case "Video.addCommentLike":
                JSONObject liked = find(comments, p.get("commentid"));
                if (liked == null) return result(1001, "评论不存在");
                if (!set(likes, "c" + liked.getString("id")).remove(uid)) set(likes, "c" + liked.getString("id")).add(uid);
                info.put("islike", set(likes, "c" + liked.getString("id")).contains(uid) ? 1 : 0);
                info.put("likes", String.valueOf(set(likes, "c" + liked.getString("id")).size()));
                return result(0, "", info);
            case "Video.sendGift":
                JSONObject gift = null;
                for (Object g : gifts) if (((JSONObject) g).getString("id").equals(p.get("giftid"))) gift = (JSONObject) g;
                int count = (int) parseFloat(p.get("giftcount"));
                if (video == null || gift == null || count <= 0 || "1".equals(p.get("ispack"))) return result(1002, "礼物信息错误");
                if (video.getString("uid").equals(uid)) return result(1003, "不能给自己送礼物");
                long total = gift.getLongValue("price") * count;
                if (user.getLongValue("coin") < total) return result(1001, "余额不足");
                user.put("coin", String.valueOf(user.getLongValue("coin") - total));
                video.put("sujiebi_total", video.getLongValue("sujiebi_total") + total);
                JSONObject cash = new JSONObject();
                cash.put("subi", user.getString("coin"));
                info.put("cash", cash);
                info.put("level", user.getIntValue("level"));
                return result(0, "", info);
            case "Shop.getGoodsList":
                Map<String, String> query = new HashMap<>(p);
                query.put("touid", uid);
                List<JSONObject> goods = new ArrayList<>();
                JSONArray myShop = shop.answer("Shop.getShop", uid, query).getJSONArray("info");
                for (Object g : myShop.isEmpty() ? myShop : myShop.getJSONObject(0).getJSONArray("list")) {
                    if (((JSONObject) g).getIntValue("status") == 1 && ((JSONObject) g).getString("name").contains(String.valueOf(p.get("keywords")))) goods.add((JSONObject) g);
                }
                return result(0, "", goods.toArray());
            case "Video.setVideo":
                if (p.get("href") == null || p.get("href").isEmpty()) return result(1001, "请上传视频");
                JSONObject added = addVideo(uid, p.get("title"), p.get("href"), p.get("thumb"));
                for (JSONObject g : shop.goodsOf(uid, true)) if (g.getString("id").equals(p.get("goodsid"))) added.put("goods", g);
                for (Object m : data.getJSONArray("music")) if (((JSONObject) m).getString("id").equals(p.get("music_id"))) added.put("music", m);
                info.put("id", added.getString("id"));
                return result(0, "发布成功", info);
            case "Music.classify_list":
                return result(0, "", data.getJSONArray("classes").toArray());
            case "Music.music_list":
            case "Music.hotLists":
            case "Music.searchMusic":
            case "Music.getCollectMusicLists":
                List<JSONObject> music = new ArrayList<>();
                for (Object o : data.getJSONArray("music")) {
                    JSONObject m = (JSONObject) ((JSONObject) o).clone();
                    if (service.equals("Music.music_list") && !m.getString("classify").equals(p.get("classify"))
                            || service.equals("Music.searchMusic") && !m.getString("title").contains(String.valueOf(p.get("key")))
                            || service.equals("Music.getCollectMusicLists") && !("," + p.get("ids")).contains("," + m.getString("id") + ",")) continue;
                    music.add(m);
                }
                return result(0, "", page(music, p, m -> m).toArray());
        }
        return null;
    }

    /**
     * /upload/name: PUT stores the body, GET gives it back.
     */
    public void upload(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        byte[] body;
        if ("PUT".equals(exchange.getRequestMethod())) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            files.put(name, out.toByteArray());
            body = new byte[0];
        } else {
            body = files.get(name);
        }
        StubServer.send(exchange, body == null ? 404 : 200, null, body);
    }

    private JSONObject addVideo(String uid, String title, String href, String thumb) {
        JSONObject video = new JSONObject();
        video.put("id", String.valueOf(nextId++));
        video.put("uid", uid);
        video.put("title", title);
        video.put("href", href);
        video.put("thumb", thumb);
        videos.add(0, video);
        return video;
    }

    private static JSONArray page(List<JSONObject> list, Map<String, String> p, Function<JSONObject, JSONObject> out) {
        int from = Math.max(0, (int) parseFloat(p.get("p")) - 1) * PAGE;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(list.size(), from + PAGE); i++) {
            page.add(out.apply(list.get(i)));
        }
        return page;
    }

    private JSONObject video(JSONObject v, String uid) {
        JSONObject out = (JSONObject) v.clone();
        Set<String> liked = set(likes, v.getString("id"));
        out.put("like", liked.contains(uid) ? 1 : 0);
        out.put("likes", String.valueOf(liked.size()));
        out.put("attent", uid != null && follows.containsKey(uid) && follows.get(uid).contains(v.getString("uid")) ? 1 : 0);
        out.put("userinfo", userInfo(v.getString("uid")));
        return out;
    }

    private JSONObject comment(JSONObject stored, String uid) {
        JSONObject c = (JSONObject) stored.clone();
        Set<String> liked = set(likes, "c" + c.getString("id"));
        c.put("islike", liked.contains(uid) ? 1 : 0);
        c.put("likes", String.valueOf(liked.size()));
        c.put("userinfo", userInfo(c.getString("uid")));
        return c;
    }

    private JSONObject userInfo(String uid) {
        JSONObject user = users.get(uid), info = new JSONObject();
        for (String key : new String[]{"id", "user_nicename", "avatar"}) {
            info.put(key, user == null ? null : user.get(key));
        }
        return info;
    }

    private static JSONObject find(List<JSONObject> list, String id) {
        for (JSONObject o : list) {
            if (o.getString("id").equals(id)) return o;
        }
        return null;
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    private static float parseFloat(String number) {
        try {
            return Float.parseFloat(number);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * The answer whose info is one object, as BaseHttpCallback reads it.
     */
    private static JSONObject object(JSONObject info) {
        JSONObject data = result(0, "");
        data.put("info", info);
        return data;
    }
}
