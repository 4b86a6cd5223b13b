package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxFill;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for AppLovin MAX's native ad loader: a loaded ad is rendered into the given view, its
 * revenue reported, and it stays live until destroyed.
 */
public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Set<MaxAd> liveAds = new HashSet<>();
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

    public void loadAd(final MaxNativeAdView nativeAdView) {
        MaxFill.request(adUnitId, new MaxFill.Answer() {
            @Override
            public void filled(MaxAd ad) {
                liveAds.add(ad);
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

    public void destroy(MaxAd ad) {
        liveAds.remove(ad);
    }
}
