// Stand-in: AppLovin MAX's loaded ad.
package com.applovin.mediation;

public interface MaxAd {

    String getAdUnitId();
}
