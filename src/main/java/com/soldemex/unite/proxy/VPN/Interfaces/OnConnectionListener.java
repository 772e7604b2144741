/*
 * Callback contract that reports a connection result, either a server list with the selected
 * server's identifier or a failure message.
 */
package com.soldemex.unite.proxy.VPN.Interfaces;

import com.soldemex.unite.proxy.VPN.VPNModels;

import java.util.List;

public interface OnConnectionListener {

    void onConnectionSuccessfully(List<VPNModels> servers, String selectedServerUUID);

    void onConnectionFailed(String message);

}
