package com.soldemex.unite.proxy.AdManager.AdNetwork;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gfx.adPromote.InterstitialPromote;
import com.gfx.adPromote.NativePromote;
import com.soldemex.unite.proxy.AdManager.DialogAd;
import com.soldemex.unite.proxy.R;

/**
 * Serves the app's own promotions as banners, interstitials and native ads.
 */
public class PromoteManager {

    private final Activity activity;
    private InterstitialPromote interstitialPromote;

    public PromoteManager(Activity activity) {
        this.activity = activity;
    }

    /** Loads a banner into the activity's banner container. */
    public void buildBannerPromote() {
        buildBannerPromote(activity.getWindow().getDecorView());
    }

    /** Loads a banner into the banner container under the given root view. */
    public void buildBannerPromote(View mainRootLayout) {
        NativePromote bannerPromote = new NativePromote(activity);
        ((ViewGroup) mainRootLayout.findViewById(R.id.banner_container)).addView(bannerPromote);
        bannerPromote.loadAd();
    }

    /** Keeps an interstitial for showInterstitial. */
    public void buildInterstitialPromote() {
        interstitialPromote = new InterstitialPromote(activity);
    }

    /** Loads a native ad into the activity's native container. */
    public void buildNativePromote() {
        NativePromote nativePromote = new NativePromote(activity);
        ((ViewGroup) activity.findViewById(R.id.native_container)).addView(nativePromote);
        buildNativePromoteItemViews(nativePromote, null);
    }

    /** Loads the native ad of a list row and shows the row's root once it is in. */
    public void buildNativePromoteItemViews(NativePromote nativePromote, RelativeLayout mainRootLayout) {
        nativePromote.loadAd();
        if (mainRootLayout != null) mainRootLayout.setVisibility(View.VISIBLE);
    }

    /** After DialogAd, shows the interstitial if loaded, starts the intent if any, finishes if asked. */
    public void showInterstitial(Intent intent, boolean finishTheActivity) {
        new DialogAd(activity).setOnDialogAdFinish(() -> {
            if (interstitialPromote != null) interstitialPromote.show();
            if (intent != null) activity.startActivity(intent);
            if (finishTheActivity) activity.finish();
        });
    }
}
