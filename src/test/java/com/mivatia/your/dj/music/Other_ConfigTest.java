/*
 * Checks Other_Config's stored settings against a plain Activity. These are the ad rotation value
 * that interAds turns, and the stored strings and counters with their defaults and reset.
 */
package com.mivatia.your.dj.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Other_ConfigTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void interAdsAlternatesAdMobAndStartApp() {
        // A fresh install starts at ADS_ON.
        assertEquals(Other_Config.ADS_ON, Other_Config.getIsAd(activity));
        Other_Config.interAds(activity);
        // The AdMob load fails here, and its listener falls back to StartApp.
        shadowOf(Looper.getMainLooper()).idle();
        // The failed load only posted its callback, so the value reaches 2 only after idling.
        assertEquals(2, Other_Config.getIsAd(activity));
        Other_Config.interAds(activity);
        // From 2, the call moves straight to 1 without waiting on any callback.
        assertEquals(1, Other_Config.getIsAd(activity));

        Other_Config.setIsAd(activity, 7);
        Other_Config.interAds(activity);
        // Any other value is left as it is.
        assertEquals(7, Other_Config.getIsAd(activity));
    }

    @Test
    public void settingsKeepTheirValuesAndResetToTheDefaults() {
        // Unset keys read as an empty string and as 0.
        assertEquals("", Other_Config.getData(activity, "data_music"));
        assertEquals(0, Other_Config.getIsplay(activity));
        assertEquals(0, Other_Config.getIsNo(activity, "plays"));

        Other_Config.setData(activity, "/music/a.mp3", "data_music");
        Other_Config.setData(activity, "deck", "djdisk");
        Other_Config.setIsplay(activity, 1);
        Other_Config.setIsNo(activity, 3, "plays");
        assertEquals("/music/a.mp3", Other_Config.getData(activity, "data_music"));
        assertEquals("deck", Other_Config.getData(activity, "djdisk"));
        assertEquals(1, Other_Config.getIsplay(activity));
        assertEquals(3, Other_Config.getIsNo(activity, "plays"));

        // resetData clears the stored strings and the play flag. The counters are not checked
        // after it.
        Other_Config.resetData(activity);
        assertEquals("", Other_Config.getData(activity, "data_music"));
        assertEquals("", Other_Config.getData(activity, "djdisk"));
        assertEquals(0, Other_Config.getIsplay(activity));

        // The counters share the rotation flag's file, so its key changes the ad order.
        Other_Config.setIsNo(activity, 2, "inappprefadsval");
        assertEquals(2, Other_Config.getIsAd(activity));
    }
}
