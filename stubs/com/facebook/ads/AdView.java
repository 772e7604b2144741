// Stand-in: Facebook's banner view: a blue strip showing its placement id.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        setText(placementId);
        setBackgroundColor(0xFF90CAF9);
    }

    public void destroy() {
        setText(null);
    }
}
