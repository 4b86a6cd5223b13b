package com.applovin.sdk;

/** Stand-in for AppLovin's display callbacks. */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
