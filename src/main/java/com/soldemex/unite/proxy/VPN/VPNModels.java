package com.soldemex.unite.proxy.VPN;

/**
 * A VPN server, as OnConnectionListener reports the server list.
 */
public class VPNModels {
}
