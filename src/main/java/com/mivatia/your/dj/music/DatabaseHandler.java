/*
 * Stores tracks in a SQLite file through SQLiteOpenHelper, across three tables. The playlist table
 * holds a name and path, saveplaylist adds the name of the list a track belongs to, and play holds
 * only names. Each add or read method opens a writable database, runs one insert or one full-table
 * query, and closes it, so the calls need no setup order. Readers fill a fresh ArrayList kept in
 * the shared play_list field and return it, catching and logging any exception.
 */
package com.mivatia.your.dj.music;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper
{
    /**
     * Raising this runs onUpgrade on devices with an older database file, which empties the
     * playlist table.
     */
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_NAME = "music.sqlite";
    private static final String TABLE_PLAYLISt = "playlist";
    private static final String TABLE_Play = "play";
    private static final String TABLE_SAVEPLAYLISt = "saveplaylist";

    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_PATH = "path";
    private static final String KEY_PLAYLISTNAME = "playlistname";

    /**
     * Replaced rather than cleared on each read, so a list returned earlier keeps its contents
     * when another read runs.
     */
    private ArrayList<Musicmodel> play_list;
    public DatabaseHandler(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The playlist table is created without IF NOT EXISTS, so this statement succeeds only
        // when that table is absent, which is why onUpgrade drops it first. The other two tables
        // use IF NOT EXISTS and are left as they are on upgrade.
        String CREATE_PLAYLIST_TABLE = "CREATE TABLE " + TABLE_PLAYLISt + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NAME + " TEXT,"
                + KEY_PATH + " TEXT)";
        String CREATE_SAVEPLAYLIST_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_SAVEPLAYLISt+ "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NAME + " TEXT,"
                + KEY_PATH + " TEXT,"
                + KEY_PLAYLISTNAME + " TEXT)";
        String CREATE_PLAY_TABLE = "CREATE TABLE IF NOT EXISTS " + TABLE_Play + "("
                + KEY_ID + " INTEGER PRIMARY KEY,"
                + KEY_NAME + " TEXT)";
        db.execSQL(CREATE_PLAYLIST_TABLE);
        db.execSQL(CREATE_SAVEPLAYLIST_TABLE);
        db.execSQL(CREATE_PLAY_TABLE);
    }


    /**
     * Upgrading drops the playlist table, so every row in it is lost; onCreate keeps the existing
     * saveplaylist and play tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+ TABLE_PLAYLISt);
        onCreate(db);
    }



    /**
     * The id column is left out of the insert, so SQLite assigns it; adding the same name and path
     * twice stores two separate rows.
     */
    public void Add_playlist(Musicmodel pl)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, pl.name);
        values.put(KEY_PATH, pl.path);
        db.insert(TABLE_PLAYLISt, null, values);
        db.close();
    }
    public void Add_play(String name)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, name);
        db.insert(TABLE_Play, null, values);
        db.close();
    }

    /**
     * listdata names the saved list this track belongs to, and Get_saveplayList later matches on
     * that value.
     */
    public void Add_Saveplaylist(Musicmodel pl,String listdata)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, pl.name);
        values.put(KEY_PATH, pl.path);
        values.put(KEY_PLAYLISTNAME,listdata);
        db.insert(TABLE_SAVEPLAYLISt, null, values);
        db.close();
    }


    /**
     * When sortByName is true, rows are sorted by name with SQLite's default binary collation, so
     * uppercase sorts before lowercase. No rows gives an empty list. An exception is logged, and
     * the rows read so far are returned, never null.
     */
    public ArrayList<Musicmodel> Get_playList(boolean sortByName)
    {
        try
        {
            play_list = new ArrayList<Musicmodel>();

            String selectQuery;

            if(sortByName)
            {
                selectQuery = "SELECT  * FROM " + TABLE_PLAYLISt+" ORDER BY "+KEY_NAME+" ASC ";

            }else
            {
                selectQuery = "SELECT  * FROM "+TABLE_PLAYLISt;
            }
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst())
            {
                do
                {
                    Musicmodel item = new Musicmodel();

                    item.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
                    item.name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                    item.path = cursor.getString(cursor.getColumnIndex(KEY_PATH));

                    play_list.add(item);

                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();

        }catch (Exception ex)
        {
            Log.e("all_contact",""+ex);
        }

        return play_list;
    }
    /**
     * Returns every name in the play table in cursor order, in an array sized exactly to the row
     * count. No rows gives an empty array, while an exception returns null.
     */
    public String[] openlist()
    {
        String[] names=null;
        try
        {

            String selectQuery;
            selectQuery =  "SELECT  * FROM play";

            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            names=new String[cursor.getCount()];
            // looping through all rows and adding to list
            if (cursor.moveToFirst())
            {
                do
                {

                    // getPosition is 0-based and advances by one with each moveToNext, so each row
                    // fills the next slot.
                    names[cursor.getPosition()]=cursor.getString(cursor.getColumnIndex(KEY_NAME));

                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();

        }catch (Exception ex)
        {
            Log.e("all_contact",""+ex);
            return null;
        }

        return names;
    }

    /**
     * Reads the whole saveplaylist table and keeps only rows whose playlistname equals listname
     * exactly, case included; the filtering runs in Java, not in SQL. A row whose playlistname is
     * null ends the scan through the catch, and the rows matched so far are returned.
     */
    public ArrayList<Musicmodel> Get_saveplayList(boolean Ststus,String listname) {
        try {
            play_list = new ArrayList<Musicmodel>();

            String selectQuery;

            selectQuery = "SELECT  * FROM " + TABLE_SAVEPLAYLISt;
            SQLiteDatabase db = this.getWritableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    Musicmodel item = new Musicmodel();
                    if (cursor.getString(cursor.getColumnIndex(KEY_PLAYLISTNAME)).equals(listname)) {
                        item.id = cursor.getString(cursor.getColumnIndex(KEY_ID));
                        item.name = cursor.getString(cursor.getColumnIndex(KEY_NAME));
                        item.path = cursor.getString(cursor.getColumnIndex(KEY_PATH));
                        Log.e("keyname", cursor.getString(cursor.getColumnIndex(KEY_PLAYLISTNAME)));
                        play_list.add(item);
                    }

                } while (cursor.moveToNext());
            }

            cursor.close();
            db.close();

        } catch (Exception ex) {
            Log.e("all_contact", "" + ex);
        }

        return play_list;
    }

    /**
     * Clears only the playlist table and leaves saveplaylist and play rows in place. Afterwards
     * Activity_select_music falls back to the sample assets.
     */
    public void Delete_All()
    {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_PLAYLISt, null, null);
        db.close();

    }
}
