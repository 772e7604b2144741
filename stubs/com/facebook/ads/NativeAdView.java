// Stand-in: Facebook's native template: a blue block showing the placement id.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText(nativeAd.getPlacementId());
        view.setBackgroundColor(0xFF90CAF9);
        return view;
    }
}
