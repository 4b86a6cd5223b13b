/*
 * Native ads are placed into a screen's RelativeLayout for AdMob, AppLovin MAX, Facebook and
 * StartApp. Each show method starts an asynchronous load on the main unit and returns at once. A
 * loaded ad either replaces the container's children here or goes to AdMobNativeLoadListener. Any
 * failure ends in showBackup, which hands the backup network, backup unit and the same container
 * to FallbackAdListener. The static fields are shared by every screen, so the fields hold the ads
 * of whichever call ran last.
 */
package ads.banner;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Altalia.NgodingInc.Minecraft.Ben_10_Skin_Addon_Minecraft_PE.R;
import com.applovin.adview.AppLovinAdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

/**
 * Native ads shown as the screens' banners. A native ad on the main unit that fails is replaced by
 * the backup network's ad on the backup unit, as FallbackAdListener loads it. Each kind of ad is
 * held in one static field, so a newer load replaces (and releases) what an older one stored.
 */
public class BackupAdManager {
    public static NativeAd adMobNativeAd;
    public static IronSourceBannerLayout ironSourceBanner;
    public static StartAppNativeAd startAppNativeAd;
    public static AppLovinAdView appLovinAdView;
    public static MaxNativeAdView maxNativeAdView;
    /**
     * The MAX callbacks read this static field when they run, not a local copy, so they see the
     * loader of the latest showApplovinMBanner call.
     */
    public static MaxNativeAdLoader maxNativeAdLoader;
    /**
     * The MAX ad currently in a container, kept so the next successful load can destroy it before
     * storing its own.
     */
    public static MaxAd maxAd;
    public static NativeBannerAd facebookBannerAd;
    /**
     * Assigned before loading, so the listener can compare a loaded ad against the newest request.
     */
    public static com.facebook.ads.NativeAd facebookNativeAd;

