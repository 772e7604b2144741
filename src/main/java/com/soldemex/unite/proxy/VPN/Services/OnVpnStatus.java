package com.soldemex.unite.proxy.VPN.Services;

/**
 * Listen vpn status changes
 */
public interface OnVpnStatus {

    /**
     * Called at when vpn changes
     *
     * @param status is as string
     */
    void onVpnStatus(String status);

    /**
     * Notify vpn connection status
     *
     * @param isConnected is boolean
     */
    void onConnectedListener(boolean isConnected);

    /**
     * Notify packet status
     *
     * @param packetStatus is string
     */
    void onPacketReceive(String packetStatus);

}
