/*
 * Sets up the home screen and builds its ads. It also listens for the VPN service's broadcasts and
 * shows them in two TextViews. An AdManager builds the banner and the native ad when the matching
 * GFX flags are set. A BroadVpnReceiver, registered for ACTION_CONNECTION_STATE, calls back
 * through OnVpnStatus into this activity. onDestroy unregisters that receiver and releases the
 * ads.
 */
package com.soldemex.unite.proxy.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.soldemex.unite.proxy.AdManager.AdManager;
import com.soldemex.unite.proxy.GFX;
import com.soldemex.unite.proxy.R;
import com.soldemex.unite.proxy.VPN.Services.BroadVpnReceiver;
import com.soldemex.unite.proxy.VPN.Services.OnVpnStatus;

/**
 * The home screen: the VPN service's state and traffic, a native ad and a banner.
 */
public class MainActivity extends BaseAppActivity implements OnVpnStatus {

    /** The action of the VPN service's state and traffic broadcast. */
    public static final String ACTION_CONNECTION_STATE = "connectionState";

    /**
     * Created once per activity, because unregisterReceiver in onDestroy must get the same
     * instance that onCreate registered.
     */
    private final BroadVpnReceiver broadVpnReceiver = new BroadVpnReceiver();
    private AdManager adManager;
    private TextView vpnStatus;
    private TextView packetStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        vpnStatus = findViewById(R.id.vpn_status);
        packetStatus = findViewById(R.id.packet_status);

        adManager = new AdManager(this);
        if (GFX.SHOW_BANNER_HOME) adManager.buildBanner();
        if (GFX.SHOW_NATIVE_HOME) adManager.buildNative();

        // The listener is set before registering, so the receiver has this activity to report to
        // from its first broadcast.
        broadVpnReceiver.setOnVpnStatus(this);
        registerReceiver(broadVpnReceiver, new IntentFilter(ACTION_CONNECTION_STATE));
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops broadcasts from writing to the TextViews while the activity is
        // being torn down.
        unregisterReceiver(broadVpnReceiver);
        adManager.onDestroyBannerAd();
        adManager.onDestroyNativeAd();
        adManager.onDestroyDialogAd();
        super.onDestroy();
    }

    @Override
    public void onVpnStatus(String status) {
        vpnStatus.setText(status);
    }

    @Override
    public void onConnectedListener(boolean isConnected) {
        // Picks the string resource from the flag, so the text follows the app's resources rather
        // than the service's wording.
        vpnStatus.setText(isConnected ? R.string.connected : R.string.disconnected);
    }

    @Override
    public void onPacketReceive(String packetStatus) {
        this.packetStatus.setText(packetStatus);
    }
}