    /**
     * Loads an AdMob native ad on altBannerId and passes altBackupBannerId for the backup network,
     * the same path as showAlienMBanner.
     */
    public static void showAdmobBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String altBannerId, String altBackupBannerId,
                                       String admobExtra1, String admobExtra2, String admobExtra3, String admobExtra4, String admobExtra5) {
        showAdmobNative(activity, container, backupAdNetwork, altBannerId, altBackupBannerId);
    }

    public static void showAlienMBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String altBannerId, String altBackupBannerId) {
        showAdmobNative(activity, container, backupAdNetwork, altBannerId, altBackupBannerId);
    }

    public static void showApplovinMBanner(final Activity activity, final RelativeLayout container, final String backupAdNetwork,
                                           String altBannerId, final String altBackupBannerId) {
        // Maps the max_big_native layout's ids to the title, body, advertiser, icon, media,
        // options and call-to-action assets, so MAX fills that layout itself.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.max_big_native)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setMediaContentViewGroupId(R.id.media_view_container)
                .setOptionsContentViewGroupId(R.id.ad_options_view)
                .setCallToActionButtonId(R.id.cta_button).build();
        // The template view given to loadAd below; the loaded ad arrives in onNativeAdLoaded as
        // nativeAdView.
        maxNativeAdView = new MaxNativeAdView(binder, activity);
        maxNativeAdLoader = new MaxNativeAdLoader(altBannerId, activity);
        maxNativeAdLoader.setRevenueListener(new RevenueListener());
        maxNativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // On the first load maxAd is null and nothing is destroyed; after that, at most
                // one loaded MAX ad is kept alive at a time.
                if (maxAd != null) {
                    maxNativeAdLoader.destroy(maxAd);
                }
                maxAd = ad;
                // Clearing first leaves only the new ad in the container, not an earlier banner or
                // placeholder.
                container.removeAllViews();
                container.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
                // A failed MAX load puts the backup network's ad into the same container.
                showBackup(activity, container, backupAdNetwork, altBackupBannerId);
            }
        });
        // Asynchronous: the method returns before either callback runs.
        maxNativeAdLoader.loadAd(maxNativeAdView);
    }

    public static void showFacebookBanner(final Activity activity, final RelativeLayout container, final String backupAdNetwork,
                                          String altBannerId, final String altBackupBannerId) {
        facebookNativeAd = new com.facebook.ads.NativeAd(activity, altBannerId);
        facebookNativeAd.loadAd(facebookNativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Only the ad still held is shown; a late answer to an older request is ignored.
                if (facebookNativeAd == ad) {
                    // The field is a full NativeAd, so the overload with the big layout is used.
                    populateFacebookAd(facebookNativeAd, activity, container);
                }
            }

            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                // An error puts the backup network's ad into the container instead.
                showBackup(activity, container, backupAdNetwork, altBackupBannerId);
            }

            @Override
            public void onMediaDownloaded(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {
            }
        }).build());
    }

    /**
     * StartApp is given one unit only, the backup network's: a full StartApp native ad is shown,
     * and FallbackAdListener loads the backup network's ad if it fails.
     */
    public static void showStartAppBanner(Activity activity, RelativeLayout container, String backupAdNetwork, String altBackupBannerId) {
        // Each call replaces the StartApp ad held in the field, even before the new one loads.
        startAppNativeAd = new StartAppNativeAd(activity);
        // The container is passed only for layout parameters; attachToRoot is false, so the view
        // is added explicitly after clearing.
        View rootView = activity.getLayoutInflater().inflate(R.layout.native_ad_big, container, false);
        container.removeAllViews();
        container.addView(rootView);
        // FallbackAdListener gets the inflated view to fill on success, and the network, unit and
        // container to use for the backup on failure.
        startAppNativeAd.loadAd(new FallbackAdListener(rootView, activity, backupAdNetwork, altBackupBannerId, container));
    }

    /** Binds a loaded AdMob native ad into its view; a layout without some asset view skips it. */
    public static void populateAdMobView(NativeAd nativeAd, NativeAdView adView) {
        // Only headline, body and call to action are bound here.
        setText(adView, R.id.ad_headline, nativeAd.getHeadline());
        setText(adView, R.id.ad_body, nativeAd.getBody());
        setText(adView, R.id.ad_call_to_action, nativeAd.getCallToAction());
    }

    /**
     * A NativeBannerAd gets the small layout and a full NativeAd the big one; both go through
     * showFacebookAd.
     */
    public static void populateFacebookAd(NativeBannerAd ad, Activity activity, RelativeLayout container) {
        showFacebookAd(ad, activity, container, R.layout.native_ad_small);
    }

    public static void populateFacebookAd(com.facebook.ads.NativeAd ad, Activity activity, RelativeLayout container) {
        showFacebookAd(ad, activity, container, R.layout.native_ad_big);
    }

    private static void showFacebookAd(NativeAdBase ad, Activity activity, RelativeLayout container, int layout) {
        // Inflated detached from the container, as in showStartAppBanner.
        View adView = activity.getLayoutInflater().inflate(layout, container, false);
        setText(adView, R.id.ad_headline, ad.getAdHeadline());
        setText(adView, R.id.ad_body, ad.getAdBodyText());
        setText(adView, R.id.ad_call_to_action, ad.getAdCallToAction());
        // Registered before it is added, so the whole inflated view receives the ad's clicks and
        // impressions.
        ad.registerViewForInteraction(adView);
        container.removeAllViews();
        container.addView(adView);
    }

    private static void setText(View root, int id, String text) {
        // findViewById returns null when the layout has no view with that id; the asset is then
        // skipped instead of failing.
        TextView view = root.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    private static void showAdmobNative(final Activity activity, final RelativeLayout container, final String backupAdNetwork,
                                        String unitId, final String backupUnitId) {
        // A loaded native ad goes to AdMobNativeLoadListener with the container and backup
        // network; unitId is the main unit.
        new AdLoader.Builder(activity, unitId)
                .forNativeAd(new AdMobNativeLoadListener(activity, container, backupAdNetwork))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Only the failure path needs the backup unit, so it is captured here
                        // rather than given to the load listener.
                        showBackup(activity, container, backupAdNetwork, backupUnitId);
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }

    /** The backup network's full-size ad, loaded as after a failed StartApp native ad. */
    private static void showBackup(Activity activity, RelativeLayout container, String backupAdNetwork, String backupUnitId) {
        // The view is null because no placeholder was inflated; calling onFailedToReceiveAd
        // directly enters FallbackAdListener's failure path.
        new FallbackAdListener(null, activity, backupAdNetwork, backupUnitId, container).onFailedToReceiveAd(null);
    }
}
