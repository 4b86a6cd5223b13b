/*
 * Load and show are separate calls. A load method fills a static field, and a show method called
 * later from a screen reads it. loadWithBackup wraps load in a Runnable that loads the backup
 * network once. showWithBackup tries the named network first; if show returns false, it shows on
 * the backup network with backupRewardedId as the placement. rewardEarned is one flag for all
 * networks, and nothing in this class sets it back to false.
 */
package ads.banner;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

import util.AppUtils;

/**
 * Rewarded ads of every network the screens name. A load on the main unit that fails is made again
 * on the backup network with the backup unit, and a show shows the network's ad or else the
 * backup's. A shown ad that pays out sets rewardEarned (through util.AppUtils where the SDK takes
 * one of its listeners); the reward screens credit the coins in onResume.
 */
public class RewardAds {
    /**
     * Set true by the Google and AppLovin zone reward callbacks here and by FullscreenLoadListener
     * for MAX.
     */
    public static boolean rewardEarned;
    public static AppLovinIncentivizedInterstitial rewardedAd;
    /**
     * Cleared when shown, because a Google rewarded ad is shown only once.
     */
    public static RewardedAd googleRewardedAd;
    /**
     * Kept so show can check isReady before showing.
     */
    public static MaxRewardedAd maxRewardedAd;
    public static StartAppAd startAppRewardedAd;

    public static void loadGoogleAds(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        loadWithBackup(activity, "GOOGLE-ADS", backupAdNetwork, rewardedId, backupRewardedId);
    }

    public static void loadAdmob(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        loadWithBackup(activity, "ADMOB", backupAdNetwork, rewardedId, backupRewardedId);
    }

    public static void loadAlienM(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        loadWithBackup(activity, "ALIEN-M", backupAdNetwork, rewardedId, backupRewardedId);
    }

    public static void loadAlienV(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        loadWithBackup(activity, "ALIEN-V", backupAdNetwork, rewardedId, backupRewardedId);
    }

    public static void loadApplovinD(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        loadWithBackup(activity, "APPLOVIN-D", backupAdNetwork, rewardedId, backupRewardedId);
    }

    /** Also serves FACEBOOK, whose rewarded ads come through AppLovin MAX. */
    public static void loadApplovinM(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        loadWithBackup(activity, "APPLOVIN-M", backupAdNetwork, rewardedId, backupRewardedId);
    }

    /** StartApp needs no unit (its app id was given at start); the unit is the backup network's. */
    public static void loadStartApp(Activity activity, String backupAdNetwork, String backupRewardedId) {
        // The STARTAPP case never reads unitId, so null is passed.
        loadWithBackup(activity, "STARTAPP", backupAdNetwork, null, backupRewardedId);
    }

    /**
     * ironSource's video is ready once the SDK started with its app key, and the screens show it
     * themselves under the placement backupRewardedId; ironSource reports to AppUtils only, so no
     * backup is loaded.
     */
    public static void loadIron(Activity activity, String backupAdNetwork, String backupRewardedId) {
        // Calls load directly rather than loadWithBackup, so no fallback Runnable exists; the IRON
        // case reads no unit.
        load(activity, "IRON", backupRewardedId, null);
    }

    /**
     * Shows whatever an earlier load stored; backupRewardedId reaches show only as the backup's
     * placement.
     */
    public static void showGoogleAds(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        showWithBackup(activity, "GOOGLE-ADS", backupAdNetwork, backupRewardedId);
    }

    public static void showAdmob(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        showWithBackup(activity, "ADMOB", backupAdNetwork, backupRewardedId);
    }

    public static void showAlienM(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        showWithBackup(activity, "ALIEN-M", backupAdNetwork, backupRewardedId);
    }

    public static void showAlienV(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        showWithBackup(activity, "ALIEN-V", backupAdNetwork, backupRewardedId);
    }

    public static void showApplovinD(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        showWithBackup(activity, "APPLOVIN-D", backupAdNetwork, backupRewardedId);
    }

    public static void showApplovinM(Activity activity, String backupAdNetwork, String rewardedId, String backupRewardedId) {
        showWithBackup(activity, "APPLOVIN-M", backupAdNetwork, backupRewardedId);
    }

    public static void showStartApp(Activity activity, String backupAdNetwork, String backupRewardedId) {
        showWithBackup(activity, "STARTAPP", backupAdNetwork, backupRewardedId);
    }

    private static void loadWithBackup(final Activity activity, String network, final String backupAdNetwork,
                                       String unitId, final String backupUnitId) {
        // The backup load gets a null fallback, so at most two loads happen per call.
        load(activity, network, unitId, new Runnable() {
            @Override
            public void run() {
                load(activity, backupAdNetwork, backupUnitId, null);
            }
        });
    }

