// Stand-in for an ad service (Google Mobile Ads): no ad service is reachable here, so every load
// fails and nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    private AdListener listener = new AdListener() {};

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // No server answers: the listener set by then hears "failed to load" after this returns.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    /**
     * Shows nothing here; the real call displays a loaded ad.
     */
    public void show() {
    }
}
