// Stand-in: AppLovin MAX's native ad view: a green block showing its unit id.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {

    MaxNativeAdView(Context context, String adUnitId) {
        super(context);
        setText(adUnitId);
        setBackgroundColor(0xFFA5D6A7);
    }
}