    private static void load(Activity activity, String network, String unitId, final Runnable fallback) {
        // Handed to the MAX, APPLOVIN-D and STARTAPP SDKs; the Google and IRON paths do not use
        // it.
        FullscreenLoadListener listener = new FullscreenLoadListener(fallback);
        switch (network) {
            case "GOOGLE-ADS":
            case "ADMOB":
            case "ALIEN-M":
            case "ALIEN-V":
                // All four Google-served names load into the one googleRewardedAd field.
                RewardedAd.load(activity, unitId, new AdRequest.Builder().build(), new AdLoadCallback<RewardedAd>() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        googleRewardedAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (fallback != null) {
                            fallback.run();
                        }
                    }
                });
                break;
            case "APPLOVIN-M":
            // FACEBOOK shares the MAX path, so its rewardedId must be a MAX unit.
            case "FACEBOOK":
                // getInstance returns the MaxRewardedAd kept for this unit, so repeated loads on
                // one unit reuse that object and set its listener again.
                maxRewardedAd = MaxRewardedAd.getInstance(unitId, activity);
                maxRewardedAd.setListener(listener);
                maxRewardedAd.setRevenueListener(AppUtils.INSTANCE);
                maxRewardedAd.loadAd();
                break;
            case "APPLOVIN-D":
                // A new ad for the zone on every load; preload reports to the listener, whose
                // failedToReceiveAd runs the fallback.
                rewardedAd = AppLovinIncentivizedInterstitial.create(unitId, activity);
                rewardedAd.preload(listener);
                break;
            case "STARTAPP":
                startAppRewardedAd = new StartAppAd(activity);
                // StartApp reports the finished video to AppUtils, not to this class.
                startAppRewardedAd.setVideoListener(AppUtils.INSTANCE);
                startAppRewardedAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, listener);
                break;
            case "IRON":
                // The listener is set before loading, so this load's events reach AppUtils.
                IronSource.setRewardedVideoListener(AppUtils.INSTANCE);
                IronSource.loadRewardedVideo();
                break;
            default:
        }
    }

    private static void showWithBackup(Activity activity, String network, String backupAdNetwork, String backupUnitId) {
        // The main network gets a null placement. For example, with no Google ad loaded and a
        // ready MAX backup, show returns false for ADMOB and MAX's showAd runs. If neither is
        // ready, nothing is shown and nothing reports it.
        if (!show(activity, network, null)) {
            show(activity, backupAdNetwork, backupUnitId);
        }
    }

    /** Shows the loaded rewarded ad of the network, if there is one; the placement is ironSource's. */
    private static boolean show(Activity activity, String network, String placement) {
        switch (network) {
            case "GOOGLE-ADS":
            case "ADMOB":
            case "ALIEN-M":
            case "ALIEN-V":
                // Null when no ad has loaded or the last one was already shown.
                if (googleRewardedAd == null) {
                    return false;
                }
                RewardedAd ad = googleRewardedAd;
                // Cleared before showing, so later calls return false until a new load succeeds.
                googleRewardedAd = null;
                ad.show(activity, new OnUserEarnedRewardListener() {
                    @Override
                    public void onUserEarnedReward() {
                        rewardEarned = true;
                    }
                });
                return true;
            case "APPLOVIN-M":
            case "FACEBOOK":
                // isReady is false while a load is still running or after it failed; MAX's reward
                // arrives through FullscreenLoadListener.onUserRewarded.
                if (maxRewardedAd == null || !maxRewardedAd.isReady()) {
                    return false;
                }
                maxRewardedAd.showAd();
                return true;
            case "APPLOVIN-D":
                if (rewardedAd == null || !rewardedAd.isAdReadyToDisplay()) {
                    return false;
                }
                // The flag is set only on a verified reward; AppUtils.INSTANCE receives the SDK's
                // other show events.
                rewardedAd.show(activity, new AppLovinAdRewardListener() {
                    @Override
                    public void userRewardVerified(AppLovinAd ad) {
                        rewardEarned = true;
                    }
                }, AppUtils.INSTANCE);
                return true;
            case "STARTAPP":
                // showAd reports whether StartApp actually showed an ad, so an ad that is not
                // ready falls through to the backup.
                return startAppRewardedAd != null && startAppRewardedAd.showAd();
            case "IRON":
                // IRON is the only case that reads the placement; it is null on the first try and
                // backupRewardedId on the backup try.
                if (!IronSource.isRewardedVideoAvailable()) {
                    return false;
                }
                IronSource.showRewardedVideo(placement);
                return true;
            default:
                // An unmatched name returns false, so showWithBackup tries the backup; a null name
                // throws in the switch.
                return false;
        }
    }
}
