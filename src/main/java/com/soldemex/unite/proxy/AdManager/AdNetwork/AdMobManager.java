package com.soldemex.unite.proxy.AdManager.AdNetwork;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soldemex.unite.proxy.AdManager.DialogAd;
import com.soldemex.unite.proxy.AdManager.NativeTemplates.TemplateView;
import com.soldemex.unite.proxy.R;

/**
 * Serves banners, interstitials and native ads from AdMob.
 */
public class AdMobManager {

    private final Activity activity;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private DialogAd dialogAd;
    private TemplateView template;

    public AdMobManager(Activity activity) {
        this.activity = activity;
    }

    /** Loads a banner into the activity's banner container. */
    public void buildBannerAd(String adUnitId) {
        buildBannerAd(activity.getWindow().getDecorView(), adUnitId);
    }

    /** Loads a banner into the banner container under the given root view. */
    public void buildBannerAd(View mainRootLayout, String adUnitId) {
        adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adUnitId);
        ((ViewGroup) mainRootLayout.findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an interstitial and keeps it for showInterstitial. */
    public void buildInterstitialAd(String adUnitId) {
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    /** Loads a native ad into the activity's native container. */
    public void buildNativeAd(String adUnitId) {
        TemplateView template = new TemplateView(activity);
        ((ViewGroup) activity.findViewById(R.id.native_container)).addView(template);
        buildNativeAdItemViews(adUnitId, template, null);
    }

    /** Loads a native ad into the template of a list row and shows the row's root once it is in. */
    public void buildNativeAdItemViews(String adUnitId, TemplateView template, RelativeLayout mainRootLayout) {
        this.template = template;
        new AdLoader.Builder(activity, adUnitId).forNativeAd(nativeAd -> {
            template.setNativeAd(nativeAd);
            if (mainRootLayout != null) mainRootLayout.setVisibility(View.VISIBLE);
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /** After DialogAd, shows the interstitial if loaded, starts the intent if any, finishes if asked. */
    public void showInterstitial(Intent intent, boolean finishTheActivity) {
        dialogAd = new DialogAd(activity);
        dialogAd.setOnDialogAdFinish(() -> {
            if (interstitialAd != null) interstitialAd.show(activity);
            if (intent != null) activity.startActivity(intent);
            if (finishTheActivity) activity.finish();
        });
    }

    /** Destroys the banner and takes it off the screen. */
    public void destroyBannerAd() {
        if (adView != null) {
            adView.destroy();
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView = null;
        }
    }

    /** Takes the native ad off the screen. */
    public void destroyNativeAd() {
        if (template != null) template.removeAllViews();
    }

    /** Dismisses DialogAd if it is up. */
    public void cancelDialogAd() {
        if (dialogAd != null) dialogAd.dismiss();
    }
}
