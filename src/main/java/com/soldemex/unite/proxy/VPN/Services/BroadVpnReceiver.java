/*
 * Receives broadcast intents and turns their extras into calls on one OnVpnStatus listener. The
 * "state" extra becomes either a status text or a connected flag. The traffic extras become a
 * formatted packet line. The two parts run in separate try blocks, so a failure while reading
 * state still lets the traffic update run. Until setOnVpnStatus is called, every callback is
 * skipped and broadcasts are consumed silently.
 */
package com.soldemex.unite.proxy.VPN.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * BroadCaster to listen VPN state and traffic data
 */
public class BroadVpnReceiver extends BroadcastReceiver {


    /**
     * Optional listener that stays null until setOnVpnStatus is called; every call to it is
     * guarded against null.
     */
    private OnVpnStatus onVpnStatus;

    /**
     * Listener method
     *
     * @param context context
     * @param intent  intent - get data from the broadcast
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String status = intent.getStringExtra("state");
            updateState(status);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String duration = intent.getStringExtra("lastPacketReceive");
            String byteIn = intent.getStringExtra("byteIn");
            String byteOut = intent.getStringExtra("byteOut");
            // Missing extras default to "0", so the equality checks below never see null and
            // absent data counts as no traffic.
            if (duration == null) {
                duration = "0";
            }

            if (byteIn == null) {
                byteIn = "0";
            }

            if (byteOut == null) {
                byteOut = "0";
            }

            // No packet update is sent if either byte count is "0", including when it is missing;
            // for example byteIn "512" with byteOut absent returns here.
            if (byteIn.equals("0") || byteOut.equals("0")) return;

            // Example: duration "3", byteOut "200" and byteIn "512" give "PacketReceive: 3 |
            // Sending  : 200 | Receiver : 512".
            String packetStatus = "PacketReceive: " + duration + " | " +
                    "Sending  : " + byteOut + " | " +
                    "Receiver : " + byteIn;

            updatePackets(packetStatus);
        } catch (Exception e) {
            e.printStackTrace();
            // Even on failure the listener still gets a packet line, carrying the exception
            // message.
            updatePackets("Failed to get packets : " + e.getMessage());
        }
    }

    /**
     * Setting listener function
     *
     * @param status is the listener
     */
    public void setOnVpnStatus(OnVpnStatus status) {
        this.onVpnStatus = status;
    }

    /**
     * Update packet status
     *
     * @param str packet status
     */
    private void updatePackets(String str) {
        if (onVpnStatus != null)
            onVpnStatus.onPacketReceive(str);
    }


    /**
     * Update the current state
     *
     * @param connectionState is the process strings
     */
    private void updateState(String connectionState) {

        // A null state, meaning the intent had no "state" extra, is ignored here because switching
        // on a null String throws NullPointerException.
        if (connectionState == null) return;

        switch (connectionState) {
            case "NONETWORK":
                if (onVpnStatus != null) onVpnStatus.onVpnStatus("No network connection");
                break;
            // CONNECTED and DISCONNECTED call onConnectedListener with a flag rather than sending
            // status text.
            case "CONNECTED":
                if (onVpnStatus != null) onVpnStatus.onConnectedListener(true);
                break;
            case "DISCONNECTED":
                if (onVpnStatus != null) onVpnStatus.onConnectedListener(false);
                break;
            case "RECONNECTING":
                if (onVpnStatus != null) onVpnStatus.onVpnStatus("Reconnecting...");
                break;
            case "AUTH":
                if (onVpnStatus != null) onVpnStatus.onVpnStatus("Server authenticating.");
                break;
            case "WAIT":
                if (onVpnStatus != null)
                    onVpnStatus.onVpnStatus("Waiting for server connection...");
                break;
            // Unrecognised state strings produce no callback.
            default:
                break;
        }
    }
}
