/*
 * Holds fixed app settings: the splash time, the native-ad row count for lists, a link string, and
 * per-screen switches that turn banner, interstitial and native ads on or off.
 */
package com.soldemex.unite.proxy;

public class GFX {

    public static final int SPLASH_TIME = 5;

    /**
     * These are compile-time constants, which Java inlines into every class that reads them, so
     * changing one needs those callers to be recompiled.
     */
    public static final int LIST_NATIVE_ROWS = 3;

    public static final String VPNLink = "aHR0cHM6Ly9mYXRpaGEuczMuYW1hem9uYXdzLmNvbS91bml0eV92cG4uanNvbg==";

    // if show List native ad
    public static final boolean LIST_SHOW_NATIVE_AD = false;

    // if show banners
    public static final boolean SHOW_BANNER_HOME = true;
    public static final boolean SHOW_BANNER_SELECTED_VPN = false;

    // if show Interstitials
    public static final boolean SHOW_INTERSTITIAL_CHOOSE_VPN = true;
    public static final boolean SHOW_INTERSTITIAL_CONNECT_VPN = false;
    public static final boolean SHOW_INTERSTITIAL_DISCONNECT_VPN = true;
    public static final boolean SHOW_INTERSTITIAL_SELECTED_VPN = true;
    public static final boolean SHOW_INTERSTITIAL_TUNNEL_APPS = false;

    // if show natives
    public static final boolean SHOW_NATIVE_HOME = true;

}
