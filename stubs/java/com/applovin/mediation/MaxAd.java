package com.applovin.mediation;

/** Stand-in for AppLovin MAX's loaded ad: the unit it was loaded for. */
public interface MaxAd {
    String getAdUnitId();
}
