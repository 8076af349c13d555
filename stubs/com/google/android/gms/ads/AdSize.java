// Stand-in for an ad service (Google Mobile Ads): no ad service is reachable here.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * Width and height are dropped here; the real class keeps them.
     */
    public AdSize(int width, int height) {
    }
}
