package com.applovin.sdk;

/** Stand-in for AppLovin's reward callback of a rewarded ad. */
public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad);
}
