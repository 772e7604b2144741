/*
 * Callback delivering read location JSON text, or an error message on failure.
 */
package com.soldemex.unite.proxy.VPN.Interfaces;

public interface OnVPNReaderListener {

    void onReadVPNFile(String locationJson);

    void onReadVPNFailed(String error);

}
