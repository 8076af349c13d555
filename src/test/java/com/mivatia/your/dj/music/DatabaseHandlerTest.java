/*
 * Checks DatabaseHandler's three tables through its public methods. These are the playlist, the
 * saved lists keyed by a list name, and the list of names. The tests also cover how an older
 * version 1 database file is upgraded. Rows are compared as "id name path" strings, so the ids are
 * checked as well.
 */
package com.mivatia.your.dj.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    static Musicmodel track(String name) {
        Musicmodel track = new Musicmodel();
        track.name = name;
        track.path = "/music/" + name + ".mp3";
        return track;
    }

    static List<String> rows(List<Musicmodel> tracks) {
        List<String> rows = new ArrayList<>();
        for (Musicmodel track : tracks) {
            rows.add(track.id + " " + track.name + " " + track.path);
        }
        return rows;
    }

    @Test
    public void playlistComesBackInRowOrderOrByName() {
        db.Add_playlist(track("mix"));
        db.Add_playlist(track("Bass"));
        db.Add_playlist(track("acid"));
        // Ids follow insertion order, starting at 1.
        assertEquals(List.of("1 mix /music/mix.mp3", "2 Bass /music/Bass.mp3", "3 acid /music/acid.mp3"),
                rows(db.Get_playList(false)));
        // Sorting by name is case-sensitive. Bass comes before acid because uppercase letters sort
        // ahead of lowercase ones.
        assertEquals(List.of("2 Bass /music/Bass.mp3", "3 acid /music/acid.mp3", "1 mix /music/mix.mp3"),
                rows(db.Get_playList(true)));
    }

    @Test
    public void savedListsAndPlayNamesOutliveDeleteAll() {
        db.Add_playlist(track("mix"));
        db.Add_Saveplaylist(track("intro"), "party");
        db.Add_Saveplaylist(track("chill"), "sunday");
        db.Add_Saveplaylist(track("drop"), "party");
        db.Add_play("party");
        db.Add_play("sunday");

        db.Delete_All();
        assertEquals(List.of(), db.Get_playList(false));
        // Saved tracks share one id sequence across list names. chill took id 2, so the party list
        // reads 1 and 3.
        assertEquals(List.of("1 intro /music/intro.mp3", "3 drop /music/drop.mp3"),
                rows(db.Get_saveplayList(false, "party")));
        // openlist returns the names in insertion order.
        assertArrayEquals(new String[] {"party", "sunday"}, db.openlist());
    }

    @Test
    public void upgradeFromVersionOneEmptiesOnlyThePlaylist() {
        // db was built before this file exists, so the handler must not open its database until
        // the first call below. The file gets version 1 tables with one row each.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("music.sqlite"), null);
        old.execSQL("CREATE TABLE playlist(id INTEGER PRIMARY KEY,name TEXT,path TEXT)");
        old.execSQL("CREATE TABLE saveplaylist(id INTEGER PRIMARY KEY,name TEXT,path TEXT,playlistname TEXT)");
        old.execSQL("CREATE TABLE play(id INTEGER PRIMARY KEY,name TEXT)");
        old.execSQL("INSERT INTO playlist(name,path) VALUES(?,?)", new Object[] {"mix", "/music/mix.mp3"});
        old.execSQL("INSERT INTO saveplaylist(name,path,playlistname) VALUES(?,?,?)",
                new Object[] {"intro", "/music/intro.mp3", "party"});
        old.execSQL("INSERT INTO play(name) VALUES(?)", new Object[] {"party"});
        old.setVersion(1);
        old.close();

        // Opening at the newer version empties the playlist but keeps the saved list and the
        // names.
        assertEquals(List.of(), db.Get_playList(false));
        assertEquals(List.of("1 intro /music/intro.mp3"), rows(db.Get_saveplayList(false, "party")));
        assertArrayEquals(new String[] {"party"}, db.openlist());
        db.Add_playlist(track("drop"));
        // The next playlist row gets id 1 again.
        assertEquals(List.of("1 drop /music/drop.mp3"), rows(db.Get_playList(false)));
    }
}
