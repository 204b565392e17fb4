// Stand-in for the ad service's SDK entry point (play-services-ads is not served here):
// initialising only records the app id; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static String appId;

    /**
     * Only stores the id; the real SDK starts up.
     */
    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
