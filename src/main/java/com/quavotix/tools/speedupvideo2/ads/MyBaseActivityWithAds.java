/*
 * Base activity that starts interstitial ad loading once a layout is set, then checks the network
 * every 4 seconds and loads an ad again each time the network comes back. The handler and
 * adRefreshTask are shared by this polling, by back handling and by onDestroy, which clears all
 * posted work. In subclasses of MyBaseMainActivity, back follows a press-twice-to-exit rule with a
 * 2-second window; other activities go straight back.
 */
package com.quavotix.tools.speedupvideo2.ads;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public abstract class MyBaseActivityWithAds extends AppCompatActivity {
    /**
     * Read only in setContentView and onBackPressed, so a subclass must set it before calling
     * setContentView to keep the polling from starting.
     */
    protected boolean adsEnabled = true;

    Handler handler = new Handler();
    /**
     * Last observed network state; an ad load happens only on a change from false to true.
     */
    boolean networkAvailable = false;

    // Re-checks every 4 seconds and loads the ad again when the check turns true.
    Runnable adRefreshTask = new Runnable() {
        @Override
        public void run() {
            if (!networkAvailable && AdUtils.isNetworkAvailable(getApplicationContext())) {
                InterstitialAds.loadAd(MyBaseActivityWithAds.this);
            }
            networkAvailable = AdUtils.isNetworkAvailable(getApplicationContext());

            // Reposts itself every 4000 ms until a back press or onDestroy clears the handler.
            handler.postDelayed(MyBaseActivityWithAds.this.adRefreshTask, 1000 * 4);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (adsEnabled) {
            InterstitialAds.loadAd(this);

            if (AdUtils.isNetworkAvailable(getApplicationContext())) {
                networkAvailable = true;
            }

            handler.post(adRefreshTask);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBackPressed() {
        // Polling stops on a back press, and starts again when the exit is held back.
        handler.removeCallbacksAndMessages(null);
        if (this instanceof MyBaseMainActivity) {
            // A first press sets exitPending and shows a toast; a second press within 2000 ms
            // destroys the ads and exits.
            if (exitPending) {
                InterstitialAds.destroyAds();
                super.onBackPressed();
            } else {
                exitPending = true;
                if (adsEnabled) handler.post(adRefreshTask);
                Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
                // A separate Handler resets the flag, so clearing handler on the next back press
                // or in onDestroy cannot cancel the reset.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        } else {
            super.onBackPressed();
        }
    }

    private boolean exitPending = false;
}
