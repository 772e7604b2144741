// Stand-in: AppLovin MAX's banner view: a green strip showing its unit id.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

public class MaxAdView extends TextView {

    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        setText(adUnitId);
        setBackgroundColor(0xFFA5D6A7);
    }

    public void destroy() {
        setText(null);
    }
}
