/*
 * Keeps the love-talk data in one SQLite table and reads it back as entities. The helper's
 * onCreate runs only when talk.db does not exist yet, on the first database access, so talk.json
 * is parsed and inserted a single time. Later changes to the asset are not picked up, because the
 * version stays 1 and onUpgrade does nothing. A scene's lines are joined with newlines when stored
 * and split on them again when read, and every query follows insertion order by rowid.
 */
package com.prilania.vtblovetalk.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.vtblovetalk.entitys.SubTitlesDTO;
import com.prilania.vtblovetalk.entitys.TalkEntity;
import com.prilania.vtblovetalk.utils.VTBStringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The love talk in an SQLite database, created and filled once from the asset talk.json.
 * One row a scene: its category, its title and its lines joined by line breaks.
 */
public class TalkDaoUtils {
    /**
     * The table has no primary key, so the implicit rowid is what keeps the insertion order.
     */
    private static final String TABLE = "sub_titles";
    private final SQLiteOpenHelper helper;

    public TalkDaoUtils(Context context) {
        // The application context is kept instead of the caller's, so the helper does not depend
        // on the context that was passed in.
        final Context app = context.getApplicationContext();
        helper = new SQLiteOpenHelper(app, "talk.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // SQLiteOpenHelper runs onCreate inside a transaction, so a failure while parsing
                // or inserting leaves no half-filled table behind.
                db.execSQL("CREATE TABLE " + TABLE + " (title TEXT, sub_title TEXT, content TEXT)");
                // The TypeToken carries the generic List<TalkEntity> type, which a class literal
                // cannot express.
                List<TalkEntity> talks = new Gson().fromJson(VTBStringUtils.getJson("talk.json", app),
                        new TypeToken<List<TalkEntity>>() {}.getType());
                for (TalkEntity talk : talks) {
                    for (SubTitlesDTO subTitle : talk.getSubTitles()) {
                        ContentValues values = new ContentValues();
                        values.put("title", talk.getTitle());
                        values.put("sub_title", subTitle.getSubTitle());
                        // Example: the lines A and B are stored as the single string "A\nB". A
                        // line that itself held a newline would come back as two lines.
                        values.put("content", TextUtils.join("\n", subTitle.getContent()));
                        db.insert(TABLE, null, values);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * One entity a category, in the data's order.
     */
    public List<TalkEntity> getAllTalk() {
        List<TalkEntity> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "SELECT title FROM " + TABLE + " GROUP BY title ORDER BY MIN(rowid)", null);
        while (cursor.moveToNext()) {
            // Scenes are left null here; callers load them by title.
            list.add(new TalkEntity(cursor.getString(0), null));
        }
        cursor.close();
        return list;
    }

    public List<SubTitlesDTO> getAllSubTitles(String title) {
        return querySubTitles("title = ?", title);
    }

    /**
     * The scenes whose title or lines hold the key.
     */
    public List<SubTitlesDTO> searchSubTitles(String key) {
        // The key is bound as a parameter, but any % or _ in it still act as LIKE wildcards, and
        // an empty key matches every row.
        return querySubTitles("sub_title LIKE ? OR content LIKE ?", "%" + key + "%", "%" + key + "%");
    }

    private List<SubTitlesDTO> querySubTitles(String where, String... args) {
        List<SubTitlesDTO> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"sub_title", "content"},
                where, args, null, null, "rowid");
        while (cursor.moveToNext()) {
            // Arrays.asList returns a fixed-size list, so adding to a scene's content throws.
            list.add(new SubTitlesDTO(cursor.getString(0), Arrays.asList(cursor.getString(1).split("\n"))));
        }
        cursor.close();
        return list;
    }
}
