/*
 * Each show method builds one network's banner view, adds it to the caller's RelativeLayout and
 * starts its load with a listener attached. When a main unit fails, the listener calls
 * showBackupBanner. That method clears the container and builds the backup network's view on the
 * backup unit, so only the backup stays. Backup views get listeners that hide them on failure;
 * each reaches its view through a small host object (BannerHost, MaxBannerHolder, AdContainerHost)
 * filled before loading. StartApp instead keeps its native ad in BackupAdManager.startAppNativeAd
 * and hands failure to BannerAdLoader.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * Standard banners of every network the screens name, placed in the screen's container. A banner
 * on the main unit that fails is replaced by the backup network's banner on the backup unit; a
 * backup banner that fails is hidden.
 */
public class AdManager {

    /**
     * GOOGLE-ADS uses an AdMob AdView through showAdView, with bannerId as the main unit and
     * backupBannerId for the fallback.
     */
    public static void showGoogleAdsBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId) {
        showAdView(activity, container, backupAdNetwork, bannerId, backupBannerId);
    }

    /**
     * The banner built here is the same as showGoogleAdsBanner's.
     */
    public static void showAdmobBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId,
                                       String admobExtra1, String admobExtra2, String admobExtra3, String admobExtra4, String admobExtra5) {
        showAdView(activity, container, backupAdNetwork, bannerId, backupBannerId);
    }

    /** ALIEN-M is given one unit only: it serves the main banner and, after a failure, the backup. */
    public static void showAlienMBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String backupBannerId) {
        // Because both units are backupBannerId, a failure reloads the same unit through
        // showBackupBanner with the backup network.
        showAdView(activity, container, backupAdNetwork, backupBannerId, backupBannerId);
    }

    public static void showAlienVBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId) {
        showAdView(activity, container, backupAdNetwork, bannerId, backupBannerId);
    }

    public static void showApplovinDBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId) {
        // bannerSize picks LEADER on tablets and BANNER otherwise.
        AppLovinAdView adView = new AppLovinAdView(bannerSize(activity), bannerId, activity);
        // The listener is set before the view is added and loaded, so a failure of this first load
        // reaches it and swaps in the backup.
        adView.setAdLoadListener(new MainBannerListener(activity, container, backupAdNetwork, backupBannerId));
        container.addView(adView);
        adView.loadNextAd();
    }

    public static void showApplovinMBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId) {
        MaxAdView adView = new MaxAdView(bannerId, activity);
        // MAX banners report failure through onAdLoadFailed on the shared MainBannerListener.
        adView.setListener(new MainBannerListener(activity, container, backupAdNetwork, backupBannerId));
        container.addView(adView);
        adView.loadAd();
    }

    public static void showFacebookBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId) {
        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, bannerId);
        container.addView(adView);
        // Facebook takes its listener through the load config rather than a setter, so it is bound
        // to this load call.
        adView.loadAd(adView.buildLoadAdConfig()
                .withAdListener(new MainBannerListener(activity, container, backupAdNetwork, backupBannerId)).build());
    }

    public static void showIronBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String bannerId, String backupBannerId) {
        // The ironSource banner always uses the standard BANNER size; bannerId is given only to
        // loadBanner.
        IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
        banner.setBannerListener(new MainBannerListener(activity, container, backupAdNetwork, backupBannerId));
        container.addView(banner);
        IronSource.loadBanner(banner, bannerId);
    }

    /**
     * StartApp is given one unit only, the backup network's: a banner-sized StartApp native ad is
     * shown, and BannerAdLoader loads the backup network's ad if it fails.
     */
    public static void showStartAppBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String backupBannerId) {
        // The native ad lives in a static field of BackupAdManager, so each call replaces the one
        // before.
        BackupAdManager.startAppNativeAd = new StartAppNativeAd(activity);
        View bannerView = activity.getLayoutInflater().inflate(R.layout.native_ad_small, container, false);
        // The view is inflated without attaching, and the container is cleared before it is added,
        // so the container holds only this view.
        container.removeAllViews();
        container.addView(bannerView);
        // BannerAdLoader gets the view, the backup network, its unit and the container, which it
        // needs to load the backup ad on failure.
        BackupAdManager.startAppNativeAd.loadAd(new BannerAdLoader(bannerView, activity, backupAdNetwork, backupBannerId, container));
    }

    /**
     * Puts the backup network's banner for unitId in the container, in place of what it held. A
     * backup that fails is hidden; an unknown network shows nothing.
     */
    public static void showBackupBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String unitId) {
        // Clearing first removes the failed main banner, so the backup never sits next to it.
        container.removeAllViews();
        BannerHost host = new BannerHost();
        // A null backupAdNetwork throws here, as any String switch on null does.
        switch (backupAdNetwork) {
            // These four names share the AdMob AdView and its hide-on-failure listener.
            case "GOOGLE-ADS":
            case "ADMOB":
            case "ALIEN-M":
            case "ALIEN-V":
                AdView adView = new AdView(activity);
                adView.setAdUnitId(unitId);
                host.bannerView = adView;
                adView.setAdListener(new HiddenBannerAdListener(host));
                container.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
                break;
            case "STARTAPP":
                // StartApp's Banner takes its listener in its constructor, so host.bannerView is
                // set after that but still before loadAd.
                Banner startAppBanner = new Banner(activity, new BannerVisibilityListener(host));
                host.bannerView = startAppBanner;
                container.addView(startAppBanner);
                startAppBanner.loadAd();
                break;
            case "IRON":
                IronSourceBannerLayout ironBanner = IronSource.createBanner(activity, ISBannerSize.BANNER);
                host.bannerView = ironBanner;
                ironBanner.setBannerListener(new BannerVisibilityListener(host));
                container.addView(ironBanner);
                IronSource.loadBanner(ironBanner, unitId);
                break;
            case "APPLOVIN-M":
                // MAX uses its own holder type for the view that its listener hides.
                MaxBannerHolder holder = new MaxBannerHolder();
                MaxAdView maxAdView = new MaxAdView(unitId, activity);
                holder.bannerView = maxAdView;
                maxAdView.setListener(new MaxBannerVisibilityListener(holder));
                container.addView(maxAdView);
                maxAdView.loadAd();
                break;
            case "APPLOVIN-D":
                // AppLovin's direct banner keeps its view in an AdContainerHost for
                // AppLovinHideListener.
                AdContainerHost containerHost = new AdContainerHost();
                AppLovinAdView appLovinAdView = new AppLovinAdView(bannerSize(activity), unitId, activity);
                containerHost.adView = appLovinAdView;
                appLovinAdView.setAdLoadListener(new AppLovinHideListener(containerHost));
                container.addView(appLovinAdView);
                appLovinAdView.loadNextAd();
                break;
            case "FACEBOOK":
                // Declared final so the anonymous listener below can hide this exact view.
                final com.facebook.ads.AdView facebookAdView = new com.facebook.ads.AdView(activity, unitId);
                container.addView(facebookAdView);
                facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                        // On error the backup is set GONE and no further fallback follows; the
                        // other callbacks do nothing.
                        facebookAdView.setVisibility(View.GONE);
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
                }).build());
                break;
            // Unknown names, including APPLOVIN-M-NB and APPLOVIN-D-NB, reach this branch and
            // leave the container empty after the clear above.
            default:
        }
    }

    private static AppLovinAdSize bannerSize(Activity activity) {
        return AppLovinSdkUtils.isTablet(activity) ? AppLovinAdSize.LEADER : AppLovinAdSize.BANNER;
    }

    /**
     * Serves the main banner of every AdMob-based network. Only failure is handled, and the main
     * AdView stays until showBackupBanner clears it.
     */
    private static void showAdView(final Activity activity, final RelativeLayout container, final String backupAdNetwork,
                                   String unitId, final String backupUnitId) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(unitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // For ALIEN-M, backupUnitId equals the main unit, so the same unit is tried again
                // under the backup network.
                showBackupBanner(activity, container, backupAdNetwork, backupUnitId);
            }
        });
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /** Failure callbacks of a main banner: the backup network's banner takes its place. */
    private static class MainBannerListener implements MaxAdViewAdListener, AppLovinAdLoadListener,
            com.ironsource.mediationsdk.sdk.BannerListener, com.facebook.ads.AdListener {
        private final Activity activity;
        private final RelativeLayout container;
        private final String backupAdNetwork;
        private final String backupUnitId;

        /**
         * Holds everything showBackupBanner needs, so one instance can serve whichever SDK calls
         * it back.
         */
        MainBannerListener(Activity activity, RelativeLayout container, String backupAdNetwork, String backupUnitId) {
            this.activity = activity;
            this.container = container;
            this.backupAdNetwork = backupAdNetwork;
            this.backupUnitId = backupUnitId;
        }

        /**
         * Every load-failure callback of the four SDKs funnels here.
         */
        private void failed() {
            showBackupBanner(activity, container, backupAdNetwork, backupUnitId);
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
        public void onBannerAdLoadFailed(IronSourceError error) {
            failed();
        }

        @Override
        public void onError(com.facebook.ads.Ad ad, AdError adError) {
            failed();
        }

        /**
         * The remaining callbacks are required by the four interfaces and do nothing, so a banner
         * that loads or is clicked keeps its place.
         */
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
        public void onAdExpanded(MaxAd ad) {
        }

        @Override
        public void onAdCollapsed(MaxAd ad) {
        }

        @Override
        public void adReceived(AppLovinAd ad) {
        }

        @Override
        public void onBannerAdLoaded() {
        }

        @Override
        public void onBannerAdClicked() {
        }

        @Override
        public void onBannerAdScreenPresented() {
        }

        @Override
        public void onBannerAdScreenDismissed() {
        }

        @Override
        public void onBannerAdLeftApplication() {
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
}
