// Stand-in: AppLovin MAX's interstitial: loads at once; showAd shows a dialog naming the unit id.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.AlertDialog;

public class MaxInterstitialAd {

    private final String adUnitId;
    private final Activity activity;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public void loadAd() {
        ready = true;
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        new AlertDialog.Builder(activity).setMessage(adUnitId).show();
    }
}
