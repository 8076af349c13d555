// Stand-in for an ad service (Google Mobile Ads): no ad service is reachable here, so the view
// stays empty and every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeExpressAdView extends View {

    private AdListener listener = new AdListener() {};

    public NativeExpressAdView(Context context) {
        super(context);
    }

    /**
     * The size is dropped here; the real view lays out its ad with it.
     */
    public void setAdSize(AdSize adSize) {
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
}
