// Stand-in for an ad service (StartApp): no ad service is reachable here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /**
     * Empty here; the real call starts the SDK.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
