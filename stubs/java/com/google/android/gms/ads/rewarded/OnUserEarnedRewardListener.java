package com.google.android.gms.ads.rewarded;

/** Stand-in for Google Mobile Ads' reward callback. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
