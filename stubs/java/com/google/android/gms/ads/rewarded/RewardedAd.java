package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdFill;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for Google Mobile Ads' rewarded ad: shown once, it reports its reward. */
public class RewardedAd {
    private boolean shown;

    private RewardedAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, final AdLoadCallback<RewardedAd> callback) {
        AdFill.request(adUnitId, new AdFill.Answer() {
            @Override
            public void filled() {
                callback.onAdLoaded(new RewardedAd());
            }

            @Override
            public void failed(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /**
     * Nothing is displayed: the reward is reported at once on the calling thread, whereas the SDK
     * shows a full-screen ad first.
     */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        if (!shown) {
            shown = true;
            listener.onUserEarnedReward();
        }
    }
}
