// Stand-in: the promote library's interstitial: show shows a dialog.
package com.gfx.adPromote;

import android.app.Activity;
import android.app.AlertDialog;

public class InterstitialPromote {

    private final Activity activity;

    public InterstitialPromote(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity).setMessage("Promote").show();
    }
}
