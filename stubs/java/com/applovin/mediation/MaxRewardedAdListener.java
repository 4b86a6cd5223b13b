package com.applovin.mediation;

/** Stand-in for AppLovin MAX's rewarded-ad callbacks. */
public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad);
}
