/*
 * Robolectric tests that drive AdManager against each of the four networks. settings writes the
 * same "ad_settings" preferences that PrefSettings reads, then resets the shared serving counter.
 * text reads back what a container shows, and shown gives the text the test expects there. The
 * tests cover no ads when nothing is set, banner and native ads with their release, and
 * interstitials spaced by the interval.
 */
package com.soldemex.unite.proxy.AdManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gfx.adPromote.NativePromote;
import com.soldemex.unite.proxy.AdManager.NativeTemplates.TemplateView;
import com.soldemex.unite.proxy.R;
import com.soldemex.unite.proxy.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private static final String[] NETWORKS = {"admob", "facebook", "applovin", "promote"};

    /** Stores the network for every kind of ad, the interval, and each unit id as network_kind. */
    private static void settings(String network, int interval) {
        // The interval goes in first, and the network and unit-id strings are added to the same
        // editor in the loop.
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication()
                .getSharedPreferences("ad_settings", Context.MODE_PRIVATE).edit().putInt("ad_interval", interval);
        for (String kind : new String[]{"banner", "interstitial", "native"}) {
            editor.putString(kind + "_network", network);
            // Every network's ids are written, not just the chosen one, and each id equals its
            // key, so a loaded Facebook banner reads "facebook_banner".
            for (String name : NETWORKS) editor.putString(name + "_" + kind, name + "_" + kind);
        }
        // commit writes synchronously, so the activity created right after reads these values.
        editor.commit();
        // counterAdServing is static, so a count left by an earlier loop or test would otherwise
        // shift which call shows the interstitial.
        AdManager.counterAdServing = 0;
    }

    /** The text of the first TextView at or under the view, or null. */
    private static String text(View view) {
        // Follows only the first child at each level, for example banner_container, then its ad
        // view, then its text. An empty group gives null, and a view that is neither TextView nor
        // ViewGroup fails the cast.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        ViewGroup group = (ViewGroup) view;
        return group.getChildCount() > 0 ? text(group.getChildAt(0)) : null;
    }

    /** What the network's stand-in shows for that kind of ad. */
    private static String shown(String network, String kind) {
        return network.equals("promote") ? "Promote" : network + "_" + kind;
    }

    @Test
    public void withoutSettingsNoAdIsBuiltAndNavigationGoesStraightThrough() {
        // An empty network name selects no network, so the banner container stays empty.
        settings("", 0);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNull(text(activity.findViewById(R.id.banner_container)));
        new AdManager(activity).showInterstitial(new Intent("next"), false);
        // The intent must already be started, with no DialogAd wait, when no interstitial network
        // is set.
        assertEquals("next", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void eachNetworkFillsBannerNativeAndListRowThenReleasesThem() {
        for (String network : NETWORKS) {
            // admob is written as "AdMob", so the test expects AdMob to be chosen even with that
            // letter case.
            settings(network.equals("admob") ? "AdMob" : network, 0);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            assertEquals(shown(network, "banner"), text(activity.findViewById(R.id.banner_container)));
            assertEquals(shown(network, "native"), text(activity.findViewById(R.id.native_container)));

            TemplateView template = new TemplateView(activity);
            FrameLayout container = new FrameLayout(activity);
            NativePromote nativePromote = new NativePromote(activity);
            RelativeLayout row = new RelativeLayout(activity);
            row.setVisibility(View.GONE);
            AdManager adManager = new AdManager(activity);
            // All three holders are passed; AdMob is expected to fill the TemplateView, promote
            // the NativePromote, and the other two networks the FrameLayout.
            adManager.buildNativeRecyclerview(template, container, row, nativePromote);
            View filled = network.equals("admob") ? template : network.equals("promote") ? nativePromote : container;
            assertEquals(shown(network, "native"), text(filled));
            // The row starts GONE and must become VISIBLE once its ad is in.
            assertEquals(View.VISIBLE, row.getVisibility());
            // findViewById also matches the view it is called on, so buildBanner(row) finds row
            // itself as the banner container.
            row.setId(R.id.banner_container);
            adManager.buildBanner(row);
            adManager.onDestroyNativeAd();
            // Releasing the native ad must leave the banner just built in the row.
            assertEquals(shown(network, "banner"), text(row));

            // Destroying the activity runs MainActivity.onDestroy, which calls the AdManager
            // release methods.
            controller.destroy();
            // AdManager releases no promote ad.
            assertEquals(network.equals("promote") ? "Promote" : null, text(activity.findViewById(R.id.banner_container)));
            assertEquals(network.equals("promote") ? "Promote" : null, text(activity.findViewById(R.id.native_container)));
        }
    }

    @Test
    public void everyThirdNavigationShowsTheInterstitialAfterDialogAd() throws InterruptedException {
        for (String network : NETWORKS) {
            // With interval 3, the first two calls are expected to go straight through, and the
            // third shows the interstitial.
            settings(network, 3);
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            AdManager adManager = new AdManager(activity);
            adManager.buildInterstitial();
            adManager.showInterstitial(new Intent("one"), false);
            adManager.showInterstitial(null, false);
            assertEquals("one", shadowOf(activity).getNextStartedActivity().getAction());
            assertNull(shadowOf(activity).getNextStartedActivity());
            adManager.showInterstitial(new Intent("three"), true);
            Dialog dialogAd = ShadowDialog.getLatestDialog();
            assertTrue(dialogAd instanceof DialogAd);
            Intent started = null;
            // The intent starts only after DialogAd finishes, so this polls up to 100 times at 50
            // ms, idling the main looper each time.
            for (int wait = 0; started == null && wait < 100; wait++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                started = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals("three", started.getAction());
            assertTrue(activity.isFinishing());
            AlertDialog interstitial = ShadowAlertDialog.getLatestAlertDialog();
            // The interstitial shows as an AlertDialog whose message is its unit id, or "Promote".
            assertEquals(shown(network, "interstitial"), shadowOf(interstitial).getMessage().toString());
        }
    }
}
