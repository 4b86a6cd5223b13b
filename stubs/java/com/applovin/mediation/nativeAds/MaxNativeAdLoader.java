package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxFill;

/**
 * Stand-in for AppLovin MAX's native ad loader: a loaded ad is rendered into the given view and its
 * revenue reported.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxAdRevenueListener revenueListener;
    private MaxNativeAdListener nativeAdListener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setNativeAdListener(MaxNativeAdListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    /**
     * Revenue is reported as soon as the ad fills, before onNativeAdLoaded, rather than on
     * impression as in MAX.
     */
    public void loadAd(final MaxNativeAdView nativeAdView) {
        MaxFill.request(adUnitId, new MaxFill.Answer() {
            @Override
            public void filled(MaxAd ad) {
                nativeAdView.render(ad);
                if (revenueListener != null) {
                    revenueListener.onAdRevenuePaid(ad);
                }
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoaded(nativeAdView, ad);
                }
            }

            @Override
            public void failed(MaxError error) {
                if (nativeAdListener != null) {
                    nativeAdListener.onNativeAdLoadFailed(adUnitId, error);
                }
            }
        });
    }

    /** The stand-in's ads hold nothing to release. */
    public void destroy(MaxAd ad) {
    }
}
