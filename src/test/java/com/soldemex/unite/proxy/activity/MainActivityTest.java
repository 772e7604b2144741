/*
 * Robolectric tests of the home screen. VPN state and traffic broadcasts must show in the two
 * TextViews, and showProgress and hideProgress must show and hide a dialog that can't be
 * cancelled.
 */
package com.soldemex.unite.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soldemex.unite.proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a freshly set-up activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Sets the action the activity's receiver is registered for, then idles the main looper so the
     * broadcast is handled before the text is read.
     */
    private String broadcast(Intent intent, int textViewId) {
        activity.sendBroadcast(intent.setAction(MainActivity.ACTION_CONNECTION_STATE));
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) activity.findViewById(textViewId)).getText().toString();
    }

    @Test
    public void vpnBroadcastsShowOnHomeScreen() {
        // The "state" extra is expected to map to display text, for example CONNECTED to
        // "Connected".
        assertEquals("Connected", broadcast(new Intent().putExtra("state", "CONNECTED"), R.id.vpn_status));
        assertEquals("Reconnecting...", broadcast(new Intent().putExtra("state", "RECONNECTING"), R.id.vpn_status));
        // Traffic shows only once both directions have some.
        assertEquals("", broadcast(new Intent().putExtra("byteIn", "300"), R.id.packet_status));
        // With 5 packets, 120 bytes out and 300 bytes in, the line reads sending 120 and receiver
        // 300.
        assertEquals("PacketReceive: 5 | Sending  : 120 | Receiver : 300", broadcast(new Intent()
                .putExtra("lastPacketReceive", "5").putExtra("byteIn", "300").putExtra("byteOut", "120"), R.id.packet_status));
    }

    @Test
    public void progressDialogShowsUntilHidden() {
        activity.showProgress();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must not be cancelable, so only hideProgress can close it.
        assertFalse(shadowOf(dialog).isCancelable());
        activity.hideProgress();
        assertFalse(dialog.isShowing());
    }
}
