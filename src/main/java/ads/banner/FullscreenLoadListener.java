/*
 * InterstitialAds and RewardAds create one of these per load and hand it to the SDKs that accept
 * it. Each SDK's failure callback ends in failed(), so every network handles a failure in the same
 * way. The success callbacks do nothing, because the caller stores the loaded ad in its own static
 * field.
 */
package ads.banner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/**
 * Load callbacks of an interstitial or rewarded ad: a failure runs the fallback (when there is
 * one), and a MAX rewarded ad that pays out sets RewardAds.rewardEarned.
 */
final class FullscreenLoadListener implements MaxRewardedAdListener, AppLovinAdLoadListener, AdEventListener,
        com.facebook.ads.AdListener {
    /**
     * Null when this load is itself the backup, so a second failure ends there instead of chaining
     * again.
     */
    private final Runnable fallback;

    FullscreenLoadListener(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * One failure path shared by the MAX, AppLovin, StartApp and Facebook callbacks.
     */
    private void failed() {
        if (fallback != null) {
            fallback.run();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        failed();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        failed();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        failed();
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
        failed();
    }

    @Override
    public void onUserRewarded(MaxAd ad) {
        // Only the flag is set; the coins are credited by whoever reads rewardEarned.
        RewardAds.rewardEarned = true;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void adReceived(AppLovinAd ad) {
    }

    @Override
    public void onReceiveAd(Ad ad) {
    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {
    }
}
