package com.soldemex.unite.proxy.VPN;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings, kept in the private SharedPreferences file "ad_settings" under the keys below.
 * A key that is absent reads as an empty network name or unit id, and as interval 0.
 */
public class PrefSettings {

    private final SharedPreferences preferences;

    public PrefSettings(Context context) {
        preferences = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
    }

    /** The network that serves banners: admob, facebook, applovin or promote. */
    public String getBannerNetwork() {
        return preferences.getString("banner_network", "");
    }

    /** The network that serves interstitials. */
    public String getInterstitialNetwork() {
        return preferences.getString("interstitial_network", "");
    }

    /** The network that serves native ads. */
    public String getNativeNetwork() {
        return preferences.getString("native_network", "");
    }

    /** The AdMob banner unit id. */
    public String getAdMobBanner() {
        return preferences.getString("admob_banner", "");
    }

    /** The AdMob interstitial unit id. */
    public String getAdMobInterstitial() {
        return preferences.getString("admob_interstitial", "");
    }

    /** The AdMob native unit id. */
    public String getAdMobNative() {
        return preferences.getString("admob_native", "");
    }

    /** The Facebook banner placement id. */
    public String getFacebookBanner() {
        return preferences.getString("facebook_banner", "");
    }

    /** The Facebook interstitial placement id. */
    public String getFacebookInterstitial() {
        return preferences.getString("facebook_interstitial", "");
    }

    /** The Facebook native placement id. */
    public String getFacebookNative() {
        return preferences.getString("facebook_native", "");
    }

    /** The AppLovin banner unit id. */
    public String getApplovinBanner() {
        return preferences.getString("applovin_banner", "");
    }

    /** The AppLovin interstitial unit id. */
    public String getApplovinInterstitial() {
        return preferences.getString("applovin_interstitial", "");
    }

    /** The AppLovin native unit id. */
    public String getApplovinNative() {
        return preferences.getString("applovin_native", "");
    }

    /** An int: an interstitial shows on every Nth navigation, on every one when 0. */
    public int getAdInterval() {
        return preferences.getInt("ad_interval", 0);
    }
}
