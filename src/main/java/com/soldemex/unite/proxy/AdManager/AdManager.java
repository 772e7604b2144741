/*
 * Routes ad requests to one of four ad-network managers, chosen at runtime from stored settings.
 * Each public call reads the configured network for its ad type (banner, interstitial or native)
 * from PrefSettings. It compares that name case-insensitively with the four network names and
 * forwards to the matching manager, passing that network's unit id from the same settings. Showing
 * an interstitial is paired with navigation: the Intent and the finish flag go to the network
 * manager, or are acted on here when the throttle skips the ad or no network name matches.
 */
package com.soldemex.unite.proxy.AdManager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.soldemex.unite.proxy.AdManager.AdNetwork.AdMobManager;
import com.soldemex.unite.proxy.AdManager.AdNetwork.ApplovinManager;
import com.soldemex.unite.proxy.AdManager.AdNetwork.FacebookManager;
import com.soldemex.unite.proxy.AdManager.AdNetwork.PromoteManager;
import com.soldemex.unite.proxy.AdManager.NativeTemplates.TemplateView;
import com.soldemex.unite.proxy.VPN.PrefSettings;
import com.gfx.adPromote.NativePromote;

public class AdManager {

    /**
     * Network names as they are stored in settings; they are matched with equalsIgnoreCase, so
     * "AdMob" or "ADMOB" also select AdMob.
     */
    private final String ADMOB = "admob";
    private final String FACEBOOK = "facebook";
    private final String APPLOVIN = "applovin";
    private final String PROMOTE = "promote";

    private final Activity activity;
    private final PrefSettings prefSettings;

    /**
     * All four managers are created in the constructor whatever network is configured, so the
     * settings can name any of them at any time.
     */
    private AdMobManager adMobManager;
    private FacebookManager facebookManager;
    private ApplovinManager applovinManager;
    private PromoteManager promoteManager;

    /**
     * Static, so the count is shared by every AdManager instance and carries over between
     * activities; it is reset to 0 each time an interstitial is due.
     */
    public static int counterAdServing = 0;
    /**
     * Read once at construction, so a later settings change affects only AdManager objects created
     * afterwards; 0 means an interstitial on every call.
     */
    private final int interval;

    public AdManager(Activity activity) {
        this.activity = activity;
        prefSettings = new PrefSettings(activity.getApplicationContext());
        interval = prefSettings.getAdInterval();
        initializeNetwork();
    }

    private void initializeNetwork() {
        adMobManager = new AdMobManager(activity);
        facebookManager = new FacebookManager(activity);
        applovinManager = new ApplovinManager(activity);
        promoteManager = new PromoteManager(activity);
    }

    /**
     * Builds a banner with the configured banner network and its unit id; if the stored name
     * matches none of the four, nothing is built.
     */
    public void buildBanner() {
        if (isBannerNetwork(ADMOB)) {
            adMobManager.buildBannerAd(prefSettings.getAdMobBanner());
        } else if (isBannerNetwork(FACEBOOK)) {
            facebookManager.buildBannerFacebook(prefSettings.getFacebookBanner());
        } else if (isBannerNetwork(APPLOVIN)) {
            applovinManager.buildBannerMAX(prefSettings.getApplovinBanner());
        } else if (isBannerNetwork(PROMOTE)) {
            promoteManager.buildBannerPromote();
        }
    }

    /**
     * Same network selection as buildBanner(), but the caller's root view is passed on to the
     * chosen manager as well.
     */
    public void buildBanner(View mainRootLayout) {
        if (isBannerNetwork(ADMOB)) {
            adMobManager.buildBannerAd(mainRootLayout, prefSettings.getAdMobBanner());
        } else if (isBannerNetwork(FACEBOOK)) {
            facebookManager.buildBannerFacebook(mainRootLayout, prefSettings.getFacebookBanner());
        } else if (isBannerNetwork(APPLOVIN)) {
            applovinManager.buildBannerMAX(mainRootLayout, prefSettings.getApplovinBanner());
        } else if (isBannerNetwork(PROMOTE)) {
            promoteManager.buildBannerPromote(mainRootLayout);
        }
    }

    /**
     * Loads an interstitial; showInterstitialAd() later picks the manager by the same setting,
     * read again at that time.
     */
    public void buildInterstitial() {
        if (isInterstitialNetwork(ADMOB)) {
            adMobManager.buildInterstitialAd(prefSettings.getAdMobInterstitial());
        } else if (isInterstitialNetwork(FACEBOOK)) {
            facebookManager.buildInterstitialFacebook(prefSettings.getFacebookInterstitial());
        } else if (isInterstitialNetwork(APPLOVIN)) {
            applovinManager.buildInterstitialMAX(prefSettings.getApplovinInterstitial());
        } else if (isInterstitialNetwork(PROMOTE)) {
            promoteManager.buildInterstitialPromote();
        }
    }

    public void buildNative() {
        if (isNativeNetwork(ADMOB)) {
            adMobManager.buildNativeAd(prefSettings.getAdMobNative());
        } else if (isNativeNetwork(FACEBOOK)) {
            facebookManager.buildNativeFacebook(prefSettings.getFacebookNative());
        } else if (isNativeNetwork(APPLOVIN)) {
            applovinManager.buildNativeAd(prefSettings.getApplovinNative());
        } else if (isNativeNetwork(PROMOTE)) {
            promoteManager.buildNativePromote();
        }
    }

