// Stands in for the background-music service of the app's own server (outside this repo) that an anchor's
// music download asks for (Livemusic.getDownurl): the track's file (the music list of stubs/server/video.json,
// served under /upload/) and its lyrics (stubs/server/anchormusic.json).
package server;

import static server.StubServer.result;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class AnchorMusicServices {
    private final JSONArray music;
    private final JSONObject lyrics;
    private final String base;

    AnchorMusicServices(int port) throws IOException {
        music = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/video.json")), StandardCharsets.UTF_8)).getJSONArray("music");
        lyrics = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/server/anchormusic.json")), StandardCharsets.UTF_8)).getJSONObject("lrc");
        base = "http://127.0.0.1:" + port;
    }

    /**
     * The answer to a music download, or null when the service is another one.
     */
    JSONObject answer(String service, Map<String, String> p) {
        if (!service.equals("Livemusic.getDownurl")) return null;
        for (Object o : music) {
            JSONObject m = (JSONObject) o;
            if (m.getString("id").equals(p.get("id"))) {
                JSONObject info = new JSONObject();
                info.put("audio_link", base + m.getString("file_url"));
                info.put("lrc_content", lyrics.getString(m.getString("id")));
                return result(0, "", info);
            }
        }
        return result(1001, "歌曲不存在");
    }
}
