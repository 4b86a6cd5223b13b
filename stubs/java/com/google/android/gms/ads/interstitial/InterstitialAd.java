package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' interstitial: loading only (nothing in the app shows one). */
public class InterstitialAd {
    private InterstitialAd() {
    }

    /**
     * The context and request are ignored, and fill depends only on the unit id.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final AdLoadCallback<InterstitialAd> callback) {
        AdFill.request(adUnitId, new AdFill.Answer() {
            @Override
            public void filled() {
                callback.onAdLoaded(new InterstitialAd());
            }

            @Override
            public void failed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }
}
