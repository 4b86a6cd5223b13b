/*
 * Showing puts nothing on screen: the display, reward and hidden callbacks run at once, in that
 * order, on the calling thread, while AppLovin reports them as a full-screen ad plays.
 */
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

/**
 * Stand-in for AppLovin's rewarded (incentivized) interstitial, loaded through the ad service.
 * Showing a loaded ad reports its display, its reward and its hiding.
 */
public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private final Context context;
    private AppLovinAd loadedAd;

    private AppLovinIncentivizedInterstitial(String zoneId, Context context) {
        this.zoneId = zoneId;
        this.context = context;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, Context context) {
        return new AppLovinIncentivizedInterstitial(zoneId, context);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        AppLovinSdk.getInstance(context).getAdService().loadNextAdForZoneId(zoneId, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd ad) {
                loadedAd = ad;
                if (listener != null) {
                    listener.adReceived(ad);
                }
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                loadedAd = null;
                if (listener != null) {
                    listener.failedToReceiveAd(errorCode);
                }
            }
        });
    }

    public boolean isAdReadyToDisplay() {
        return loadedAd != null;
    }

    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd ad = loadedAd;
        if (ad == null) {
            return;
        }
        loadedAd = null;
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
        if (rewardListener != null) {
            rewardListener.userRewardVerified(ad);
        }
        if (displayListener != null) {
            displayListener.adHidden(ad);
        }
    }
}
