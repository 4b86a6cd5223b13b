package ads.banner;

import com.applovin.adview.AppLovinIncentivizedInterstitial;

/**
 * Rewarded ads of every network the reward screens name. A shown ad that pays out sets
 * rewardEarned; the screens credit the coins in onResume.
 */
public class RewardAds {
    public static boolean rewardEarned;
    public static AppLovinIncentivizedInterstitial rewardedAd;
}
