/*
 * Stores music entries (id, name, artist) in the SQLite table music through one shared instance.
 * save inserts or updates by id, queryAll reads every row, and deleteById removes one. Each call
 * gets the database from the helper and closes it before returning.
 */
package app.music.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.base.live.bean.MusicBean2;

import java.util.ArrayList;
import java.util.List;

public class MusicDao {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile MusicDao instance;
    private MusicDbHelper dbHelper;

    private MusicDao() {
        dbHelper = new MusicDbHelper();
    }

    public static MusicDao getInstance() {
        if (instance == null) {
            synchronized (MusicDao.class) {
                if (instance == null) {
                    instance = new MusicDao();
                }
            }
        }
        return instance;
    }

    public void save(MusicBean2 bean) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            // Looks for an existing row with this id to choose between UPDATE and INSERT; the
            // cursor is closed before the write.
            Cursor cursor = db.rawQuery("SELECT * FROM music WHERE id=?", new String[]{bean.getId()});
            boolean exists = cursor.moveToNext();
            cursor.close();
            if (exists) {
                String sql = "UPDATE music SET name=?,artist=? WHERE id=?";
                SQLiteStatement statement = db.compileStatement(sql);
                db.beginTransaction();
                try {
                    // bindString rejects null, so a bean with a null name, artist or id throws
                    // here. The transaction then ends without success and is rolled back.
                    statement.bindString(1, bean.getName());
                    statement.bindString(2, bean.getArtist());
                    statement.bindString(3, bean.getId());
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    statement.close();
                    // Because the database is closed here, the next call must obtain it again.
                    db.close();
                }
            } else {
                // The positional VALUES list needs the table's columns in the order id, name,
                // artist.
                String sql = "INSERT INTO music VALUES(?, ?, ?)";
                SQLiteStatement statement = db.compileStatement(sql);
                db.beginTransaction();
                try {
                    statement.bindString(1, bean.getId());
                    statement.bindString(2, bean.getName());
                    statement.bindString(3, bean.getArtist());
                    statement.executeInsert();
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                    statement.close();
                    db.close();
                }
            }
        }
    }

    public List<MusicBean2> queryAll() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            List<MusicBean2> list = new ArrayList<>();
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("SELECT * FROM music", null);
                while (cursor.moveToNext()) {
                    MusicBean2 bean = new MusicBean2();
                    int id = cursor.getColumnIndex("id");
                    bean.setId(cursor.getString(id));
                    int name = cursor.getColumnIndex("name");
                    bean.setName(cursor.getString(name));
                    bean.setArtist(cursor.getString(cursor.getColumnIndex("artist")));
                    // Every row read is given progress 100.
                    bean.setProgress(100);
                    list.add(bean);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // The cursor and the database are closed even if reading throws.
                db.close();
            }
            return list;
        }
        // Returns null, not an empty list, when the database is not open; an open but empty table
        // gives an empty list.
        return null;
    }

    public void deleteById(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db.isOpen()) {
            try {
                String sql = "DELETE FROM music WHERE id=?";
                // An id with no matching row deletes nothing and raises no error.
                db.execSQL(sql, new Object[]{id});
            } finally {
                db.close();
            }
        }
    }
}
