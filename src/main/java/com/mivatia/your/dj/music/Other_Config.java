/*
 * Alternates interstitial ads between AdMob and StartApp on successive calls, and keeps small bits
 * of app state in private shared-preference files. interAds reads the ad mode through getIsAd and
 * flips it through setIsAd before it shows anything, so each call decides the network for the next
 * one. A failed AdMob load falls back to StartApp. Setters write synchronously and ignore
 * exceptions, and getters return fixed defaults for unset keys.
 */
package com.mivatia.your.dj.music;

import static android.content.Context.MODE_PRIVATE;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Other_Config {

    public static final String ADMOB_INTERSTITIAL="YOUR_ADMOB_INTERSTITIAL_ID";

    public static final int ADS_ON=1;
    //1=admob
    public static final  String ADMOB_NATIVE="";
    public static final String STARTAPP_ID="YOUR_STARTAPP_ID";

    public static final int AD_SIZE=135;

    public static AdRequest adsRequest() {
        return new AdRequest.Builder().addTestDevice("").build();
    }


    public static void interAds(final Context context) {

        // Unset preferences read as ADS_ON, so the first call tries AdMob. Any stored value other
        // than 1 or 2 shows no ad and is never changed.
        final int ad_no=getIsAd(context);

        if(ad_no==ADS_ON){
            // The mode flips before loading, so the next call goes to StartApp whether or not this
            // load succeeds. For example, stored 1 becomes 2 and AdMob is tried, then the next
            // call sees 2, stores 1 and shows StartApp.
            setIsAd(context,2);
            final InterstitialAd interstitial = new InterstitialAd(context);
            interstitial.setAdUnitId(ADMOB_INTERSTITIAL);
            interstitial.loadAd(Other_Config.adsRequest());

            // The ad is shown as soon as it loads. A load error shows a StartApp ad instead,
            // initialising that SDK first.
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    StartAppSDK.init(context, STARTAPP_ID, true);
                    StartAppAd.showAd(context);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    interstitial.show();
                }
            });

        }else if(ad_no==2){
            // Resetting the mode to ADS_ON makes the following call try AdMob again.
            setIsAd(context,ADS_ON);
            StartAppSDK.init(context, STARTAPP_ID, true);
            StartAppAd.showAd(context);
        }
    }

    /**
     * commit writes synchronously. If an exception is swallowed, the previous mode stays in place.
     */
    public static void setIsAd(Context context,int val){
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("inappprefads", MODE_PRIVATE).edit();
            editor.putInt("inappprefadsval", val);
            editor.commit();
        } catch (Exception e) {}
    }

    public static int getIsAd(Context context){
        SharedPreferences myPrefs = context.getSharedPreferences("inappprefads", MODE_PRIVATE);
        return  myPrefs.getInt("inappprefadsval", ADS_ON);
    }

    /**
     * This writes to the same file as the ad mode, so passing "inappprefadsval" as the key would
     * overwrite it.
     */
    public static void setIsNo(Activity activity,int val,String key){
        try {
            SharedPreferences.Editor editor = activity.getSharedPreferences("inappprefads", MODE_PRIVATE).edit();
            editor.putInt(key, val);
            editor.commit();
        } catch (Exception e) {}
    }

    /**
     * Keys that were never written read as 0.
     */
    public static int getIsNo(Context context,String key){
        SharedPreferences myPrefs = context.getSharedPreferences("inappprefads", MODE_PRIVATE);
        return  myPrefs.getInt(key, 0);
    }



    public static void setData(Context context,String data,String key){
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("_dis_data", MODE_PRIVATE).edit();
            editor.putString(key,data);
            editor.commit();
        } catch (Exception e) {}
    }



    public static String getData(Context context,String key){
        SharedPreferences myPrefs = context.getSharedPreferences("_dis_data", MODE_PRIVATE);
        return myPrefs.getString(key,"");
    }
    /**
     * Clears both stored strings and sets the play flag to 0.
     */
    public static void resetData(Context context){
        Other_Config.setData(context,"","data_music");
        Other_Config.setData(context,"","djdisk");
        Other_Config.setIsplay(context,0);
    }
    public static void setIsplay(Context context,int data){
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences("_dis_play", MODE_PRIVATE).edit();
            editor.putInt("_dsiplay",data);
            editor.commit();
        } catch (Exception e) {}
    }

    public static int getIsplay(Context context){
        SharedPreferences myPrefs = context.getSharedPreferences("_dis_play", MODE_PRIVATE);
        return myPrefs.getInt("_dsiplay",0);
    }

}
