package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

/**
 * Stand-in for AppLovin's rewarded (incentivized) interstitial: a zone with a non-empty id fills,
 * an empty or null one fails; showing a loaded ad reports the reward, then its display and hiding.
 */
public class AppLovinIncentivizedInterstitial {
    private final String zoneId;
    private AppLovinAd loadedAd;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, Context context) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    public void preload(final AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (zoneId == null || zoneId.isEmpty()) {
                    loadedAd = null;
                    if (listener != null) {
                        listener.failedToReceiveAd(204);
                    }
                    return;
                }
                loadedAd = new AppLovinAd() {
                    @Override
                    public String getZoneId() {
                        return zoneId;
                    }
                };
                if (listener != null) {
                    listener.adReceived(loadedAd);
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
