/*
 * Callback reporting a chosen server index and whether the list made the choice.
 */
package com.soldemex.unite.proxy.VPN.Interfaces;

public interface OnServerSelectedListener {

    void onServerSelectedListener(int selectedIndex, boolean fromServerList);

}
