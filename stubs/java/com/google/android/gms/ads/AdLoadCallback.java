package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' load callback of full-screen ads. */
public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
