/*
 * Shares one ad object and one waiting callback through static fields. init must run first, since
 * loadAd and showAd silently skip while the ad is null. setUp installs the close handler, which
 * also reloads the ad for the next showing.
 */
package com.quavotix.tools.speedupvideo2.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quavotix.tools.speedupvideo2.R;

/**
 * The app's one interstitial: created by the main screen, loaded and polled by every ad screen,
 * and shown before navigation; the waiting ResultListener runs once the ad closes, or at once when
 * no ad is loaded.
 */
public class InterstitialAds {
    private static InterstitialAd interstitialAd;
    /**
     * Set only between show and close, so at most one callback waits at a time.
     */
    private static ResultListener pendingListener;

    public static String getAppId(Context context) {
        return context.getString(R.string.admob_app_id);
    }

    public static void init(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_id));
    }

    public static void setUp(final Activity activity) {
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Clearing the field before the callback runs means a listener that shows another
                // ad keeps its new callback instead of having it wiped.
                ResultListener listener = pendingListener;
                pendingListener = null;
                if (listener != null) listener.onResult(null, 0);
                loadAd(activity);
            }
        });
    }

    public static void attach(Activity activity) {
        loadAd(activity);
    }

    public static void loadAd(Activity activity) {
        // A load is requested only when no ad is ready, so repeated polling does not replace an ad
        // that has already loaded.
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void showAd(ResultListener listener) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            pendingListener = listener;
            interstitialAd.show();
        } else {
            // Runs synchronously, so the caller's navigation happens at once.
            listener.onResult(null, 0);
        }
    }

    public static void destroyAds() {
        interstitialAd = null;
        pendingListener = null;
    }
}
