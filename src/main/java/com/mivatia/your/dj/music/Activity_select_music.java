/*
 * Shows a scrollable list of music choices with native express ads placed at every fourth slot.
 * onCreate fills one shared list with ItemsHelper rows, taken from the playlist table or, when
 * that table is empty, from the "sample" assets. It then inserts ad views into that same list and
 * hands the list to Adapter_select_music. After layout it sizes each ad and loads the ads one at a
 * time. Ads must be inserted after the music rows so their positions match the adapters'
 * position-modulo-ITEMS_PER_AD rule. Two header icons close this screen and open the file browser
 * or the online preset screen.
 */
package com.mivatia.your.dj.music;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_select_music extends AppCompatActivity{

    /**
     * Spacing of ad slots: positions 0, 4, 8 and so on hold ads. Both adapters read this constant
     * in getItemViewType, so changing it moves ads in the insert loop and in rendering together.
     */
    public static final int ITEMS_PER_AD = 4;
    private RecyclerView mRecyclerView;
    /**
     * Mixed list shared by reference with the adapter, holding ItemsHelper rows and
     * NativeExpressAdView objects that are told apart only by position.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private static final String AD_UNIT_ID = "";
    /**
     * Ad height in density-independent pixels, passed straight into AdSize.
     */
    private static final int NATIVE_EXPRESS_AD_HEIGHT = 135;
    RecyclerView.Adapter adapter;
    Activity act;
    ArrayList<Musicmodel> musiclist=new ArrayList<Musicmodel>();
    /**
     * SQLiteOpenHelper opens the database only on the first getWritableDatabase call, which
     * happens inside addMusicItems, not here.
     */
    DatabaseHandler dbHandler=new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppSDK.init(this,  "YOUR_STARTAPP_APP_ID", true);
        super.onCreate(savedInstanceState);
        act = this;
        setContentView(R.layout.activity_main);

        mRecyclerView = this.findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Music rows must be in place before ads are inserted, because the insert loop runs
        // against the list's current size.
        addMusicItems();

        addNativeExpressAds();

        // This call only schedules work; the ad sizing runs after the first layout pass, once the
        // adapter below is attached.
        setUpAndLoadNativeExpressAds();
        adapter = new Adapter_select_music(this, mRecyclerViewItems);
        mRecyclerView.setAdapter(adapter);

        final ImageView browse_file = findViewById(R.id.browse_file);
        browse_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity finishes before launching the file browser, so pressing back from
                // the browser does not return to this screen.
                finish();
                startActivity(new Intent(Activity_select_music.this, Activity_file_browser.class));
                Other_Config.interAds(Activity_select_music.this);
            }
        });

        final ImageView onlibe_file = findViewById(R.id.onlibe_file);
        onlibe_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(Activity_select_music.this, Activity_online_preset.class));
                Other_Config.interAds(Activity_select_music.this);
            }
        });
    }
    /**
     * This method reads the playlist table. If that table is empty it falls back
     * to the file names under the "sample" assets, using each name as both title and path. An
     * IOException leaves the list as it was.
     */
    private void addMusicItems() {

        musiclist.clear();
        List<Musicmodel> playlist = dbHandler.Get_playList(false);
        if(playlist.size() == 0)
        {

            AssetManager manager = getApplicationContext().getAssets();
            try {
                String[] files = manager.list("sample");

                for (int i = 0; i < files.length; i++) {
                    ItemsHelper item = new ItemsHelper(files[i],files[i]);
                    mRecyclerViewItems.add(item);

                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }else
        {
            for (Musicmodel cn : playlist)
            {
                ItemsHelper item = new ItemsHelper(cn.name,cn.path);
                mRecyclerViewItems.add(item);
            }
        }
    } private void addMenuItemsFromJsons() {
        try {
            JSONArray array = new JSONObject("").getJSONArray("application_data");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String list_title = object.getString("list_title");
                String list_des = object.getString("list_data_id");

                ItemsHelper item = new ItemsHelper(list_title,list_des);
                mRecyclerViewItems.add(item);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Inserts an ad at each multiple of ITEMS_PER_AD while the growing size still allows it. With
     * 3 music rows, inserting at 0 gives size 4 and inserting at 4 gives size 5; then 8 > 5 stops
     * the loop, leaving ad, m, m, m, ad. With no rows, a single ad is added at 0.
     */
    private void addNativeExpressAds() {
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final NativeExpressAdView adView = new NativeExpressAdView(act);
            mRecyclerViewItems.add(i, adView);
        }
    }

    private void setUpAndLoadNativeExpressAds() {
        // Posted so it runs after layout, when ad_card_view has a measured width; before layout,
        // getWidth returns 0.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                final float scale = act.getResources().getDisplayMetrics().density;
                for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
                    final NativeExpressAdView adView = (NativeExpressAdView) mRecyclerViewItems.get(i);


                    final LinearLayout cardView = findViewById(R.id.ad_card_view);
                    final int adWidth = cardView.getWidth() - cardView.getPaddingLeft()
                            - cardView.getPaddingRight();
                    // Converts the card's inner width from pixels to dp: 1080 px with no padding
                    // at density 3.0 gives an ad 360 dp wide and 135 dp tall.
                    AdSize adSize = new AdSize((int) (adWidth / scale), NATIVE_EXPRESS_AD_HEIGHT);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(AD_UNIT_ID);
                }

                // Starts the chain at the first ad; each later ad is loaded from the previous ad's
                // listener.
                loadNativeExpressAd(0);
            }
        });
    }

    /**
     * Loads ads strictly one after another. Each ad's listener starts the ad ITEMS_PER_AD
     * positions later, whether the load succeeded or failed. The chain ends once the index reaches
     * the list size. A non-ad item at an ad position throws ClassCastException instead of being
     * skipped.
     */
    private void loadNativeExpressAd(final int index) {

        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;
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
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
