/*
 * Tests the launcher screen, which is the track picker. The file also holds the helpers that the
 * other activity tests share: one starts the launcher the manifest declares, one follows a picker
 * click to the next screen, and one reads RecyclerView rows. The tests rely on Robolectric giving
 * each test a fresh database and fresh settings. That is how one test sees the sample rows and
 * another sees exactly four seeded tracks.
 */
package com.mivatia.your.dj.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class Activity_select_musicTest {

    /** Starts the activity that the manifest names as the launcher, laid out and idle. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, post-create, resume and visible. Idling the main looper then
        // runs posted work, such as the ad sizing and the ad views' failure callbacks.
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen that the picker's image with this id starts; the picker must close. */
    static Activity openFromPicker(int imageId) throws Exception {
        Activity picker = launch();
        picker.findViewById(imageId).performClick();
        // Every picker image must close the picker once it has started the next screen.
        assertTrue(picker.isFinishing());
        // The started intent is only recorded, so the next activity is built from it by hand.
        Intent next = shadowOf(picker).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The shown rows, top down: a track row by its title and description, an ad slot as "ad". */
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_button_name);
            TextView des = list.getChildAt(i).findViewById(R.id.txt_des);
            // Ad rows have no txt_button_name, so a null lookup marks them.
            rows.add(name == null ? "ad" : name.getText() + " / " + des.getText());
        }
        return rows;
    }

    @Test
    public void emptyPlaylistListsTheSamples() throws Exception {
        RecyclerView list = launch().findViewById(R.id.recycler_view);
        // With no playlist rows, the picker shows two samples after an ad at position 0.
        assertEquals(List.of("ad",
                "House Groove.wav / Mix this music House Groove.wav",
                "Techno Loop.wav / Mix this music Techno Loop.wav"), rows(list));
    }

    @Test
    public void playlistRowsReplaceTheSamplesAndATapHandsThePathOn() throws Exception {
        DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        for (String name : new String[] {"intro", "drop", "break", "outro"}) {
            Musicmodel track = new Musicmodel();
            track.name = name;
            track.path = "/sdcard/" + name + ".mp3";
            db.Add_playlist(track);
        }
        Activity picker = launch();
        RecyclerView list = picker.findViewById(R.id.recycler_view);
        // Names show with a capital first letter, and an ad takes position 4 after the first three
        // tracks.
        assertEquals(List.of("ad", "Intro / Mix this music Intro", "Drop / Mix this music Drop",
                "Break / Mix this music Break", "ad", "Outro / Mix this music Outro"), rows(list));

        // Child 2 is the second track, drop, once the leading ad is counted.
        list.getChildAt(2).findViewById(R.id.btn_clk).performClick();
        assertEquals("/sdcard/drop.mp3", Other_Config.getData(picker, "data_music"));
        assertEquals(1, Other_Config.getIsplay(picker));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void theImagesOpenTheBrowserAndThePresetsAndTurnTheAdRotation() throws Exception {
        Activity browser = openFromPicker(R.id.browse_file);
        assertTrue(browser instanceof Activity_file_browser);
        // Each screen opened from the picker turns the rotation value: 2 after the first opening,
        // 1 after the second. The settings outlive the activities, so reading them through the
        // browser gives the latest value.
        assertEquals(2, Other_Config.getIsAd(browser));
        assertTrue(openFromPicker(R.id.onlibe_file) instanceof Activity_online_preset);
        assertEquals(1, Other_Config.getIsAd(browser));
    }
}
