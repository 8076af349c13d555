// Stand-in for an ad service (StartApp): no ad service is reachable here, so no ad is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /**
     * Empty here; the real call displays an ad.
     */
    public static void showAd(Context context) {
    }
}
