/*
 * Opens the preset screen from the picker. The test compares the laid-out rows with the preset
 * titles, with ads at positions 0 and 4. It then taps one download button and inspects the single
 * request that reaches the download manager.
 */
package com.mivatia.your.dj.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class Activity_online_presetTest {

    @Test
    public void listsThePresetsAndATapEnqueuesItsDownload() throws Exception {
        Activity presets = Activity_select_musicTest.openFromPicker(R.id.onlibe_file);
        RecyclerView list = presets.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (String title : new String[] {"ad", "Egzod Paper Crowns Feat Leo The Kind Ncs Release",
                "Electric Joy Ride Origin Ncs Release",
                "Electro Light Jordan Kelvin James Wait For You Feat Anna Yvette Ncs Release", "ad",
                "Electro Light Fall For Gravity Feat Nathan Brumley Ncs Release",
                "Electro Light Feat Iain Mannix Clearly Venemy Remix"}) {
            // Each preset row's description is its title preceded by "Mix this music ".
            rows.add(title.equals("ad") ? title : title + " / Mix this music " + title);
        }
        assertEquals(rows, Activity_select_musicTest.rows(list));

        // Child 2 is the second preset, because the ad at 0 counts as a row.
        list.getChildAt(2).findViewById(R.id.btn_clk).performClick();
        ShadowDownloadManager downloads =
                shadowOf((DownloadManager) presets.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals("http://203.0.113.10/preset/electric-joy-ride-origin-ncs-release.mp3",
                request.getUri().toString());
        // The request title and the destination file name are both the preset title plus .mp3, and
        // the destination is in the public Music directory.
        assertEquals("Electric Joy Ride Origin Ncs Release.mp3", request.getTitle());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "Electric Joy Ride Origin Ncs Release.mp3"), new File(request.getDestination().getPath()));
        // The test fixes only the start of the toast text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download started"));
    }
}
