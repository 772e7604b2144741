package com.soldemex.unite.proxy.AdManager.AdNetwork;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.soldemex.unite.proxy.AdManager.DialogAd;
import com.soldemex.unite.proxy.R;

/**
 * Serves banners, interstitials and native ads from AppLovin MAX.
 */
public class ApplovinManager {

    private final Activity activity;
    private MaxAdView adView;
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxNativeAdView nativeAdView;
    private DialogAd dialogAd;

    public ApplovinManager(Activity activity) {
        this.activity = activity;
    }

    /** Loads a banner into the activity's banner container. */
    public void buildBannerMAX(String adUnitId) {
        buildBannerMAX(activity.getWindow().getDecorView(), adUnitId);
    }

    /** Loads a banner into the banner container under the given root view. */
    public void buildBannerMAX(View mainRootLayout, String adUnitId) {
        adView = new MaxAdView(adUnitId, activity);
        ((ViewGroup) mainRootLayout.findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
    }

    /** Loads an interstitial and keeps it for showInterstitial. */
    public void buildInterstitialMAX(String adUnitId) {
        interstitialAd = new MaxInterstitialAd(adUnitId, activity);
        interstitialAd.loadAd();
    }

    /** Loads a native ad into the activity's native container. */
    public void buildNativeAd(String adUnitId) {
        buildNativeAdItemViews(adUnitId, activity.findViewById(R.id.native_container), null);
    }

    /** Loads a native ad into the container of a list row and shows the row's root once it is in. */
    public void buildNativeAdItemViews(String adUnitId, FrameLayout nativeContainer, RelativeLayout mainRootLayout) {
        nativeAdLoader = new MaxNativeAdLoader(adUnitId, activity);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
                nativeAdView = view;
                nativeContainer.addView(nativeAdView);
                if (mainRootLayout != null) mainRootLayout.setVisibility(View.VISIBLE);
            }
        });
        nativeAdLoader.loadAd();
    }

    /** After DialogAd, shows the interstitial if loaded, starts the intent if any, finishes if asked. */
    public void showInterstitial(Intent intent, boolean finishTheActivity) {
        dialogAd = new DialogAd(activity);
        dialogAd.setOnDialogAdFinish(() -> {
            if (interstitialAd != null && interstitialAd.isReady()) interstitialAd.showAd();
            if (intent != null) activity.startActivity(intent);
            if (finishTheActivity) activity.finish();
        });
    }

    /** Destroys the banner and takes it off the screen. */
    public void onDestroyBanner() {
        if (adView != null) {
            adView.destroy();
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView = null;
        }
    }

    /** Destroys the native ad and takes it off the screen. */
    public void onNativeAdDestroy() {
        if (nativeAdLoader != null) nativeAdLoader.destroy();
        if (nativeAdView != null) ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
        nativeAdLoader = null;
        nativeAdView = null;
    }

    /** Dismisses DialogAd if it is up. */
    public void cancelDialogAd() {
        if (dialogAd != null) dialogAd.dismiss();
    }
}
