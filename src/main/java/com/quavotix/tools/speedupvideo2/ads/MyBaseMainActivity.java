/*
 * Base for the main activity: on create it initializes the Mobile Ads SDK with the app id from
 * InterstitialAds and sets up interstitials, and on destroy it releases them before the base
 * cleanup.
 */
package com.quavotix.tools.speedupvideo2.ads;

import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

public abstract class MyBaseMainActivity extends MyBaseActivityWithAds {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this, InterstitialAds.getAppId(getApplicationContext()));

        InterstitialAds.init(getApplicationContext());
        InterstitialAds.setUp(this);
        InterstitialAds.attach(this);
    }

    @Override
    protected void onDestroy() {
        InterstitialAds.destroyAds();
        super.onDestroy();
    }
}
