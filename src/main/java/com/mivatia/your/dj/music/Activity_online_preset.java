/*
 * Builds one mixed list for a RecyclerView and hands the same list object to the adapter. The
 * presets are parsed first from the JSON text in AudioData.AudiList. Ad views are then inserted
 * every ITEMS_PER_AD positions, starting at 0. The ads are sized only after the first layout pass
 * and are then loaded one after another, each load's outcome starting the next.
 */
package com.mivatia.your.dj.music;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the presets of AudioData.AudiList for download, with ad slots laid out as in the picker.
 */
public class Activity_online_preset extends AppCompatActivity {

    /**
     * Shared with the picker, so both screens put ads at the same positions.
     */
    private static final int ITEMS_PER_AD = Activity_select_music.ITEMS_PER_AD;
    private RecyclerView mRecyclerView;
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private static final String AD_UNIT_ID = "";
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 135;
    RecyclerView.Adapter adapter;
    Activity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        act = this;
        setContentView(R.layout.activity_online_preset);

        mRecyclerView = this.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The order matters: the ad inserts shift the preset positions, so the presets must
        // already be in the list.
        addMenuItemsFromJson();

        addNativeExpressAds();

        setUpAndLoadNativeExpressAds();
        adapter = new Adapter_preset(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Each entry of "data_app" becomes a row titled file_name, with file_location as its URL.
     */
    private void addMenuItemsFromJson() {
        try {
            JSONArray array = new JSONObject(AudioData.AudiList).getJSONArray("data_app");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ItemsHelper item = new ItemsHelper(object.getString("file_name"), object.getString("file_location"));
                mRecyclerViewItems.add(item);
            }
        } catch (JSONException e) {
            // A bad entry ends the loop, and the rows added before it stay.
            e.printStackTrace();
        }
    }

    private void addNativeExpressAds() {
        // The bound is read again on each pass as the inserts grow the list. For example, with a
        // step of 4 and five presets, ads go in at 0 (size 6) and at 4 (size 7), and then 8 ends
        // the loop.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final NativeExpressAdView adView = new NativeExpressAdView(act);
            mRecyclerViewItems.add(i, adView);
        }
    }

    private void setUpAndLoadNativeExpressAds() {
        // Posted so that it runs after layout, when the card's width is known rather than 0.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                final float scale = act.getResources().getDisplayMetrics().density;
                // This loop uses the same step and the same final size as the insert loop. It
                // therefore visits exactly the ad positions, and the cast holds.
                for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
                    final NativeExpressAdView adView = (NativeExpressAdView) mRecyclerViewItems.get(i);
                    // findViewById returns the first laid-out view with this id, so every ad takes
                    // that one card's width.
                    final LinearLayout cardView = findViewById(R.id.ad_card_view);
                    final int adWidth = cardView.getWidth() - cardView.getPaddingLeft()
                            - cardView.getPaddingRight();
                    // Converts pixels to dp: a 1080 px card with no padding at density 3 gives a
                    // width of 360.
                    AdSize adSize = new AdSize((int) (adWidth / scale), NATIVE_EXPRESS_AD_HEIGHT);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(AD_UNIT_ID);
                }
                loadNativeExpressAd(0);
            }
        });
    }

    private void loadNativeExpressAd(final int index) {
        if (index >= mRecyclerViewItems.size()) {
            return;
        }
        final NativeExpressAdView adView = (NativeExpressAdView) mRecyclerViewItems.get(index);
        // Success and failure both move on to the next slot. One ad loads at a time, and a failed
        // load does not stop the rest.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }
        });
        adView.loadAd(Other_Config.adsRequest());
    }
}
