/*
 * Holds one background music track parsed by fastjson: id, name, artist and a progress value. The
 * alternate names let name also be filled from a title key and artist from an author key.
 */
package app.base.live.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MusicBean2 {

    public String id;
    @JSONField(alternateNames = "title")
    public String name;
    @JSONField(alternateNames = "author")
    public String artist;
    public int progress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
