package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Stand-in for ironSource's entry point. Answers on the main thread: a banner with a non-empty
 * placement fills; rewarded videos become available once the SDK is initialised with a non-empty
 * app key; a rewarded video shown under a non-empty placement reports its reward.
 */
public class IronSource {
    private static String appKey;
    private static RewardedVideoListener rewardedVideoListener;
    private static boolean rewardedVideoAvailable;

    /**
     * Only the key is stored, and any non-empty key counts as initialised; no SDK setup takes
     * place.
     */
    public static void init(Activity activity, String key) {
        appKey = key;
    }

    private static boolean initialised() {
        return appKey != null && !appKey.isEmpty();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity, size);
    }

    /**
     * No ad is requested: fill depends only on the placement name.
     */
    public static void loadBanner(final IronSourceBannerLayout banner, final String placementName) {
        post(new Runnable() {
            @Override
            public void run() {
                if (placementName != null && !placementName.isEmpty()) {
                    banner.filled(placementName);
                } else if (banner.getBannerListener() != null) {
                    banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(606, "No fill for an empty placement"));
                }
            }
        });
    }

    /** Nothing in the app shows an interstitial, so the stand-in loads none. */
    public static void loadInterstitial() {
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void loadRewardedVideo() {
        post(new Runnable() {
            @Override
            public void run() {
                rewardedVideoAvailable = initialised();
                if (rewardedVideoListener != null) {
                    rewardedVideoListener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
                }
            }
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    /**
     * Nothing is displayed, and the open-to-close callbacks all run synchronously on the calling
     * thread, whereas ironSource shows a full-screen video and reports these events as it plays.
     */
    public static void showRewardedVideo(String placementName) {
        RewardedVideoListener listener = rewardedVideoListener;
        if (listener == null) {
            return;
        }
        if (!rewardedVideoAvailable || placementName == null || placementName.isEmpty()) {
            listener.onRewardedVideoAdShowFailed(new IronSourceError(509, "No rewarded video to show"));
            return;
        }
        rewardedVideoAvailable = false;
        Placement placement = new Placement(placementName);
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdStarted();
        listener.onRewardedVideoAdEnded();
        listener.onRewardedVideoAdRewarded(placement);
        listener.onRewardedVideoAdClosed();
        listener.onRewardedVideoAvailabilityChanged(false);
    }
}
