package com.applovin.sdk;

/** Stand-in for AppLovin's loaded ad. */
public interface AppLovinAd {
}