    /**
     * Each network gets a different container: AdMob the TemplateView, Facebook and AppLovin the
     * FrameLayout, and Promote the NativePromote view; mainRootLayout goes to every branch.
     */
    public void buildNativeRecyclerview(TemplateView adMobTemplate, FrameLayout facebookContainer, RelativeLayout mainRootLayout, NativePromote nativePromote) {
        if (isNativeNetwork(ADMOB)) {
            adMobManager.buildNativeAdItemViews(prefSettings.getAdMobNative(), adMobTemplate, mainRootLayout);
        } else if (isNativeNetwork(FACEBOOK)) {
            facebookManager.buildNativeFacebookItemViews(prefSettings.getFacebookNative(), facebookContainer, mainRootLayout);
        } else if (isNativeNetwork(APPLOVIN)) {
            applovinManager.buildNativeAdItemViews(prefSettings.getApplovinNative(), facebookContainer, mainRootLayout);
        } else if (isNativeNetwork(PROMOTE)) {
            promoteManager.buildNativePromoteItemViews(nativePromote, mainRootLayout);
        }
    }

    /**
     * Throttles interstitials. With interval 3, calls 1 and 2 only navigate; call 3 raises the
     * counter to 3, and since 3 % 3 == 0 it resets to 0 and shows the ad, then the cycle repeats.
     * Interval 0 is tested first, so the modulo never divides by zero and every call shows an ad.
     */
    public void showInterstitial(Intent intent, boolean finishTheActivity) {
        if (interval != 0) {
            counterAdServing++;
            if (counterAdServing % interval == 0) {
                counterAdServing = 0;
                showInterstitialAd(intent, finishTheActivity);
            } else {
                startActivity(intent, finishTheActivity);
            }
        } else {
            showInterstitialAd(intent, finishTheActivity);
        }
    }

    /**
     * If the stored name matches no network, this falls back to plain navigation, so the Intent is
     * still started and the activity is still finished when asked.
     */
    private void showInterstitialAd(Intent intent, boolean finishTheActivity) {
        if (isInterstitialNetwork(ADMOB)) {
            adMobManager.showInterstitial(intent, finishTheActivity);
        } else if (isInterstitialNetwork(FACEBOOK)) {
            facebookManager.showInterstitial(intent, finishTheActivity);
        } else if (isInterstitialNetwork(APPLOVIN)) {
            applovinManager.showInterstitial(intent, finishTheActivity);
        } else if (isInterstitialNetwork(PROMOTE)) {
            promoteManager.showInterstitial(intent, finishTheActivity);
        } else {
            startActivity(intent, finishTheActivity);
        }
    }

    /**
     * A null Intent is allowed: nothing is started, but the activity can still be finished, which
     * just closes the current screen.
     */
    private void startActivity(Intent intent, boolean finishTheActivity) {
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (finishTheActivity) {
            activity.finish();
        }
    }

    /**
     * Only the AdMob, Facebook and AppLovin branches release anything; with Promote or an unknown
     * name this does nothing.
     */
    public void onDestroyBannerAd() {
        if (isBannerNetwork(ADMOB)) {
            if (adMobManager != null) {
                adMobManager.destroyBannerAd();
            }
        } else if (isBannerNetwork(FACEBOOK)) {
            if (facebookManager != null) {
                facebookManager.onBannerDestroy();
            }
        } else if (isBannerNetwork(APPLOVIN)) {
            if (applovinManager != null) {
                applovinManager.onDestroyBanner();
            }
        }
    }

    /**
     * Mirrors onDestroyBannerAd() but is keyed on the native network setting, so it can tear down
     * a different manager than the banner one.
     */
    public void onDestroyNativeAd() {
        if (isNativeNetwork(ADMOB)) {
            if (adMobManager != null) {
                adMobManager.destroyNativeAd();
            }
        } else if (isNativeNetwork(FACEBOOK)) {
            if (facebookManager != null) {
                facebookManager.onNativeAdDestroy();
            }
        } else if (isNativeNetwork(APPLOVIN)) {
            if (applovinManager != null) {
                applovinManager.onNativeAdDestroy();
            }
        }
    }

    /**
     * Cancels the pending dialog of the configured interstitial manager; as with the other
     * teardown methods, Promote has no branch.
     */
    public void onDestroyDialogAd() {
        if (isInterstitialNetwork(ADMOB)) {
            if (adMobManager != null) {
                adMobManager.cancelDialogAd();
            }
        } else if (isInterstitialNetwork(FACEBOOK)) {
            if (facebookManager != null) {
                facebookManager.cancelDialogAd();
            }
        } else if (isInterstitialNetwork(APPLOVIN)) {
            if (applovinManager != null) {
                applovinManager.cancelDialogAd();
            }
        }
    }

    /**
     * The settings are read on every call, so each check reflects the value stored at that moment.
     */
    private boolean isBannerNetwork(String network) {
        return prefSettings.getBannerNetwork().equalsIgnoreCase(network);
    }

    private boolean isInterstitialNetwork(String network) {
        return prefSettings.getInterstitialNetwork().equalsIgnoreCase(network);
    }

    private boolean isNativeNetwork(String network) {
        return prefSettings.getNativeNetwork().equalsIgnoreCase(network);
    }

    private boolean isRewardNetwork(String network) {
        return prefSettings.getNativeNetwork().equalsIgnoreCase(network);
    }

    private void adLogs(String text) {
        Log.d("AdManagerLog", text);
    }

}
