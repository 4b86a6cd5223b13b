package com.facebook.ads;

import android.content.Context;

/** Stand-in for Audience Network's interstitial: loading only (nothing in the app shows one). */
public class InterstitialAd implements Ad {
    private final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdLoadConfig.Builder buildLoadAdConfig() {
        return new AdLoadConfig.Builder();
    }

    public void loadAd(AdLoadConfig config) {
        config.answer(this, new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
