/*
 * Checks the file browser end to end. The test builds a small tree in the emulated Music
 * directory, opens the browser from the picker, steps into a folder and picks a file.
 */
package com.mivatia.your.dj.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_file_browserTest {

    /**
     * populateItems makes the ListView create its child rows so they can be read. Each row's
     * musicname text is then taken in list order.
     */
    static List<String> names(ListView list) {
        shadowOf(list).populateItems();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.musicname)).getText().toString());
        }
        return names;
    }

    @Test
    public void browsesTheMusicFolderAndPicksAFile() throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        File sets = new File(music, "sets");
        assertTrue(sets.mkdirs());
        assertTrue(new File(music, "a.mp3").createNewFile());
        assertTrue(new File(music, "b.wav").createNewFile());
        File inside = new File(sets, "inside.mp3");
        assertTrue(inside.createNewFile());

        Activity browser = Activity_select_musicTest.openFromPicker(R.id.browse_file);
        ListView list = browser.findViewById(R.id.list_music);
        // The files and the folder come back mixed, in name order.
        assertEquals(List.of("a.mp3", "b.wav", "sets"), names(list));

        // Position 2 is the folder sets. It is listed in place, and the screen stays open.
        shadowOf(list).performItemClick(2);
        assertEquals(List.of("inside.mp3"), names(list));
        assertFalse(browser.isFinishing());

        shadowOf(list).performItemClick(0);
        // Picking a file saves its path and the play flag, then closes the browser.
        assertEquals(inside.getAbsolutePath(), Other_Config.getData(browser, "data_music"));
        assertEquals(1, Other_Config.getIsplay(browser));
        assertTrue(browser.isFinishing());
    }
}
