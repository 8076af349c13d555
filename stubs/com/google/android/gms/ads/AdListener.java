// Stand-in for an ad service (Google Mobile Ads): no ad service is reachable here.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
