/*
 * Every public method turns its network into a fixed name and goes through loadWithBackup.
 * loadWithBackup calls load with a Runnable that repeats load once on the backup network and
 * backup unit, with no fallback of its own. As a result, one call makes at most two loads. load
 * chooses the SDK with a switch on the name. The Google-served names share one path and one field.
 * MAX, StartApp and Facebook get a FullscreenLoadListener that runs the Runnable on failure. The
 * showing code reads the static fields.
 */
package ads.banner;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;

/**
 * Interstitials of every network the home screen names, loaded when it opens. A load on the main
 * unit that fails is made again on the backup network with the backup unit; ironSource reports to
 * AppUtils only, so an IRON load has no backup. Each kind of ad is held in one static field until
 * the next load.
 */
public class InterstitialAds {
    /**
     * Set only in onAdLoaded, so a failed load leaves the previous ad in place; the four
     * Google-served names share it.
     */
    public static InterstitialAd googleInterstitial;
    public static MaxInterstitialAd maxInterstitial;
    /**
     * Set only when a zone ad arrives, so it keeps the last ad received.
     */
    public static AppLovinAd appLovinInterstitial;
    /**
     * Replaced by a new object on every STARTAPP load, before that load succeeds.
     */
    public static StartAppAd startAppInterstitial;
    /**
     * Replaced by a new object on every FACEBOOK load, before that load succeeds.
     */
    public static com.facebook.ads.InterstitialAd facebookInterstitial;

    public static void loadGoogleAds(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "GOOGLE-ADS", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    public static void loadAlienV(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "ALIEN-V", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    public static void loadAlienM(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "ALIEN-M", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    /**
     * ADMOB takes the same Google path as GOOGLE-ADS in load.
     */
    public static void loadAdmob(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId,
                                 String admobExtra1, String admobExtra2, String admobExtra3, String admobExtra4, String admobExtra5) {
        loadWithBackup(activity, "ADMOB", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    /** StartApp needs no unit (its app id was given at start); the unit is the backup network's. */
    public static void loadStartApp(Activity activity, String backupAdNetwork, String backupInterstitialId) {
        // The STARTAPP case never reads unitId, so null is passed.
        loadWithBackup(activity, "STARTAPP", backupAdNetwork, null, backupInterstitialId);
    }

    /** ironSource's interstitial needs no unit: it is ready once the SDK started with its app key. */
    public static void loadIron(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        // The IRON case reads neither unitId nor the fallback.
        loadWithBackup(activity, "IRON", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    public static void loadApplovinM(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "APPLOVIN-M", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    public static void loadApplovinD(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "APPLOVIN-D", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    public static void loadFacebook(Activity activity, String backupAdNetwork, String interstitialId, String backupInterstitialId) {
        loadWithBackup(activity, "FACEBOOK", backupAdNetwork, interstitialId, backupInterstitialId);
    }

    /**
     * The Runnable passes null as its own fallback, so the chain stops after the backup; if
     * backupAdNetwork equals network, the same network is simply tried once more with
     * backupUnitId.
     */
    private static void loadWithBackup(final Activity activity, String network, final String backupAdNetwork,
                                       String unitId, final String backupUnitId) {
        load(activity, network, unitId, new Runnable() {
            @Override
            public void run() {
                load(activity, backupAdNetwork, backupUnitId, null);
            }
        });
    }

    private static void load(Activity activity, String network, String unitId, final Runnable fallback) {
        // Created for every case, but only STARTAPP, APPLOVIN-M and FACEBOOK hand it to their SDK.
        FullscreenLoadListener listener = new FullscreenLoadListener(fallback);
        // A switch on a null String throws NullPointerException, so the backup name must not be
        // null when the fallback runs.
        switch (network) {
            case "GOOGLE-ADS":
            case "ADMOB":
            case "ALIEN-M":
            case "ALIEN-V":
                // The Google SDK does not take FullscreenLoadListener, so this callback runs the
                // fallback itself on failure.
                InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new AdLoadCallback<InterstitialAd>() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        googleInterstitial = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (fallback != null) {
                            fallback.run();
                        }
                    }
                });
                break;
            case "STARTAPP":
                startAppInterstitial = new StartAppAd(activity);
                // AUTOMATIC lets StartApp choose the interstitial format, and the listener runs
                // the fallback on failure.
                startAppInterstitial.loadAd(StartAppAd.AdMode.AUTOMATIC, listener);
                break;
            case "IRON":
                IronSource.loadInterstitial();
                break;
            case "APPLOVIN-M":
                // A new MaxInterstitialAd on unitId each load; the listener's onAdLoadFailed runs
                // the fallback.
                maxInterstitial = new MaxInterstitialAd(unitId, activity);
                maxInterstitial.setListener(listener);
                maxInterstitial.loadAd();
                break;
            case "APPLOVIN-D":
                // A zone ad loads through the shared SDK instance with unitId as the zone id; the
                // error code is not inspected.
                AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(unitId, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd ad) {
                        appLovinInterstitial = ad;
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        if (fallback != null) {
                            fallback.run();
                        }
                    }
                });
                break;
            case "FACEBOOK":
                facebookInterstitial = new com.facebook.ads.InterstitialAd(activity, unitId);
                // The listener is attached through the load config, and its onError runs the
                // fallback.
                facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(listener).build());
                break;
            // An unmatched name starts no load, and no fallback runs either.
            default:
        }
    }
}
