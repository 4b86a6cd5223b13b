/*
 * The activity is ignored, and unlike MAX's interstitial there is no way to show a loaded ad.
 */
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxFill;

/** Stand-in for AppLovin MAX's interstitial: loading only (nothing in the app shows one). */
public class MaxInterstitialAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MaxFill.request(adUnitId, new MaxFill.Answer() {
            @Override
            public void filled(MaxAd ad) {
                listener.onAdLoaded(ad);
            }

            @Override
            public void failed(MaxError error) {
                listener.onAdLoadFailed(adUnitId, error);
            }
        });
    }
}
