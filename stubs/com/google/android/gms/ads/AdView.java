// Stand-in: AdMob's banner view: an amber strip showing its unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignores the size, unlike AdMob, which sizes the banner with it.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        setText(adUnitId);
        setBackgroundColor(0xFFFFE082);
    }

    public void destroy() {
        setText(null);
    }
}
