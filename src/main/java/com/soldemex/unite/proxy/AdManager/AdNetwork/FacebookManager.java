package com.soldemex.unite.proxy.AdManager.AdNetwork;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.soldemex.unite.proxy.AdManager.DialogAd;
import com.soldemex.unite.proxy.R;

/**
 * Serves banners, interstitials and native ads from Facebook Audience Network.
 */
public class FacebookManager {

    private final Activity activity;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private NativeAd nativeAd;
    private View nativeAdView;
    private DialogAd dialogAd;

    public FacebookManager(Activity activity) {
        this.activity = activity;
    }

    /** Loads a banner into the activity's banner container. */
    public void buildBannerFacebook(String placementId) {
        buildBannerFacebook(activity.getWindow().getDecorView(), placementId);
    }

    /** Loads a banner into the banner container under the given root view. */
    public void buildBannerFacebook(View mainRootLayout, String placementId) {
        adView = new AdView(activity, placementId, AdSize.BANNER_HEIGHT_50);
        ((ViewGroup) mainRootLayout.findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
    }

    /** Loads an interstitial and keeps it for showInterstitial. */
    public void buildInterstitialFacebook(String placementId) {
        interstitialAd = new InterstitialAd(activity, placementId);
        interstitialAd.loadAd();
    }

    /** Loads a native ad into the activity's native container. */
    public void buildNativeFacebook(String placementId) {
        buildNativeFacebookItemViews(placementId, activity.findViewById(R.id.native_container), null);
    }

    /** Loads a native ad into the container of a list row and shows the row's root once it is in. */
    public void buildNativeFacebookItemViews(String placementId, FrameLayout nativeContainer, RelativeLayout mainRootLayout) {
        nativeAd = new NativeAd(activity, placementId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                nativeAdView = NativeAdView.render(activity, nativeAd);
                nativeContainer.addView(nativeAdView);
                if (mainRootLayout != null) mainRootLayout.setVisibility(View.VISIBLE);
            }
        });
        nativeAd.loadAd();
    }

    /** After DialogAd, shows the interstitial if loaded, starts the intent if any, finishes if asked. */
    public void showInterstitial(Intent intent, boolean finishTheActivity) {
        dialogAd = new DialogAd(activity);
        dialogAd.setOnDialogAdFinish(() -> {
            if (interstitialAd != null && interstitialAd.isAdLoaded()) interstitialAd.show();
            if (intent != null) activity.startActivity(intent);
            if (finishTheActivity) activity.finish();
        });
    }

    /** Destroys the banner and takes it off the screen. */
    public void onBannerDestroy() {
        if (adView != null) {
            adView.destroy();
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView = null;
        }
    }

    /** Destroys the native ad and takes it off the screen. */
    public void onNativeAdDestroy() {
        if (nativeAd != null) nativeAd.destroy();
        if (nativeAdView != null) ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        nativeAd = null;
        nativeAdView = null;
    }

    /** Dismisses DialogAd if it is up. */
    public void cancelDialogAd() {
        if (dialogAd != null) dialogAd.dismiss();
    }
}
