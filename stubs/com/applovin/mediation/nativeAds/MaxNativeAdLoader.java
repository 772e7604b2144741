// Stand-in: AppLovin MAX's native ad loader: a load hands the listener its view at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;

public class MaxNativeAdLoader {

    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNativeAdLoaded(new MaxNativeAdView(context, adUnitId), () -> adUnitId);
    }

    public void destroy() {
        listener = null;
    }
}
