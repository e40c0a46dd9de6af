package app.music.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.velsatec.common.CommonAppContext;

public class MusicDbHelper extends SQLiteOpenHelper {

    public MusicDbHelper() {
        super(CommonAppContext.sInstance, "music.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE music(id TEXT PRIMARY KEY, name TEXT, artist TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
