/*
 * Runs the music table through the shared MusicDao instance under Robolectric: three saves, two of
 * them with the same id, then a full query, then deletes of one present and one absent id. The
 * assertions fix that saving an existing id replaces that row and keeps it first in queryAll's
 * order.
 */
package app.music.db;

import static org.junit.Assert.assertEquals;

import app.base.live.bean.MusicBean2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MusicDaoTest {

    /**
     * Sets only id, name and artist, so any other field, such as progress, holds whatever
     * MusicBean2 or the DAO gives it.
     */
    static MusicBean2 song(String id, String name, String artist) {
        MusicBean2 bean = new MusicBean2();
        bean.setId(id);
        bean.setName(name);
        bean.setArtist(artist);
        return bean;
    }

    @Test
    public void savesListsUpdatesAndDeletes() {
        MusicDao dao = MusicDao.getInstance();
        dao.save(song("1", "Song A", "Artist A"));
        dao.save(song("2", "Song B", "Artist B"));
        // Id "1" is reused, so the expected size of 2 means save overwrites by id instead of
        // adding a row.
        dao.save(song("1", "Song A2", "Artist A2"));

        List<MusicBean2> list = dao.queryAll();
        assertEquals(2, list.size());
        MusicBean2 first = list.get(0);
        assertEquals("1", first.getId());
        assertEquals("Song A2", first.getName());
        assertEquals("Artist A2", first.getArtist());
        assertEquals(100, first.getProgress());

        dao.deleteById("1");
        // Deleting an id that has no row must do nothing, so the count goes from 2 to 1 only
        // through the first delete.
        dao.deleteById("missing");
        list = dao.queryAll();
        assertEquals(1, list.size());
        assertEquals("Song B", list.get(0).getName());
    }
}
