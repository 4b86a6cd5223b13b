package com.applovin.sdk;

/** Stand-in for AppLovin's loaded ad: the zone it was loaded for. */
public interface AppLovinAd {
    String getZoneId();
}
